/*
 * Stops the presenter's audio recorder when the view is clicked, passing false to stop(). No other
 * activity state is changed here.
 */
package app.ui.listeners;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

import app.ui.recorder.RecorderPresenter;

public final class RecorderStopClickListener implements View.OnClickListener {
    public final AudioRecorderMainActivity activity;

    public RecorderStopClickListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    @Override
    public final void onClick(View view) {
        RecorderPresenter recorderPresenter = this.activity.presenter;
        recorderPresenter.audioRecorder.stop(false);
    }
}
