/*
 * Handles the click on the decline control of a ringing call. stopRingtone runs before finish, so
 * sound and vibration are told to stop while the activity is still live.
 */
package app.call.core.main.shared.listeners;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;

/**
 * Rejects a ringing call: ringtone and vibration stop and the screen closes.
 */
public class RejectCallClickListener implements View.OnClickListener {
    public final CallXIAOMI_MIUI_Activity activity;

    public RejectCallClickListener(CallXIAOMI_MIUI_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stopRingtone();
        activity.finish();
    }
}
