/*
 * Collects the session's safe-wallet flow, observed from the Idle action, through
 * PauseWatcherCollector, so a failed result rethrows out of invoke.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PauseWatcherLambda(
    private val appSessionManager: AppSessionManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(startedIn: CoroutineScope) {
        val data = appSessionManager.getSession().getSafeWalletUseCase().observeSafeWallet(BioAuthenticateAction.Idle)

        data.collect(PauseWatcherCollector)
    }
}
