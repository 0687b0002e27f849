/*
 * Reads every row of the Calls table through the activity's Room database and emits the rows as
 * one list of CallRecord. Column positions are looked up by name once, and then each row becomes a
 * CallRecord whose id is set after it is built. The cursor and query are released in finally, even
 * if a lookup throws.
 */
package app.ui.listeners;

import app.ui.data.CallDaoImpl;
import app.ui.data.CallRecord;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import java.util.ArrayList;

public final class LoadCallsOnSubscribe implements ObservableOnSubscribe {
    public final HistoryActivity activity;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CallDaoImpl dao = this.activity.database.callDao();
        // The bind-argument count is 0 because the SQL has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From Calls", 0);
        Cursor cursor = dao.db.query(query, null);
        ArrayList arrayList;
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a renamed column fails
            // here rather than reading the wrong data.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int imagePathIndex = cursor.getColumnIndexOrThrow("imagePath");
            int callerNameIndex = cursor.getColumnIndexOrThrow("callerName");
            int dateIndex = cursor.getColumnIndexOrThrow("date");
            int callTimeIndex = cursor.getColumnIndexOrThrow("callTime");
            int callerNumberIndex = cursor.getColumnIndexOrThrow("callerNumber");
            // The list is presized to the row count, so adding the rows never grows it.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor's argument order differs from the column order: image path,
                // name, number, call time, date.
                CallRecord callRecord = new CallRecord(cursor.getString(imagePathIndex), cursor.getString(callerNameIndex), cursor.getString(callerNumberIndex), cursor.getString(callTimeIndex), cursor.getString(dateIndex));
                callRecord.id = cursor.getInt(idIndex);
                arrayList.add(callRecord);
            }
        } finally {
            // The cursor is closed first and the query is then handed back to Room's pool. Both
            // steps also run on the failure path.
            cursor.close();
            query.release();
        }
        // Only onNext is sent; the stream is not completed here.
        emitter.onNext(arrayList);
    }

    public LoadCallsOnSubscribe(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }
}
