/*
 * Does the database work behind two DAO calls, chosen by kind. One reads saved locations into
 * entities for a Flow. The other inserts one spoof history entry inside a transaction and returns
 * its row id. The owner supplies the database and, for the insert, the shared insert adapter.
 * query carries either the acquired RoomSQLiteQuery or the entity. For the read, finalize hands
 * the query back only when the callable is collected, so the same query can serve every rerun of
 * the flow.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0 runs a saved-location query; any other kind inserts the SpoofHistoryEntity held in query
 * using the owner's insert adapter. The casts of owner and query depend on kind.
 */
public final class QueryOrInsertCallable implements Callable {
    // 0: query saved locations, otherwise insert a spoof history entry
    public final int kind;
    public final Object owner;
    public final Object query;

    public QueryOrInsertCallable(Object owner, int kind, Object query) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0: {
                RoomDatabase database = ((SavedLocationDaoImpl) this.owner).database;
                // With a null cancellation signal, the read cannot be cancelled part way.
                Cursor cursor = database.query((RoomSQLiteQuery) this.query, null);
                try {
                    // Column positions are looked up by name once, before the loop, and then
                    // reused for every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Presized to the row count; no rows gives an empty list, never null.
                    ArrayList entities = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once, in
                    // the query's ORDER BY order.
                    while (cursor.moveToNext()) {
                        // Values are read by the looked-up column indexes, so the column order of
                        // SELECT * does not matter.
                        entities.add(new SavedLocationEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.getLong(createdAtIndex)));
                    }
                    return entities;
                } finally {
                    // Closed in finally, so the cursor is released even if building an entity
                    // throws part way.
                    cursor.close();
                }
            }
            default: {
                SpoofHistoryDaoImpl dao = (SpoofHistoryDaoImpl) this.owner;
                RoomDatabase database = dao.database;
                // setTransactionSuccessful is reached only when executeInsert returns. If the
                // insert throws, the transaction stays unmarked and endTransaction rolls it back.
                database.beginTransaction();
                try {
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) dao.insertAdapter;
                    SpoofHistoryEntity entity = (SpoofHistoryEntity) this.query;
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    long rowId;
                    try {
                        // Same order as the saved-location insert: release(statement) after the insert
                        // whether it throws or not, then setTransactionSuccessful() only on success, then endTransaction() last.
                        insertAdapter.bind(statement, entity);
                        rowId = statement.executeInsert();
                    } finally {
                        insertAdapter.release(statement);
                    }
                    // Boxed because call returns Object; CoroutinesRoom.execute hands it back as
                    // the Long result of the suspend insert.
                    Long id = Long.valueOf(rowId);
                    database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return id;
                } finally {
                    // Always runs; it commits if the transaction was marked successful and rolls
                    // back otherwise.
                    database.endTransaction();
                }
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 0 holds a RoomSQLiteQuery, so only it calls release() on it; the insert kind holds an
        // entity instead.
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.query).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
