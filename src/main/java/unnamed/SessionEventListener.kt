/*
 * Callback contract notified when a session starts and when it ends.
 */
package unnamed

interface SessionEventListener {
    fun onSessionStarted()
    fun onSessionEnded()
}
