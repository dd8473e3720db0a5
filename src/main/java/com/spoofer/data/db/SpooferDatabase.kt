/*
 * Declares the two DAO getters and keeps one instance per process behind double-checked locking.
 * The volatile field is read without a lock, and only a miss takes the lock and checks again
 * before building.
 */
package com.spoofer.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.SavedLocationDaoImpl
import dao.SpoofHistoryDaoImpl

/** The app's Room database (tables saved_locations and spoof_history); SpooferDatabase_Impl is written by hand. */
abstract class SpooferDatabase : RoomDatabase() {
    abstract fun savedLocationDao(): SavedLocationDaoImpl

    abstract fun spoofHistoryDao(): SpoofHistoryDaoImpl

    companion object {
        @Volatile
        private var instance: SpooferDatabase? = null

        /** The one database of the process, opened on first use. */
        @JvmStatic
        fun getInstance(context: Context): SpooferDatabase =
            instance ?: synchronized(this) {
                // The application context is used, so the singleton does not hold on to the
                // caller's activity or service.
                instance ?: Room.databaseBuilder(context.applicationContext, SpooferDatabase::class.java, "spoofer.db")
                    .build()
                    .also { instance = it }
            }
    }
}
