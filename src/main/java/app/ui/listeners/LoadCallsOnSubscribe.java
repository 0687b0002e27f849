package app.ui.listeners;

import app.ui.data.CallDaoImpl;
import app.ui.data.CallRecord;

import android.database.Cursor;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

import java.util.ArrayList;

public final class LoadCallsOnSubscribe implements f.a.d_2 {
    public final HistoryActivity activity;

    /**
     * Column indexes are looked up once, before the loop. A missing column throws
     * IllegalArgumentException. An empty table yields an empty list, never null.
     */
    @Override
    public final void a(f.a.c_2 emitter) {
        CallDaoImpl dao = (CallDaoImpl) this.activity.database.callDao();
        c.w.h_2 query = c.w.h_2.A("Select * From Calls", 0);
        Cursor cursor = dao.db.k(query, null);
        ArrayList arrayList;
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int imagePathIndex = cursor.getColumnIndexOrThrow("imagePath");
            int callerNameIndex = cursor.getColumnIndexOrThrow("callerName");
            int dateIndex = cursor.getColumnIndexOrThrow("date");
            int callTimeIndex = cursor.getColumnIndexOrThrow("callTime");
            int callerNumberIndex = cursor.getColumnIndexOrThrow("callerNumber");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes imagePath, name, number, callTime, then date, which is not
                // the column lookup order. The id is set separately.
                CallRecord callRecord = new CallRecord(cursor.getString(imagePathIndex), cursor.getString(callerNameIndex), cursor.getString(callerNumberIndex), cursor.getString(callTimeIndex), cursor.getString(dateIndex));
                callRecord.id = cursor.getInt(idIndex);
                arrayList.add(callRecord);
            }
        } finally {
            cursor.close();
            query.N();
        }
        ((f.a.j.e.a.b_2.a_2) emitter).d(arrayList);
    }

    public LoadCallsOnSubscribe(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }
}
