package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the owner's clearStatement once and returns Unit.INSTANCE; no value is read back.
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
        // Obtained before the try, so release(statement) in the outer finally runs on every exit, after
        // endTransaction().
        SupportSQLiteStatement statement = locationHistoryUpdateStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when statement.executeUpdateDelete() returned normally.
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
