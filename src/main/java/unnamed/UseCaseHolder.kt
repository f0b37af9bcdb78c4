/*
 * Exposes VpUseCase through a suspending load that returns its execute result unchanged.
 */
package unnamed

import javax.inject.Inject

class UseCaseHolder @Inject constructor(
    private val useCase: VpUseCase,
) {
    suspend fun load(): VpResultState = useCase.execute()
}
