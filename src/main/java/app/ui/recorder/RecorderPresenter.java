/*
 * Connects a RecorderView to AudioRecorder. startRecording names a timestamped m4a file in the
 * folder, starts the recorder, and starts a timer that posts the elapsed seconds to the view once
 * a second. When the recorder stops, onStopped cancels the timer, forgets the file if it was
 * deleted, and tells the view. The file field holds the last clip, and the view may also reassign
 * it when renaming or deleting.
 */
package app.ui.recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.data.AudioRecorder;

/**
 * Records voice clips into a folder and tells its view the time and the end of each recording.
 */
public class RecorderPresenter {
    public final RecorderView view;
    public final File folder;
    /**
     * Every stop, including a failed start or a discard, reaches onStopped through this callback,
     * so the timer is always cancelled.
     */
    public final AudioRecorder audioRecorder = new AudioRecorder(this::onStopped);
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Timer ticks and recorder callbacks arrive off the main thread, so every view call is posted
     * through this main-looper handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Timer recordingTimer;
    public File file;

    public RecorderPresenter(RecorderView view, File folder) {
        this.view = view;
        this.folder = folder;
    }

    public void startRecording() throws IOException {
        // A start while already recording returns without touching the file or the timer.
        if (audioRecorder.isRecording()) {
            return;
        }
        folder.mkdirs();
        // Locale.US keeps the digits ASCII whatever the device's locale, giving names like Voice_
        // followed by the stamp and .m4a.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File next = new File(folder, "Voice_" + stamp + ".m4a");
        audioRecorder.start(next);
        // file is assigned only after start succeeds, so a failed start leaves the previous clip's
        // reference in place.
        file = next;
        // elapsedRealtime is monotonic, so the shown time doesn't jump when the wall clock
        // changes.
        final long started = SystemClock.elapsedRealtime();
        recordingTimer = new Timer();
        recordingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Whole seconds come from integer division: 2999 ms shows as 2.
                long seconds = (SystemClock.elapsedRealtime() - started) / 1000;
                handler.post(() -> view.showTime(seconds));
            }
        }, 0, 1000);
    }

    public void onStopped() {
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        // A discarded or failed recording's file has already been deleted, so the reference is
        // cleared and the getters return null.
        if (file != null && !file.exists()) {
            file = null;
        }
        handler.post(view::onRecordingStopped);
    }

    /**
     * The path of the last clip, or null when there is none.
     */
    public String getFilePath() {
        return file == null ? null : file.getPath();
    }

    public String getFileName() {
        return file == null ? null : file.getName();
    }
}
