/*
 * Suspend contract for changing a status, with failure returned in a Result rather than thrown.
 */
package unnamed

interface StatusUpdater {
    suspend fun updateStatus(
        message: String,
        currentStatus: String,
        updatedStatus: String,
    ): Result<Unit>
}
