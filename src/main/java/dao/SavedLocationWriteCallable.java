package dao;

import K2.n_2;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the entity and returns its row id as a Long. Any other kind deletes by entity.id
 * alone, ignores the other fields and returns n_2.a.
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
                    LocationHistoryInsertAdapter locationHistoryInsertAdapter = (LocationHistoryInsertAdapter) dao.insertAdapter;
                    SavedLocationEntity savedLocationEntity = this.entity;
                    // The statement is obtained after the database setup calls, and l(statement)
                    // runs in the inner finally, so it runs even if bind or the insert throws.
                    A1.j_2 statement = locationHistoryInsertAdapter.a();
                    long rowId;
                    try {
                        locationHistoryInsertAdapter.bind(statement, savedLocationEntity);
                        rowId = statement.a();
                    } finally {
                        locationHistoryInsertAdapter.l(statement);
                    }
                    Long l = Long.valueOf(rowId);
                    // Reached only when the write returned normally; a throw skips it and goes
                    // straight to h().
                    database.e().x().q();
                    return l;
                } finally {
                    // h() is in the outermost finally, so it runs after both a successful and a
                    // failed write.
                    database.h();
                }
            }
            default: {
                SavedLocationDaoImpl dao = this.daoHolder;
                SpooferDatabase_Impl database = (SpooferDatabase_Impl) dao.database;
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
                    LocationHistoryUpdateStatement locationHistoryUpdateStatement = (LocationHistoryUpdateStatement) dao.deleteStatement;
                    SavedLocationEntity savedLocationEntity = this.entity;
                    A1.j_2 statement = locationHistoryUpdateStatement.a();
                    try {
                        // Position 1 is the only placeholder in the delete-by-id SQL.
                        statement.y(savedLocationEntity.id, 1);
                        statement.b();
                    } finally {
                        locationHistoryUpdateStatement.l(statement);
                    }
                    ((SpooferDatabase_Impl) dao.database).e().x().q();
                } finally {
                    database.h();
                }
                return n_2.a;
            }
        }
    }
}
