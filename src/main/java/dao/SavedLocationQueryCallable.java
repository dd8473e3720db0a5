package dao;

import android.database.Cursor;

import com.spoofer.data.db.SpooferDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import w1.p_2;

/**
 * Kind 0 runs a saved-location query; any other kind inserts the SpoofHistoryEntity held in query
 * using the owner's insert adapter. The casts of owner and query depend on kind.
 */
public final class SavedLocationQueryCallable implements Callable {
    // 0: query saved locations, otherwise insert a spoof history entry
    public final int kind;
    public final Object owner;
    public final Object query;

    public SavedLocationQueryCallable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.query = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CloneNotSupportedException {
        switch (this.kind) {
            case 0: {
                SpooferDatabase_Impl database = (SpooferDatabase_Impl) ((SavedLocationDaoImpl) this.owner).database;
                Cursor cursor = database.i((p_2) this.query, null);
                try {
                    // Column positions are looked up by name once, before the loop, and then
                    // reused for every row.
                    int idIndex = a2.d_2.q(cursor, "id");
                    int nameIndex = a2.d_2.q(cursor, "name");
                    int latitudeIndex = a2.d_2.q(cursor, "latitude");
                    int longitudeIndex = a2.d_2.q(cursor, "longitude");
                    int createdAtIndex = a2.d_2.q(cursor, "createdAt");
                    // Presized to the row count; no rows gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new SavedLocationEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.getLong(createdAtIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, so the cursor is released even if building an entity
                    // throws part way.
                    cursor.close();
                }
            }
            default: {
                SpoofHistoryDaoImpl dao = (SpoofHistoryDaoImpl) this.owner;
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
                    SpoofHistoryEntity entity = (SpoofHistoryEntity) this.query;
                    A1.j_2 statement = locationHistoryInsertAdapter.a();
                    long rowId;
                    try {
                        // Same order as the saved-location insert: l(statement) after the insert
                        // whether it throws or not, then q() only on success, then h() last.
                        locationHistoryInsertAdapter.bind(statement, entity);
                        rowId = statement.a();
                    } finally {
                        locationHistoryInsertAdapter.l(statement);
                    }
                    Long l = Long.valueOf(rowId);
                    database.e().x().q();
                    return l;
                } finally {
                    database.h();
                }
            }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // Only kind 0 holds a p_2 query, so only it calls e() on it; the insert kind holds an
        // entity instead.
        switch (this.kind) {
            case 0:
                ((p_2) this.query).e();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
