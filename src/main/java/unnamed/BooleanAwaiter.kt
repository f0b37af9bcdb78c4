/*
 * Declares one suspending call that yields a Boolean wrapped in a Result.
 */
package unnamed

interface BooleanAwaiter {
    suspend fun awaitBoolean(): Result<Boolean>
}
