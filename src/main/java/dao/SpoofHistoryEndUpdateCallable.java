/*
 * Writes the closing values of one spoof-history row and returns Unit.INSTANCE. It binds endTime,
 * an optional distanceTraveled and the row id to the owner's shared endUpdateStatement, then runs
 * that statement inside a transaction. Positions 1, 2 and 3 must follow the placeholder order of
 * that statement.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        RoomDatabase database = dao.database;
        SharedSQLiteStatement endUpdateStatement = dao.endUpdateStatement;
        SupportSQLiteStatement statement = endUpdateStatement.acquire();
        statement.bindLong(1, this.endTime);
        Float distance = this.distanceTraveled;
        // A null distance goes to bindNull(2); distance.floatValue() would throw on null.
        if (distance == null) {
            statement.bindNull(2);
        } else {
            // The float is widened to double for bindDouble. 1.5f binds as 1.5, but 0.1f binds as
            // its exact float value, not as 0.1.
            statement.bindDouble(2, distance.floatValue());
        }
        statement.bindLong(3, this.id);
        // The values are set before this try, so release(statement) covers only what follows. endTransaction() runs
        // in the inner finally, before release(statement).
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction is marked successful only after executeUpdateDelete returns. If
                // it throws, endTransaction runs without that mark and the update is not
                // committed.
                database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            endUpdateStatement.release(statement);
        }
    }
}
