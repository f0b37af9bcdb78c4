/*
 * Gives the app one lazily built Room database named by DATABASE_NAME, created from the
 * application context so no Activity is held, and exposes the VP submit DAO.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalridex.oqf.mobileid.safewallet.data.local.dao.VpSubmitDao

/**
 * Mobile ID 앱 전용 Room 데이터베이스
 */
abstract class MobileIdDatabase : RoomDatabase() {
    abstract fun vpSubmitDao(): VpSubmitDao

    companion object {
        /**
         * Volatile makes a finished instance visible to other threads, so later calls return it
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: MobileIdDatabase? = null

        fun getDatabase(context: Context): MobileIdDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    MobileIdDatabase::class.java,
                    DATABASE_NAME
                ).build()
                INSTANCE = instance
                instance
            }
        }

        const val DATABASE_NAME = "MobileIdDataBase"
    }
}
