/*
 * Stops the presenter's recorder with discard set, which deletes the clip in progress; if nothing
 * is recording, the stop does nothing.
 */
package app.ui.recorder;

/**
 * Discards the recording in progress.
 */
public class ResetRecorderTask implements Runnable {
    public final RecorderPresenter presenter;

    public ResetRecorderTask(RecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.audioRecorder.stop(true);
    }
}
