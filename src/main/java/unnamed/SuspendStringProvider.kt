/*
 * Declares a single suspending call that supplies a String on demand.
 */
package unnamed

interface SuspendStringProvider {

    suspend fun provide(): String
}
