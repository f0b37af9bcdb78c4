/*
 * Suspending save, list and clear operations for VpSubmitHistoryData, each reported through
 * Result.
 */
package unnamed

interface AccountDataSource {
    suspend fun saveHistory(
        history: VpSubmitHistoryData,
    ): Result<Unit>

    suspend fun getHistories(): Result<List<VpSubmitHistoryData>>

    suspend fun clearHistories(): Result<Unit>
}
