/*
 * Suspending contract that yields one LoginEvent per fetch call.
 */
package unnamed

interface LoginEventFetcher {
    suspend fun fetch(): LoginEvent
}
