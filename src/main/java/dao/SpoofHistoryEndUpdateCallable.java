package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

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
        SupportSQLiteStatement statement = locationHistoryUpdateStatement.acquire();
        statement.bindLong(1, this.endTime);
        Float f = this.distanceTraveled;
        // A null distance goes to bindNull(2); f.floatValue() would throw on null.
        if (f == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, f.floatValue());
        }
        statement.bindLong(3, this.id);
        // The values are set before this try, so release(statement) covers only what follows. endTransaction() runs
        // in the inner finally, before release(statement).
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            locationHistoryUpdateStatement.release(statement);
        }
    }
}
