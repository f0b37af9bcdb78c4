package unnamed

import android.os.Bundle
import com.samsung.android.ssiframework.sdk.AuthSignal
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Starts a fingerprint authentication whose callbacks are sent to [channel]
 * and keeps the returned signal until the channel is closed.
 */
suspend fun MobileIdIssuer.authenticateFingerPrintFlow(
    channel: ProducerScope<BioAuthenticateResult2>,
) {
    val arguments = Bundle()

    val listener = FingerPrintFlowListener(channel)

    val ssi = fetchSsiApiClient()

    val signal: AuthSignal? = ssi.STLasoa(arguments, listener)

    signalReference.set(signal)

    channel.awaitClose {
        // Take the stored signal out so it is handled only once
        val savedSignal = signalReference.getAndSet(null) as AuthSignal?

        savedSignal?.STLasnr()
    }
}
