/*
 * Implements SpoofHistoryDao on Room. Each write builds a callable and runs it through
 * CoroutinesRoom.execute inside a transaction. Each read acquires a query and returns a Flow that
 * runs again whenever spoof_history changes. The three shared statements are made once per DAO.
 * Their kind numbers must match EntityInsertAdapter and EntityWriteStatement: 1 is the history
 * insert, 2 the end update and 3 the clear.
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

public final class SpoofHistoryDaoImpl implements SpoofHistoryDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement insertAdapter;
    public final SharedSQLiteStatement endUpdateStatement;
    public final SharedSQLiteStatement clearStatement;

    public SpoofHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
        this.endUpdateStatement = new EntityWriteStatement(database, 2);
        this.clearStatement = new EntityWriteStatement(database, 3);
    }

    /** The same object as {@link #database}; Kotlin reads it as {@code dao.db}. */
    public RoomDatabase getDb() {
        return this.database;
    }

    @Override
    public Object insert(SpoofHistoryEntity entry, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new QueryOrInsertCallable(this, 1, entry), continuation);
    }

    @Override
    public Object updateEnd(long id, long endTime, Float distanceTraveled, Continuation<? super Unit> continuation) {
        // The callable receives endTime, distanceTraveled and id, in that order. That is the
        // placeholder order of the UPDATE in EntityWriteStatement kind 2, not this method's
        // id-first order.
        return CoroutinesRoom.execute(this.database, true, new SpoofHistoryEndUpdateCallable(this, endTime, distanceTraveled, id), continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ClearSpoofHistoryCallable(this), continuation);
    }

    @Override
    public Flow<List<SpoofHistoryEntity>> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM spoof_history ORDER BY startTime DESC, id DESC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"spoof_history"}, new SpoofHistoryQueryCallable(this, query, 0));
    }

    @Override
    public Flow<List<SpoofHistoryEntity>> getByMode(String mode) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM spoof_history WHERE mode = ? ORDER BY startTime DESC, id DESC", 1);
        // Bound once, when the flow is built, so every rerun filters by the same mode; the acquire
        // count of 1 matches this single placeholder.
        query.bindString(1, mode);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"spoof_history"}, new SpoofHistoryQueryCallable(this, query, 1));
    }
}
