package dao;

import K2.n_2;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs the owner's clearStatement once and returns n_2.a; no value is read back.
 */
public final class ClearSpoofHistoryCallable implements Callable {
    public final SpoofHistoryDaoImpl owner;

    public ClearSpoofHistoryCallable(SpoofHistoryDaoImpl dao) {
        this.owner = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        SpoofHistoryDaoImpl dao = this.owner;
        SpooferDatabase_Impl database = (SpooferDatabase_Impl) dao.database;
        LocationHistoryUpdateStatement locationHistoryUpdateStatement = (LocationHistoryUpdateStatement) dao.clearStatement;
        // Obtained before the try, so l(statement) in the outer finally runs on every exit, after
        // h().
        A1.j_2 statement = locationHistoryUpdateStatement.a();
        try {
            database.a();
            database.a();
            A1.c_2 writableDb = database.e().x();
            database.e.d(writableDb);
            if (writableDb.j()) {
                writableDb.b();
            } else {
                writableDb.a();
            }
            try {
                statement.b();
                // Reached only when statement.b() returned normally.
                database.e().x().q();
                return n_2.a;
            } finally {
                database.h();
            }
        } finally {
            locationHistoryUpdateStatement.l(statement);
        }
    }
}
