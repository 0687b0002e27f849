/*
 * Robolectric tests of the call history screen. They insert CallRecord rows straight into a fresh
 * database, open the history from home and read the rendered rows, the empty-state text and the
 * delete confirmation. openHistory waits for the asynchronous load, then lays the list out by hand
 * so its rows exist to inspect.
 */
package com.pelratia.fakecalls.prankcall.fakecallerid;

import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.await;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.click;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.home;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.idle;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.next;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.offMain;
import static com.pelratia.fakecalls.prankcall.fakecallerid.Screens.showsWholeIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;
import com.pelratia.fakecalls.prankcall.fakecallerid.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.data.CallRecord;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    AppDatabase database;

    @Before
    public void freshDatabase() {
        // Dropping the singleton makes getInstance build a database for this test's application,
        // so each test starts from an empty table.
        AppDatabase.instance = null;
        database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    void addCall(String name, String number, String time, String date) throws Exception {
        // The insert runs off the main thread, which Room requires here. The record's image is
        // no_image, followed by name, number, time and date.
        offMain(() -> database.callDao().insert(new CallRecord("no_image", name, number, time, date)));
    }

    int rows() throws Exception {
        return offMain(() -> {
            // try-with-resources closes the cursor once it has been counted.
            try (android.database.Cursor cursor = database.query("SELECT * FROM Calls", null)) {
                return cursor.getCount();
            }
        });
    }

    HistoryActivity openHistory() throws Exception {
        HistoryActivity history = next(null, HistoryActivity.class);
        // histories stays null until the asynchronous load delivers the list.
        await(() -> history.histories != null);
        history.recyclerView.measure(0, 0);
        // Measured and laid out at 480×800 so the RecyclerView creates the child rows the test
        // reads.
        history.recyclerView.layout(0, 0, 480, 800);
        return history;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachRecordedCall() throws Exception {
        addCall("Mom", "+92 300 1234567", "09:15 AM", "01 Dec 2026");
        addCall("Police", "(051) 1234 56789", "10:30 PM", "02 Dec 2026");
        click(home(), R.id.history);
        HistoryActivity history = openHistory();
        assertEquals(2, history.recyclerView.getAdapter().getItemCount());
        // Rows follow insertion order: index 0 is Mom and index 1 is Police.
        View second = history.recyclerView.getChildAt(1);
        assertEquals("Police", text(second, R.id.callerName));
        assertEquals("(051) 1234 56789", text(second, R.id.callerNumber));
        assertEquals("02 Dec 2026", text(second, R.id.date));
        assertEquals("10:30 PM", text(second, R.id.time));
        assertEquals("Mom", text(history.recyclerView.getChildAt(0), R.id.callerName));
    }

    @Test
    public void emptyHistoryShowsNoDataAndAsksNothing() throws Exception {
        // Opened through nav_history rather than history, so both entries lead to the same screen.
        click(home(), R.id.nav_history);
        HistoryActivity history = openHistory();
        assertEquals(history.getString(R.string.no_data), history.textView.getText().toString());
        history.deleteHistory.performClick();
        // Delete on an empty history shows no confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void deleteAsksAndYesClearsTableAndList() throws Exception {
        addCall("Dad", "+92 300 1234567", "08:00 AM", "03 Dec 2026");
        click(home(), R.id.history);
        HistoryActivity history = openHistory();
        history.deleteHistory.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Answering No closes the dialog and deletes nothing; the table and the list both keep
        // their one row.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, rows());
        assertEquals(1, history.adapter.getItemCount());

        history.deleteHistory.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Answering Yes clears the table in the background, so the test waits for the list to
        // empty before checking the table and the no-data text.
        await(() -> history.adapter.getItemCount() == 0);
        assertEquals(0, rows());
        assertEquals(history.getString(R.string.no_data), history.textView.getText().toString());
    }

    @Test
    public void backAndUpCloseTheScreen() throws Exception {
        click(home(), R.id.history);
        HistoryActivity history = openHistory();
        history.onBackPressed();
        assertTrue(history.isFinishing());
        click(home(), R.id.history);
        HistoryActivity again = openHistory();
        // The up button is an ImageButton child of the toolbar. Each such child must show its
        // whole icon and, when clicked, close the screen.
        for (int i = 0; i < again.toolbar.getChildCount(); i++) {
            if (again.toolbar.getChildAt(i) instanceof ImageButton) {
                assertTrue(showsWholeIcon(again.toolbar.getChildAt(i)));
                again.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(again.isFinishing());
    }
}
