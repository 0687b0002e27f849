package app.ui.listeners;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

import app.ui.data.AudioRecorder;
import app.ui.recorder.RecorderPresenter;

public final class RecorderStopClickListener implements View.OnClickListener {
    public final AudioRecorderMainActivity activity;

    public RecorderStopClickListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    /**
     * Assumes the presenter is a RecorderPresenter whose audioRecorder is an AudioRecorder.
     * Anything else throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        RecorderPresenter recorderPresenter = (RecorderPresenter) this.activity.presenter;
        ((AudioRecorder) recorderPresenter.audioRecorder).stop(false);
    }
}
