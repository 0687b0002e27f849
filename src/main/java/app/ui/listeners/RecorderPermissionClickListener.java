package app.ui.listeners;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AudioRecorderMainActivity;

public final class RecorderPermissionClickListener implements View.OnClickListener {
    public final AudioRecorderMainActivity activity;

    public RecorderPermissionClickListener(AudioRecorderMainActivity audioRecorderMainActivity) {
        this.activity = audioRecorderMainActivity;
    }

    /**
     * RECORD_PERMISSION_CODE must match the check in the activity's permission result handler,
     * or this request's answer goes unhandled.
     */
    @Override
    public final void onClick(View view) {
        AudioRecorderMainActivity audioRecorderMainActivity = this.activity;
        audioRecorderMainActivity.requestPermissions(new String[]{audioRecorderMainActivity.recordPermission}, AudioRecorderMainActivity.RECORD_PERMISSION_CODE);
    }
}
