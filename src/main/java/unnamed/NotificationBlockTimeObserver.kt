/*
 * Hands injected consumers the provider's quaternary state flow of block time state, unchanged.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class NotificationBlockTimeObserver @Inject constructor(private val source: StateProvider) {
    fun observeState(): StateFlow<BlockTimeState> {
        return source.getQuaternaryStateFlow()
    }
}
