/*
 * Bridges the engine's single-scan callback to a producer channel: each callback sends exactly one
 * event and then closes the channel, which ends the producer's wait.
 */
package unnamed

import com.telsarix.enginesdk.av.MalwareInfo
import com.telsarix.enginesdk.av.SingleScanCallback
import com.telsarix.enginesdk.av.SingleScanElement
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class VirusScanCallback(
    private val scope : ProducerScope<SecurityThreatEvent>,
    private val manager: SecurityThreatManager
) : SingleScanCallback {

    override fun onComplete(
        resultCode: Int,
        singleScanElement: SingleScanElement?,
        malwareInfo: MalwareInfo?
    ) {
        Timber.d("singleScanVirus completed, resultCode:$resultCode, malwareInfo:$malwareInfo")

        // The result code is only logged. Any non-null malware info counts as a detection whatever
        // the code, and null reports the target as secure.
        when {
            malwareInfo != null -> scope.trySend(
                SecurityThreatEvent.TelsaRixMobileEngineVirusDetected(
                    manager.convertMalwareInfo(malwareInfo)
                )
            )
            else -> scope.trySend(
                SecurityThreatEvent.TelsaRixMobileEngineSecure
            )
        }
        scope.close()
    }

    override fun onScanError(errorCode: Int, singleScanElement: SingleScanElement?) {
        Timber.e("singleScanVirus onScanError: errorCode=$errorCode, SingleScanElement=$singleScanElement")

        // The error code is only logged, and every scan error maps to the same unknown-error
        // event.
        scope.trySend(SecurityThreatEvent.TelsaRixMobileEngineUnknownError)
        scope.close()
    }
}
