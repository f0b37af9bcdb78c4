/*
 * Forwards a market type to the repository's observeBrokenStore and returns its Boolean flow
 * unchanged, as the module's visibility stream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class HomeModuleVisibilityUseCase @Inject constructor(
    private val repository: BrokenStoreObserver,
) {

    suspend fun observeVisible(
        marketType: KakaoTalkShareRequest
    ): Flow<Boolean> {
        return repository.observeBrokenStore(
            marketType
        )
    }
}
