/*
 * Prepares and fills Room INSERT statements for the two tables, choosing the SQL and the bindings
 * by kind. createQuery supplies the SQL text that the shared statement compiles. bind writes an
 * entity's fields into that statement's 1-based placeholders before the caller runs it. In this
 * package the caller acquires the statement, binds it, calls executeInsert and releases it, in
 * that order. bind sets every placeholder on each call, writing explicit NULLs for missing values.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Kind 0 handles SavedLocationEntity; any other kind handles SpoofHistoryEntity. The SQL from createQuery()
 * and the casts in bind must agree, or bind throws ClassCastException.
 */
public final class EntityInsertAdapter extends SharedSQLiteStatement {
    // 0: saved locations, otherwise spoof history
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        // Must pick the same branch as bind does, since both switch on the same kind.
        switch (this.kind) {
            case 0:
                // nullif turns an id of 0 into NULL, so an entity built with id 0 does not insert
                // a literal 0 id. OR ABORT makes a conflicting row fail the statement.
                return "INSERT OR ABORT INTO `saved_locations` (`id`,`name`,`latitude`,`longitude`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `spoof_history` (`id`,`mode`,`targetLatitude`,`targetLongitude`,`destinationName`,`startTime`,`endTime`,`distanceTraveled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
    }

    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                SavedLocationEntity savedLocationEntity = (SavedLocationEntity) entity;
                // Indexes 1 to 5 follow the column order in the INSERT text above; reordering
                // columns there means renumbering here.
                statement.bindLong(1, savedLocationEntity.id);
                statement.bindString(2, savedLocationEntity.name);
                statement.bindDouble(3, savedLocationEntity.latitude);
                statement.bindDouble(4, savedLocationEntity.longitude);
                // createdAt is bound as a long; getAll sorts by it, newest first.
                statement.bindLong(5, savedLocationEntity.createdAt);
                return;
            default:
                SpoofHistoryEntity spoofHistoryEntity = (SpoofHistoryEntity) entity;
                // Positions 1 to 8 are id, mode, targetLatitude, targetLongitude, destinationName,
                // startTime, endTime and distanceTraveled, the column order of the spoof_history
                // INSERT.
                statement.bindLong(1, spoofHistoryEntity.id);
                statement.bindString(2, spoofHistoryEntity.mode);
                statement.bindDouble(3, spoofHistoryEntity.targetLatitude);
                statement.bindDouble(4, spoofHistoryEntity.targetLongitude);
                String destinationName = spoofHistoryEntity.destinationName;
                // destinationName, endTime and distanceTraveled are nullable and take bindNull(...)
                // instead of a value; unboxing a null Long or Float would throw.
                if (destinationName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, destinationName);
                }
                // startTime is a plain long and is always bound, unlike endTime.
                statement.bindLong(6, spoofHistoryEntity.startTime);
                Long endTime = spoofHistoryEntity.endTime;
                if (endTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, endTime);
                }
                Float distanceTraveled = spoofHistoryEntity.distanceTraveled;
                if (distanceTraveled == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    // The Float is widened to double for bindDouble, so 0.1f is stored as
                    // 0.10000000149011612, not 0.1.
                    statement.bindDouble(8, distanceTraveled.floatValue());
                    return;
                }
        }
    }
}
