/*
 * A dialog button that resets the recorder. If a recording timer exists, the view is reset first
 * on the calling thread. A ResetRecorderTask is then queued on the presenter's executor, and the
 * dialog is dismissed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

import app.ui.recorder.RecorderPresenter;
import app.ui.recorder.ResetRecorderTask;

public final class RecorderResetDialogListener implements DialogInterface.OnClickListener {
    public final AudioRecorderMainActivity activity;

    public RecorderResetDialogListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RecorderPresenter recorderPresenter = this.activity.presenter;
        // The view reset is skipped when there is no timer, but the background task is queued
        // either way.
        if (recorderPresenter.recordingTimer != null) {
            recorderPresenter.view.reset();
        }
        recorderPresenter.executor.execute(new ResetRecorderTask(recorderPresenter));
        dialogInterface.dismiss();
    }
}
