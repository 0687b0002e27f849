/*
 * Handles the click on the hang-up control of an answered call. The close is posted on the
 * activity's handler, so the call-ended state stays visible for CLOSE_DELAY before onBackPressed
 * runs.
 */
package app.call.core.main.shared.listeners;

import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;

/**
 * Ends an answered call: shows the call-ended state, stops the voice clip and the timer, and
 * closes the screen shortly after.
 */
public class EndCallClickListener implements View.OnClickListener {
    /**
     * Milliseconds between showing the ended state and closing the screen: 1500 ms is 1.5 s.
     */
    public static final long CLOSE_DELAY = 1500;
    public final CallXIAOMI_MIUI_Activity activity;

    public EndCallClickListener(CallXIAOMI_MIUI_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCallEnded();
        activity.chronometer.stop();
        activity.handler.postDelayed(activity::onBackPressed, CLOSE_DELAY);
        // voicePlayer may be null, so it is checked before isPlaying and stop are called on it.
        if (activity.voicePlayer != null && activity.voicePlayer.isPlaying()) {
            activity.voicePlayer.stop();
        }
    }
}
