/*
 * Injectable helper that adds each given listener to the injected registry.
 */
package unnamed

import javax.inject.Inject

class ListenerRegistrar @Inject constructor(
    private val listeners: ListenerRegistry,
) {
    fun register(listener: Listener) {
        listeners.addListener(listener)
    }
}
