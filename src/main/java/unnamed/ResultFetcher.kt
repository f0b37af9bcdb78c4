/*
 * Abstracts a suspend fetch of SystemStatus, reporting failure through Kotlin's Result.
 */
package unnamed

interface ResultFetcher {
    suspend fun fetchResult(): Result<SystemStatus>
}
