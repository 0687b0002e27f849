/*
 * Asks for confirmation before clearing the call history shown by HistoryActivity. A click builds
 * a dialog only when the activity's histories list has entries. Its yes button hands off to
 * ClearHistoryConfirmListener, and its no button uses the shared HistoryDialogCancelListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public ClearHistoryClickListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        // An empty history shows no dialog at all. The histories field must already be non-null
        // here.
        if (historyActivity.histories.size() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity);
            // setCancelable(false) stops the back key and outside taps from closing the dialog, so
            // only the two buttons do.
            builder.setTitle(R.string.warning).setIcon(R.drawable.ic_delete_forever_blue).setMessage("Clear call history?").setCancelable(false).setPositiveButton(R.string.btn_yes, new ClearHistoryConfirmListener(historyActivity)).setNegativeButton(R.string.btn_no, HistoryDialogCancelListener.INSTANCE);
            builder.create().show();
        }
    }
}
