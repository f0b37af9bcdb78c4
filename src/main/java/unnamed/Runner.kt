/*
 * Running asks the injected HomeRepository to clear its cache.
 */
package unnamed

import javax.inject.Inject

class Runner @Inject constructor(
    @JvmField val delegate: HomeRepository
) {
    suspend fun run() {
        delegate.clearCache()
    }
}
