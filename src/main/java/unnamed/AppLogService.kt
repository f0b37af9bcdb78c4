/*
 * Suspending contract for submitting an AppLog, returning its response or failure as a Result.
 */
package unnamed

interface AppLogService {
    suspend fun submit(appLog: AppLog): Result<AppLogResponse>
}
