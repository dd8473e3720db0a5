package dao;

import K2.n_2;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.concurrent.Callable;

public final class SpoofHistoryEndUpdateCallable implements Callable {
    public final SpoofHistoryDaoImpl owner;
    public final long endTime;
    public final Float distanceTraveled;
    public final long id;

    public SpoofHistoryEndUpdateCallable(SpoofHistoryDaoImpl dao, long endTime, Float distanceTraveled, long id) {
        this.owner = dao;
        this.endTime = endTime;
        this.distanceTraveled = distanceTraveled;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        SpoofHistoryDaoImpl dao = this.owner;
        SpooferDatabase_Impl database = (SpooferDatabase_Impl) dao.database;
        // Positions 1, 2 and 3 are endTime, distanceTraveled and id, in the order of the kind-2
        // UPDATE.
        LocationHistoryUpdateStatement locationHistoryUpdateStatement = (LocationHistoryUpdateStatement) dao.endUpdateStatement;
        A1.j_2 statement = locationHistoryUpdateStatement.a();
        statement.y(this.endTime, 1);
        Float f = this.distanceTraveled;
        // A null distance goes to o(2); f.floatValue() would throw on null.
        if (f == null) {
            statement.o(2);
        } else {
            statement.l(f.floatValue(), 2);
        }
        statement.y(this.id, 3);
        // The values are set before this try, so l(statement) covers only what follows. h() runs
        // in the inner finally, before l(statement).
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
