/*
 * Lazily builds one Room database for the fake_finder table and hands out its DAO. getInstance
 * returns null for a null context and otherwise reuses the cached instance; destroyInstance only
 * drops the reference, so the next getInstance call builds a fresh one.
 */
package com.evvatec.android.sdk.internal.repository.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [FakeFinderEntity::class],
    version = 1, exportSchema = false
)
@TypeConverters(Converters::class)
internal abstract class FakeFinderDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun fakeFinderDao(): FakeFinderDao

    companion object {
        /**
         * Volatile makes a write of INSTANCE by one thread visible to threads that read it outside
         * the lock.
         */
        @Volatile
        private var INSTANCE: FakeFinderDatabase? = null

        @JvmStatic
        fun getInstance(context: Context?): FakeFinderDatabase? {
            if (context == null) {
                return null
            }

            // Checking before locking lets calls after the first skip synchronization.
            if (INSTANCE == null) {
                synchronized(this) {
                    // The file is per host package, e.g. com.example.app gives
                    // com_example_app_evvatec_fakeFinder_internal.db. A schema version change
                    // drops all stored rows.
                    INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            FakeFinderDatabase::class.java,
                            context.packageName.replace(".", "_") + "_evvatec_fakeFinder_internal.db"
                        )
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return INSTANCE
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
