package app.ui.listeners;

import a.b.b.a.a_2;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.MainActivity;

public final class OpenHistoryListener implements a.g.a.b_2 {
    public final MainActivity mainActivity;

    public OpenHistoryListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Reads mainActivity.context when l() runs, not at construction, so that field must be set by
     * then.
     */
    @Override
    public final void l() {
        a_2.s(this.mainActivity.context, HistoryActivity.class);
    }
}
