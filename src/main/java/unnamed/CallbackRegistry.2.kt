package unnamed

import java.util.concurrent.ConcurrentHashMap

object CallbackRegistry {
    @JvmField
    val callbacks = ConcurrentHashMap<String, (Result<Int>) -> Unit>()

    fun register(requestId: String, callback: (Result<Int>) -> Unit) {
        callbacks[requestId] = callback
    }

    fun unregister(requestId: String) {
        callbacks.remove(requestId)
    }

    // The callback is removed before it is invoked, so each one fires at most once
    fun dispatch(requestId: String, result: Result<Int>) {
        callbacks.remove(requestId)?.invoke(result)
    }
}
