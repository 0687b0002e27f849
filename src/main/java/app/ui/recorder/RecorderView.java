/*
 * The callbacks through which the presenter updates its screen with the elapsed time and the end
 * of a recording.
 */
package app.ui.recorder;

/**
 * The screen a RecorderPresenter drives; each call comes on the main thread.
 */
public interface RecorderView {
    void reset();

    void showTime(long seconds);

    void onRecordingStopped();
}
