package app.ui.listeners;

import android.content.DialogInterface;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import f.a.g.a.a_2;

public final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public ClearHistoryConfirmListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    /**
     * Only reached once the user taps yes. ClearHistoryClickListener shows this dialog only while
     * the history list is non-empty.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryActivity historyActivity = this.activity;
        // Delete the stored calls, then empty the list on screen
        f.a.b_2.a(new ClearCallsOnSubscribe(historyActivity)).e(f.a.l.a_2.a).b(a_2.a()).c(new HistoryRefreshObserver(historyActivity));
        dialogInterface.dismiss();
    }
}
