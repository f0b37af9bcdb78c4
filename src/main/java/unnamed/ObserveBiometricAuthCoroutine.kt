package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal fun AppSessionManager.observeBiometricAuthenticationWithHost(
    action: BioAuthenticateAction,
): Flow<Result<BioAuthenticateResult>> = channelFlow {
    val paused = AtomicInteger(0)
    val pauseWatcher = launch(start = CoroutineStart.UNDISPATCHED) {
        this@channelFlow.pauseBioObserveOnLifeCycle(action, paused)
    }
    try {
        val terminalResult = session.safeWalletUseCase
            .observeSafeWallet(action)
            .firstOrNull {
                // a result reported while the host is paused does not end the observation
                paused.get() == 0
            }
        if (terminalResult != null) {
            send(terminalResult)
        }
    } finally {
        // the watcher is stopped on every exit, including failures
        pauseWatcher.cancel()
    }
}
