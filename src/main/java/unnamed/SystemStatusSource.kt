/*
 * Declares suspending retrieval of a SystemStatus, wrapped in Result so that failures are returned
 * rather than thrown.
 */
package unnamed

interface SystemStatusSource {
    suspend fun fetchResult(): Result<SystemStatus>

}
