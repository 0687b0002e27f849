package app.ui.listeners;

import app.ui.data.CallDaoImpl;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

public final class ClearCallsOnSubscribe implements ObservableOnSubscribe {
    public final HistoryActivity activity;

    /**
     * endTransaction() runs on both the success and the failure path. On failure the statement is handed back
     * and the error rethrown. The emitter is only signalled after success.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CallDaoImpl dao = this.activity.database.callDao();
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
        } catch (Throwable th) {
            dao.db.endTransaction();
            dao.deleteAllStatement.release(statement);
            throw th;
        }
        dao.db.endTransaction();
        // Hand the shared statement back for reuse
        dao.deleteAllStatement.release(statement);
        emitter.onComplete();
    }

    public ClearCallsOnSubscribe(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }
}
