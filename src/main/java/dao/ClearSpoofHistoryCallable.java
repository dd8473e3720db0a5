package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        RoomDatabase database = dao.database;
        SharedSQLiteStatement clearStatement = dao.clearStatement;
        // Obtained before the try, so release(statement) in the outer finally runs on every exit, after
        // endTransaction().
        SupportSQLiteStatement statement = clearStatement.acquire();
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
            clearStatement.release(statement);
        }
    }
}
