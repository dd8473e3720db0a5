/*
 * Implements SavedLocationDao on Room. getAll wraps a prepared SELECT in a Flow tied to
 * saved_locations. insert and delete each run a write callable through CoroutinesRoom.execute
 * inside a transaction. The shared statements are built once in the constructor. The fields are
 * public because callables read them; QueryOrInsertCallable takes database from here, for example.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SavedLocationDaoImpl implements SavedLocationDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public SavedLocationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 0);
        this.deleteStatement = new EntityWriteStatement(database, 0);
    }

    @Override
    public Flow<List<SavedLocationEntity>> getAll() {
        // The query takes no arguments; the callable holds it and releases it in finalize, not
        // here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM saved_locations ORDER BY createdAt DESC, id DESC", 0);
        // false runs the read outside a transaction; the table list makes the flow query again
        // after each write to saved_locations.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"saved_locations"}, new QueryOrInsertCallable(this, 0, query));
    }

    @Override
    public Object insert(SavedLocationEntity entity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SavedLocationWriteCallable(this, entity, 0), continuation);
    }

    @Override
    public Object delete(SavedLocationEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SavedLocationWriteCallable(this, entity, 1), continuation);
    }
}
