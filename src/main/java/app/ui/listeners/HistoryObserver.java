/*
 * Receives a list of call records, such as the one LoadCallsOnSubscribe emits, and shows it in
 * HistoryActivity. An empty or null list gets the no-data text. A non-empty list gets a vertical
 * RecyclerView backed by a new HistoryAdapter. Either way the list is stored in
 * activity.histories, which ClearHistoryClickListener checks later.
 */
package app.ui.listeners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelratia.fakecalls.prankcall.fakecallerid.R;
import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import java.util.List;

import app.ui.adapters.HistoryAdapter;

public class HistoryObserver implements Observer {
    public final HistoryActivity activity;

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    /**
     * Errors are dropped, so a failed load leaves the screen and histories as they were.
     */
    @Override
    public void onError(Throwable th) {

    }

    public HistoryObserver(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public void onNext(Object item) {
        List list = (List) item;
        HistoryActivity historyActivity = this.activity;
        // On this path only the text is set and no adapter is built, so activity.adapter keeps its
        // earlier value.
        if (list == null || list.size() == 0) {
            String string = historyActivity.getString(R.string.no_data);
            historyActivity.textView.setText(string);
        } else {
            historyActivity.recyclerView.setLayoutManager(new LinearLayoutManager(historyActivity, LinearLayoutManager.VERTICAL, false));
            HistoryAdapter adapter = historyActivity.adapter = new HistoryAdapter(list, new HistoryRowListener(historyActivity), historyActivity.context);
            historyActivity.recyclerView.setAdapter(adapter);
        }
        // This is assigned even when the list is null, so histories can become null after a null
        // emission.
        this.activity.histories = list;
    }
}
