/*
 * Adapts HistoryActivity to HistoryAdapter.HistoryItemListener and adds no methods of its own.
 * HistoryRefreshObserver reads its activity field to reach the activity from an adapter.
 */
package app.ui.listeners;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import app.ui.adapters.HistoryAdapter;

public final class HistoryRowListener implements HistoryAdapter.HistoryItemListener {
    public final HistoryActivity activity;

    public HistoryRowListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }
}
