/*
 * Declares suspend operations to load, save and clear VP submit histories, each reporting failure
 * through Result.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import unnamed.VpSubmitHistory

interface VpSubmitHistoryDataSource {
    suspend fun loadHistories(): Result<List<VpSubmitHistory>>
    suspend fun saveHistory(history: VpSubmitHistory): Result<Unit>
    suspend fun clearHistory(): Result<Unit>
}
