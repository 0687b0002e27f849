package app.ui.listeners;

import app.common.core.actions.Action;
import app.support.android.navigation.ActivityStarter;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

public final class OpenHistoryListener implements Action {
    public final MainActivity mainActivity;

    public OpenHistoryListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Reads mainActivity.context when run() is called, not at construction, so that field must be set by
     * then.
     */
    @Override
    public final void run() {
        ActivityStarter.start(this.mainActivity.context, HistoryActivity.class);
    }
}
