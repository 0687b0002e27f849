/*
 * Wraps MediaRecorder around a RandomAccessFile opened on the target file. start writes AAC audio
 * in an MPEG-4 container through that file's descriptor, isRecording reports whether a recorder
 * currently exists, and stop tears everything down and then runs onStopped. Every method is
 * synchronized on the instance, so start and stop called from different threads never interleave.
 */
package app.ui.data;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into one file at a time with Android's MediaRecorder.
 */
public class AudioRecorder {
    public final Runnable onStopped;
    public MediaRecorder recorder;
    public RandomAccessFile output;
    public File file;

    /**
     * onStopped runs after each stop, on the thread that stopped the recording.
     */
    public AudioRecorder(Runnable onStopped) {
        this.onStopped = onStopped;
    }

    public synchronized void start(File file) throws IOException {
        // The file is opened and remembered before the recorder is built, so stop can close it and
        // delete it if prepare or start fails.
        output = new RandomAccessFile(file, "rw");
        this.file = file;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Audio goes to the open file's descriptor, so output must stay open until stop closes it.
        recorder.setOutputFile(output.getFD());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // recorder is already set at this point, so stop(true) releases it, closes and deletes
            // the file, and runs onStopped before the error is rethrown.
            stop(true);
            throw e;
        }
    }

    public synchronized boolean isRecording() {
        return recorder != null;
    }

    /**
     * Ends the recording, keeping the file or, with discard, deleting it. A recording too short
     * to hold any sound can't be kept either.
     */
    public synchronized void stop(boolean discard) {
        // Calling stop a second time, or before any start, does nothing, and onStopped does not
        // run.
        if (recorder == null) {
            return;
        }
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, such
            // as right after start. The file is then deleted even when the caller asked to keep
            // it.
            recorder.stop();
        } catch (RuntimeException e) {
            discard = true;
        }
        recorder.release();
        recorder = null;
        try {
            output.close();
        } catch (IOException ignore) {
        }
        if (discard) {
            file.delete();
        }
        // onStopped runs last, after the recorder is released and the file is closed or deleted,
        // so the callback can check whether the file exists.
        onStopped.run();
    }
}
