/*
 * Reads and stores a retry count; storing reports failure through Result.
 */
package unnamed

interface RetryCounter {
    suspend fun getRetryCount(): Int
    suspend fun setRetryCount(count: Int): Result<Unit>
}
