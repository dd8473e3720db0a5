package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0 inserts the entity and returns its row id as a Long. Any other kind deletes by entity.id
 * alone, ignores the other fields and returns Unit.INSTANCE.
 */
public final class SavedLocationWriteCallable implements Callable {
    // 0: insert the entity, otherwise delete it by id
    public final int kind;
    public final SavedLocationDaoImpl owner;
    public final SavedLocationEntity entity;

    public SavedLocationWriteCallable(SavedLocationDaoImpl dao, SavedLocationEntity entity, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0: {
                SavedLocationDaoImpl dao = this.owner;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) dao.insertAdapter;
                    SavedLocationEntity savedLocationEntity = this.entity;
                    // The statement is obtained after the database setup calls, and release(statement)
                    // runs in the inner finally, so it runs even if bind or the insert throws.
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        insertAdapter.bind(statement, savedLocationEntity);
                        rowId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    Long id = Long.valueOf(rowId);
                    // Reached only when the write returned normally; a throw skips it and goes
                    // straight to endTransaction().
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return id;
                } finally {
                    // endTransaction() is in the outermost finally, so it runs after both a successful and a
                    // failed write.
                    database.endTransaction();
                }
            }
            default: {
                SavedLocationDaoImpl dao = this.owner;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    SharedSQLiteStatement deleteStatement = dao.deleteStatement;
                    SavedLocationEntity savedLocationEntity = this.entity;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    try {
                        // Position 1 is the only placeholder in the delete-by-id SQL.
                        statement.bindLong(1, savedLocationEntity.id);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteStatement.release(statement);
                    }
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
