/*
 * Opens or deletes the local MobileIdDataBase and records its on-disk state in diagnostic events.
 * Preparing forces the database open through its writable helper, then checks that the vpSubmit
 * table exists and how many columns it has. Deleting closes the shared MobileIdDatabase instance
 * before removing the file, and compares the main, -wal and -shm files before and after. Both
 * methods catch and log any exception with the caller's source tag, so callers never see a
 * failure.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import android.content.Context
import unnamed.AppLogger

object MobileIdDatabaseInitializer {
    /**
     * The same name is used for getDatabasePath, for the -wal and -shm sidecar names, and for
     * Context.deleteDatabase.
     */
    const val DATABASE_NAME = "MobileIdDataBase"

    fun prepareVpSubmitHistoryStore(context: Context, source: String) {
        // Exceptions are only logged in onFailure, so a broken database leaves the caller with no
        // signal.
        runCatching {
            val appContext = context.applicationContext
            val databaseFile = appContext.getDatabasePath(DATABASE_NAME)
            // Read before writableDatabase is touched, because opening can create the file and
            // would make this flag always true.
            val databaseExistedBefore = databaseFile.exists()
            // Getting writableDatabase is what actually opens the database, so the schema queries
            // below see the opened schema.
            val writableDatabase = MobileIdDatabase
                .getDatabase(appContext)
                .openHelper
                .writableDatabase

            val tableExists = writableDatabase.query(
                "SELECT name FROM sqlite_master WHERE type='table' AND name='vpSubmit'"
            ).use { cursor -> cursor.moveToFirst() }
            val vpSubmitColumnCount = writableDatabase.query("PRAGMA table_info('vpSubmit')").use { cursor ->
                cursor.count
            }

            AppLogger.event(
                "[RAON DB] prepareVpSubmitHistoryStore",
                mapOf(
                    "databaseName" to DATABASE_NAME,
                    "source" to source,
                    "status" to "opened",
                    "databaseFileExistedBefore" to databaseExistedBefore,
                    "hasVpSubmitTable" to tableExists,
                    "vpSubmitColumnCount" to vpSubmitColumnCount,
                ),
            )
            AppLogger.d(
                "[RAON DB] VP submit history store ready. " +
                    "source=$source, database=$DATABASE_NAME, table=vpSubmit, " +
                    "fileExistedBefore=$databaseExistedBefore, " +
                    "hasVpSubmitTable=$tableExists, vpSubmitColumnCount=$vpSubmitColumnCount"
            )
        }.onFailure { throwable ->
            AppLogger.e("prepareVpSubmitHistoryStore failed. source=$source", throwable)
        }
    }

    fun deleteDatabase(context: Context, source: String) {
        runCatching {
            val appContext = context.applicationContext
            val databaseFile = appContext.getDatabasePath(DATABASE_NAME)
            // The write-ahead log sidecar files are checked so the event shows whether deleting
            // the database also removed them.
            val walFile = appContext.getDatabasePath("$DATABASE_NAME-wal")
            val shmFile = appContext.getDatabasePath("$DATABASE_NAME-shm")

            val databaseFileExistedBefore = databaseFile.exists()
            val walFileExistedBefore = walFile.exists()
            val shmFileExistedBefore = shmFile.exists()

            // The shared instance is closed first so that no open handle still refers to the files
            // being deleted.
            MobileIdDatabase.closeDatabase()
            // The result is true only if the main file was deleted, which is false, for example,
            // when it never existed.
            val deleted = appContext.deleteDatabase(DATABASE_NAME)

            // exists() is called again here and again in the debug log below, so each log reads
            // the file state separately.
            AppLogger.event(
                "[Wallet response] deleteMobileIdDatabase",
                mapOf(
                    "databaseName" to DATABASE_NAME,
                    "source" to source,
                    "databaseFileExistedBefore" to databaseFileExistedBefore,
                    "walFileExistedBefore" to walFileExistedBefore,
                    "shmFileExistedBefore" to shmFileExistedBefore,
                    "deleted" to deleted,
                    "databaseFileExistsAfter" to databaseFile.exists(),
                    "walFileExistsAfter" to walFile.exists(),
                    "shmFileExistsAfter" to shmFile.exists(),
                ),
            )
            AppLogger.d(
                "[RAON DB] MobileIdDataBase deleted. " +
                    "source=$source, deleted=$deleted, " +
                    "databaseFileExistsAfter=${databaseFile.exists()}, " +
                    "walFileExistsAfter=${walFile.exists()}, " +
                    "shmFileExistsAfter=${shmFile.exists()}"
            )
        }.onFailure { throwable ->
            AppLogger.e("deleteMobileIdDatabase failed. source=$source", throwable)
        }
    }
}
