/*
 * Passes the given class to the injected registry's registerType call, suspending until it
 * returns.
 */
package unnamed

import javax.inject.Inject

class ClassRegistrationService @Inject constructor(
    private val classRegistry: PagedResultSource
) {
    suspend fun unregisterClass(clazz: Class<*>) {
        classRegistry.registerType(clazz)
    }
}
