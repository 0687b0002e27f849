/*
 * Runs after the clear-all delete completes. It empties the current adapter's items in place,
 * refreshes the RecyclerView and shows the no-data text. onNext, onSubscribe and onError do
 * nothing, so a failed delete leaves the list on screen unchanged.
 */
package app.ui.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.ui.data.CallRecord;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import java.util.List;

import app.ui.adapters.HistoryAdapter;

public class HistoryRefreshObserver implements Observer {
    public final HistoryActivity activity;

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onNext(Object item) {
    }

    public HistoryRefreshObserver(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onComplete() {
        // activity.adapter is set only when HistoryObserver received a non-empty list. That is
        // also the only case in which the clear dialog is offered.
        HistoryAdapter historyAdapter = this.activity.adapter;
        historyAdapter.items.clear();
        historyAdapter.notifyDataSetChanged();
        List<CallRecord> list = historyAdapter.items;
        // The adapter's listener must be a HistoryRowListener, or this cast throws
        // ClassCastException.
        HistoryActivity historyActivity = ((HistoryRowListener) historyAdapter.listener).activity;
        // The items were just cleared, so this branch always runs.
        if (list == null || list.size() == 0) {
            String string = historyActivity.getString(R.string.no_data);
            historyActivity.textView.setText(string);
        }
    }
}
