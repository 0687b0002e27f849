/*
 * Runs when the dialog's yes button is pressed. It deletes every stored call on an I/O thread and
 * then clears the list on screen on the main thread. ClearCallsOnSubscribe performs the delete and
 * signals completion, and HistoryRefreshObserver reacts in its onComplete.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public ClearHistoryConfirmListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryActivity historyActivity = this.activity;
        // Delete the stored calls, then empty the list on screen
        Observable.create(new ClearCallsOnSubscribe(historyActivity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryRefreshObserver(historyActivity));
        // The dialog is dismissed at once, before the background delete has finished.
        dialogInterface.dismiss();
    }
}
