/*
 * Runs a prepared RoomSQLiteQuery against the owner's database and maps every returned row to a
 * SpoofHistoryEntity, returning the rows in cursor order as an ArrayList. Both kind values take
 * identical paths and read the same eight columns by name. The cursor is closed whether the
 * mapping returns or throws, and finalize releases the query back to Room.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SpoofHistoryQueryCallable implements Callable {
    // both kinds map the query's rows to SpoofHistoryEntity
    public final int kind;
    public final SpoofHistoryDaoImpl owner;
    public final RoomSQLiteQuery query;

    public SpoofHistoryQueryCallable(SpoofHistoryDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The null second argument passes no cancellation signal, so the query cannot be
                // cancelled.
                Cursor cursor = this.owner.database.query(this.query, null);
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if any of the eight columns is absent from the
                    // result, so the query must select all of them.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLatitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLongitude");
                    int destinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationName");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distanceTraveled");
                    // getCount only sets the initial capacity of the list. An empty result returns
                    // an empty list, never null.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return entries;
                        }
                        long id = cursor.getLong(idIndex);
                        // mode has no isNull check, unlike the nullable columns below. The entity
                        // constructor rejects a null mode through checkNotNullParameter.
                        String mode = cursor.getString(modeIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        // Each nullable column is tested with isNull first, so a NULL value
                        // becomes a null field instead of being read as a primitive.
                        String destinationName = cursor.isNull(destinationIndex) ? null : cursor.getString(destinationIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        // endTime is boxed with Long.valueOf and distanceTraveled with
                        // Float.valueOf. A stored end time of 1200 becomes Long 1200, while a NULL
                        // distance stays null.
                        entries.add(new SpoofHistoryEntity(id, mode, latitude, longitude, destinationName, startTime, cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex)), cursor.isNull(distanceIndex) ? null : Float.valueOf(cursor.getFloat(distanceIndex))));
                    }
                } finally {
                    cursor.close();
                }
            }
            // Any kind other than 0 runs the same mapping as case 0, so a change to one branch
            // must be repeated in the other.
            default: {
                Cursor cursor = this.owner.database.query(this.query, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLatitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLongitude");
                    int destinationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationName");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distanceTraveled");
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return entries;
                        }
                        long id = cursor.getLong(idIndex);
                        String mode = cursor.getString(modeIndex);
                        double latitude = cursor.getDouble(latitudeIndex);
                        double longitude = cursor.getDouble(longitudeIndex);
                        String destinationName = cursor.isNull(destinationIndex) ? null : cursor.getString(destinationIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        entries.add(new SpoofHistoryEntity(id, mode, latitude, longitude, destinationName, startTime, cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex)), cursor.isNull(distanceIndex) ? null : Float.valueOf(cursor.getFloat(distanceIndex))));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Both kinds hold a RoomSQLiteQuery, so both call release() on it.
        switch (this.kind) {
            case 0:
                // release runs only when the garbage collector finalizes this callable, not at the
                // end of call.
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
