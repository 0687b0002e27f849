package app.ui.listeners;

import app.common.core.actions.Action;
import app.support.android.navigation.ActivityStarter;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.AdvanceSettingsActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

public final class OpenAdvanceSettingsListener implements Action {
    public final MainActivity mainActivity;

    public OpenAdvanceSettingsListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Reads mainActivity.context when run() is called, not at construction, so that field must be set by
     * then.
     */
    @Override
    public final void run() {
        ActivityStarter.start(this.mainActivity.context, AdvanceSettingsActivity.class);
    }
}
