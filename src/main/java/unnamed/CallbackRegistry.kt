/*
 * Keeps two separate maps from random UUID strings to no-argument actions. Each register call
 * stores an action and returns its new id, and the matching run call removes that entry and
 * invokes it. Because the entry is removed before it runs, a repeated, unknown, null or blank id
 * does nothing.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object CallbackRegistry {
    @JvmField
    val callbacks = ConcurrentHashMap<String, () -> Unit>()
    @JvmField
    val pendingCallbacks = ConcurrentHashMap<String, () -> Unit>()

    fun registerCallback(onComplete: () -> Unit): String {
        val clientId = UUID.randomUUID().toString()

        callbacks[clientId] = onComplete

        return clientId
    }

    fun runCallback(clientId: String?) {
        if (clientId.isNullOrBlank()) return

        val onComplete = callbacks.remove(clientId)
        onComplete?.invoke()
    }

    fun registerPending(onComplete: () -> Unit): String {
        val clientId = UUID.randomUUID().toString()

        pendingCallbacks[clientId] = onComplete

        return clientId
    }

    fun runPending(clientId: String?) {
        if (clientId.isNullOrBlank()) return

        val onComplete = pendingCallbacks.remove(clientId)
        onComplete?.invoke()
    }
}
