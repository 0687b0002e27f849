package app.ui.listeners;

import app.ui.data.CallDaoImpl;

import com.pelratia.fakecalls.prankcall.fakecallerid.activities.HistoryActivity;

public final class ClearCallsOnSubscribe implements f.a.d_2 {
    public final HistoryActivity activity;

    /**
     * g() runs on both the success and the failure path. On failure the statement is handed back
     * and the error rethrown. The emitter is only signalled after success.
     */
    @Override
    public final void a(f.a.c_2 emitter) {
        CallDaoImpl dao = (CallDaoImpl) this.activity.database.callDao();
        c.y.a.f.f_2 statement = dao.deleteAllStatement.a();
        dao.db.c();
        try {
            statement.a();
            dao.db.l();
        } catch (Throwable th) {
            dao.db.g();
            dao.deleteAllStatement.c(statement);
            throw th;
        }
        dao.db.g();
        c.w.j_2 sharedStatement = dao.deleteAllStatement;
        // Hand the shared statement back for reuse
        if (statement == sharedStatement.c_4) {
            sharedStatement.a.set(false);
        }
        ((f.a.j.e.a.b_2.a_2) emitter).b();
    }

    public ClearCallsOnSubscribe(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }
}
