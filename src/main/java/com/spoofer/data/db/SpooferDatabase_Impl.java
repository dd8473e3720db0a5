/*
 * Supplies Room with an open helper for schema version 1, an invalidation tracker over both
 * tables, a way to empty them, and lazily created DAOs. createOpenHelper wraps a delegate in
 * RoomOpenHelper: the delegate creates or drops the tables, and on open it stores the database and
 * starts invalidation tracking, which lets observable queries rerun when a table changes.
 * Validation always reports success, so an existing file is opened without its schema being
 * checked.
 */
package com.spoofer.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.SavedLocationDaoImpl;
import dao.SpoofHistoryDaoImpl;

/**
 * Written by hand in the shape Room generates: the schema of the two tables that dao/ reads and
 * writes, and one DAO object of each kind.
 */
public final class SpooferDatabase_Impl extends SpooferDatabase {
    private volatile SavedLocationDaoImpl _savedLocationDao;
    private volatile SpoofHistoryDaoImpl _spoofHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps the ids of deleted rows from being reused, and createdAt is
                // stored as an INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `createdAt` INTEGER NOT NULL)");
                // destinationName, endTime and distanceTraveled are the only nullable columns, so
                // a row may be inserted with them unset and filled in later.
                db.execSQL("CREATE TABLE IF NOT EXISTS `spoof_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mode` TEXT NOT NULL, `targetLatitude` REAL NOT NULL, `targetLongitude` REAL NOT NULL, `destinationName` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `distanceTraveled` REAL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `saved_locations`");
                db.execSQL("DROP TABLE IF EXISTS `spoof_history`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open; without the tracker, observable queries would not rerun
                // after writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "spoofer-schema-1", "spoofer-schema-1");
        // The file name comes from the configuration, which the builder in SpooferDatabase sets to
        // spoofer.db.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables named here can report changes; a table left out would never refresh the
        // queries that read it.
        return new InvalidationTracker(this, "saved_locations", "spoof_history");
    }

    @Override
    public void clearAllTables() {
        // Both deletes commit together or not at all. DELETE keeps the AUTOINCREMENT counters, so
        // new ids continue after the old ones.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `saved_locations`");
            db.execSQL("DELETE FROM `spoof_history`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public SavedLocationDaoImpl savedLocationDao() {
        // The volatile field is read without the lock, and the second check inside the lock stops
        // two threads from each building a DAO.
        if (_savedLocationDao == null) {
            synchronized (this) {
                if (_savedLocationDao == null) {
                    _savedLocationDao = new SavedLocationDaoImpl(this);
                }
            }
        }
        return _savedLocationDao;
    }

    @Override
    public SpoofHistoryDaoImpl spoofHistoryDao() {
        if (_spoofHistoryDao == null) {
            synchronized (this) {
                if (_spoofHistoryDao == null) {
                    _spoofHistoryDao = new SpoofHistoryDaoImpl(this);
                }
            }
        }
        return _spoofHistoryDao;
    }
}
