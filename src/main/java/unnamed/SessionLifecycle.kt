/*
 * Declares a lifecycle contract that exposes active state and initialize, reset and destroy
 * operations.
 */
package unnamed

interface SessionLifecycle {
    val isActive: Boolean
    fun destroy(): Unit
    fun initialize(): Unit
    fun reset(): Unit
}
