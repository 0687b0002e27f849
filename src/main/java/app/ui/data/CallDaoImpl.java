/*
 * The Room data access for the Calls table. The constructor builds, on the given database, a
 * reusable statement that deletes every row and an insertion adapter. insert binds one CallRecord
 * and returns its row id.
 */
package app.ui.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The Calls table's statements, written by hand.
 */
public class CallDaoImpl {
    public final RoomDatabase db;
    public final SharedSQLiteStatement deleteAllStatement;
    public final EntityInsertionAdapter<CallRecord> insertionAdapter;

    public CallDaoImpl(RoomDatabase db) {
        this.db = db;
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Calls";
            }
        };
        this.insertionAdapter = new EntityInsertionAdapter<CallRecord>(db) {
            @Override
            public String createQuery() {
                // id is not in the column list, so SQLite assigns the generated key.
                return "INSERT INTO Calls (imagePath, callerName, date, callTime, callerNumber) VALUES (?, ?, ?, ?, ?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CallRecord call) {
                // This order must match the column list in createQuery, not the CallRecord
                // constructor, which takes the number before callTime and date.
                String[] values = {call.imagePath, call.callerName, call.date, call.callTime, call.callerNumber};
                for (int i = 0; i < values.length; i++) {
                    // Null fields are bound as SQL NULL rather than passed to bindString.
                    if (values[i] == null) {
                        // SQLite bind indices start at 1, so value i goes to parameter i + 1.
                        statement.bindNull(i + 1);
                    } else {
                        statement.bindString(i + 1, values[i]);
                    }
                }
            }
        };
    }

    /**
     * Returns the new row's id.
     */
    public long insert(CallRecord call) {
        return insertionAdapter.insertAndReturnId(call);
    }
}
