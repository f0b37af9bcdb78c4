/*
 * Stores, reads and wipes the history of submitted presentations in the local Room-backed
 * MobileIdDatabase, and returns each outcome as a Kotlin Result. Every method fetches the database
 * through the application context, runs its DAO call on the IO dispatcher and wraps the work in
 * runCatching. Any thrown error becomes a failed Result holding a RawVpSubmitHistoryException. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import android.content.Context

import com.dalridex.oqf.mobileid.raonwallet.data.local.dao.toData
import com.dalridex.oqf.mobileid.raonwallet.data.local.dao.toVpSubmitEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ObfuscatedLogger
import unnamed.RawVpSubmitHistoryException
import unnamed.VpSubmitHistoryData2

class VpSubmitHistoryDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : VpSubmitHistoryDataSource {
    // Any failure is reported as a RawVpSubmitHistoryException.
    private fun toRawVpSubmitHistoryException(e: Throwable): RawVpSubmitHistoryException =
        e as? RawVpSubmitHistoryException ?: RawVpSubmitHistoryException(e.message)

    /**
     * Converts the record to an entity, inserts it through the DAO, then logs its date, verifier
     * name, service name and content.
     */
    override suspend fun saveHistory(history: VpSubmitHistoryData2): Result<Unit> =
        runCatching {
            withContext(Dispatchers.IO) {
                val entity = history.toVpSubmitEntity()
                MobileIdDatabase.getDatabase(context.applicationContext)
                    .vpSubmitDao()
                    .insertHistory(entity)
                // The log entry is written only after insertHistory returns, so an insert that
                // throws is never logged as saved.
                ObfuscatedLogger.debugJsonFormatted(
                    "RAON",
                    "[MID_FLOW][VP_HISTORY] saved",
                    mapOf(
                        "date" to history.date.toString(),
                        "verifierName" to history.verifierName,
                        "serviceName" to history.serviceName,
                        "content" to history.content,
                    ),
                )
                // The inner Result is what the caller receives on success, because getOrElse hands
                // back the runCatching value unchanged.
                Result.success(Unit)
            }
        }.getOrElse { Result.failure(toRawVpSubmitHistoryException(it)) }

    /**
     * Reads the stored rows and maps each one back to the data type with toData, keeping the DAO's
     * order.
     */
    override suspend fun loadHistories(): Result<List<VpSubmitHistoryData2>> =
        runCatching {
            withContext(Dispatchers.IO) {
                Result.success(
                    MobileIdDatabase.getDatabase(context.applicationContext)
                        .vpSubmitDao()
                        .getHistory()
                        .map { it.toData() }
                )
            }
        }.getOrElse { Result.failure(toRawVpSubmitHistoryException(it)) }

    /**
     * Deletes every stored row in one DAO call and reports only success or failure, with no count
     * of removed rows.
     */
    override suspend fun clearHistory(): Result<Unit> =
        runCatching {
            withContext(Dispatchers.IO) {
                MobileIdDatabase.getDatabase(context.applicationContext)
                    .vpSubmitDao()
                    .deleteAllHistory()
                Result.success(Unit)
            }
        }.getOrElse { Result.failure(toRawVpSubmitHistoryException(it)) }
}
