/*
 * Declares two suspending Boolean checks, one for enabled and one for available.
 */
package unnamed

interface SuspendBooleanChecker {
    suspend fun checkEnabled(): Boolean

    suspend fun checkAvailable(): Boolean
}
