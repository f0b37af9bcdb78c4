/*
 * Saves, loads and deletes records of submitted presentations through a DAO, returning each
 * outcome as a Result. Records are converted to and from stored entities, and any failure leaves
 * as a failed Result holding a VpSubmitHistoryException.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local

import com.dalridex.oqf.mobileid.safewallet.data.local.dao.VpSubmitDao
import com.dalridex.oqf.mobileid.safewallet.data.local.dao.toData
import com.dalridex.oqf.mobileid.safewallet.data.local.extension.toVpSubmitEntity
import javax.inject.Inject
import unnamed.AccountDataSource
import unnamed.Logger2
import unnamed.VpSubmitHistoryData
import unnamed.VpSubmitHistoryException

class VpSubmitHistoryDataSourceImpl @Inject constructor(
    private val vpSubmitDao: VpSubmitDao,
) : AccountDataSource {

    /**
     * An existing VpSubmitHistoryException passes through unchanged; any other throwable is
     * replaced by a new one carrying only its message, so its original type is lost.
     */
    private fun Throwable.toRawVpSubmitHistoryException(): VpSubmitHistoryException =
        (this as? VpSubmitHistoryException)
            ?: VpSubmitHistoryException(cause = this.message)

    override suspend fun saveHistory(history: VpSubmitHistoryData): Result<Unit> =
        runCatching {
            val entity = history.toVpSubmitEntity()
            vpSubmitDao.insertHistory(entity)
            // Runs only after the insert returns, so only stored records are logged, including
            // their content.
            Logger2.debugJsonFormatted(
                "SAFE_WALLET", "[MID_FLOW][VP_HISTORY] saved", mapOf(
                    "date" to history.date.toString(),
                    "verifierName" to history.verifierName,
                    "serviceName" to history.serviceName,
                    "content" to history.content,
                )
            )
        }.recoverCatching { throw it.toRawVpSubmitHistoryException() }

    override suspend fun loadHistories(): Result<List<VpSubmitHistoryData>> =
        runCatching {
            val entities = vpSubmitDao.getHistory()
            // An empty table yields a successful empty list.
            entities.map { it.toData() }
        }.recoverCatching { throw it.toRawVpSubmitHistoryException() }

    override suspend fun clearHistory(): Result<Unit> =
        runCatching {
            // Removes every stored record.
            vpSubmitDao.deleteAllHistory()
        }.recoverCatching { throw it.toRawVpSubmitHistoryException() }
}
