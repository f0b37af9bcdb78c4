/*
 * Injected use case that suspends until the source's refresh call completes.
 */
package unnamed

import javax.inject.Inject

class VcRefreshUseCase @Inject constructor(
    private val source: VcRefreshSource,
) {
    suspend fun run() {
        source.refresh()
    }
}
