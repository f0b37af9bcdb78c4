/*
 * Suspending contract that yields a Boolean or a failure inside Result.
 */
package unnamed

interface ResultAwaiter {
    suspend fun awaitResult(): Result<Boolean>
}
