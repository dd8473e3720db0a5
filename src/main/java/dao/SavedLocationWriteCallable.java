package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0 inserts the entity and returns its row id as a Long. Any other kind deletes by entity.id
 * alone, ignores the other fields and returns Unit.INSTANCE.
 */
public final class SavedLocationWriteCallable implements Callable {
    // 0: insert the entity, otherwise delete it by id
    public final int kind;
    public final SavedLocationDaoImpl daoHolder;
    public final SavedLocationEntity entity;

    public SavedLocationWriteCallable(SavedLocationDaoImpl dao, SavedLocationEntity savedLocationEntity, int i) {
        this.kind = i;
        this.daoHolder = dao;
        this.entity = savedLocationEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0: {
                SavedLocationDaoImpl dao = this.daoHolder;
                SpooferDatabase_Impl database = (SpooferDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    LocationHistoryInsertAdapter locationHistoryInsertAdapter = (LocationHistoryInsertAdapter) dao.insertAdapter;
                    SavedLocationEntity savedLocationEntity = this.entity;
                    // The statement is obtained after the database setup calls, and release(statement)
                    // runs in the inner finally, so it runs even if bind or the insert throws.
                    SupportSQLiteStatement statement = locationHistoryInsertAdapter.acquire();
                    long rowId;
                    try {
                        locationHistoryInsertAdapter.bind(statement, savedLocationEntity);
                        rowId = statement.executeInsert();
                    } finally {
                        locationHistoryInsertAdapter.release(statement);
                    }
                    Long l = Long.valueOf(rowId);
                    // Reached only when the write returned normally; a throw skips it and goes
                    // straight to endTransaction().
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return l;
                } finally {
                    // endTransaction() is in the outermost finally, so it runs after both a successful and a
                    // failed write.
                    database.endTransaction();
                }
            }
            default: {
                SavedLocationDaoImpl dao = this.daoHolder;
                SpooferDatabase_Impl database = (SpooferDatabase_Impl) dao.database;
                database.beginTransaction();
                try {
                    LocationHistoryUpdateStatement locationHistoryUpdateStatement = (LocationHistoryUpdateStatement) dao.deleteStatement;
                    SavedLocationEntity savedLocationEntity = this.entity;
                    SupportSQLiteStatement statement = locationHistoryUpdateStatement.acquire();
                    try {
                        // Position 1 is the only placeholder in the delete-by-id SQL.
                        statement.bindLong(1, savedLocationEntity.id);
                        statement.executeUpdateDelete();
                    } finally {
                        locationHistoryUpdateStatement.release(statement);
                    }
                    ((SpooferDatabase_Impl) dao.database).getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
