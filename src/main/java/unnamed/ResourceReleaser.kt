/*
 * Injected wrapper whose release call tells the injected Stoppable to stop listening.
 */
package unnamed

import javax.inject.Inject

class ResourceReleaser @Inject constructor(
    private val releasable: Stoppable,
) {
    fun release() {
        releasable.stopListening()
    }
}
