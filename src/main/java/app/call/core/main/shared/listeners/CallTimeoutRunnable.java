/*
 * Closes the call screen when it runs, but only if the call was never answered. The answered flag
 * and isFinishing are read at that moment, so one instance can be scheduled safely ahead of time.
 */
package app.call.core.main.shared.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.CallXIAOMI_MIUI_Activity;

/**
 * Ends a call still ringing when it runs, as if rejected; an answered call goes on.
 */
public class CallTimeoutRunnable implements Runnable {
    public final CallXIAOMI_MIUI_Activity activity;

    public CallTimeoutRunnable(CallXIAOMI_MIUI_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An already-finishing screen, for example one closed by reject, is skipped, so
        // stopRingtone and finish never run twice.
        if (!activity.answered && !activity.isFinishing()) {
            activity.stopRingtone();
            activity.finish();
        }
    }
}
