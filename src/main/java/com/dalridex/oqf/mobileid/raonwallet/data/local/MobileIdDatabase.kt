/*
 * Room database holding SubmitHistoryEntity rows behind VpSubmitDao, shared as a lazily built
 * singleton. closeDatabase clears the cached instance, so the next getDatabase call builds a fresh
 * one.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalridex.oqf.mobileid.raonwallet.data.local.dao.VpSubmitDao
import java.io.IOException

@Database(entities = [SubmitHistoryEntity::class], version = 1, exportSchema = false)
abstract class MobileIdDatabase : RoomDatabase() {
    abstract fun vpSubmitDao(): VpSubmitDao

    companion object {
        const val DATABASE_NAME = "MobileIdDataBase"

        @Volatile
        private var instance: MobileIdDatabase? = null

        fun getDatabase(context: Context): MobileIdDatabase {
            // Double-checked locking. The @Volatile read skips the lock once the database is
            // built, and the second check inside synchronized stops two threads from each building
            // one.
            return instance ?: synchronized(this) {
                instance ?: Room
                    .databaseBuilder(
                        context.applicationContext,
                        MobileIdDatabase::class.java,
                        DATABASE_NAME
                    )
                    .build()
                    .also { instance = it }
            }
        }

        @Throws(IOException::class)
        fun closeDatabase() {
            synchronized(this) {
                instance?.close()
                instance = null
            }
        }
    }
}
