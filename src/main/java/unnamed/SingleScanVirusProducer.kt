/*
 * Runs a virus scan of a single path as a channel producer. It sets up the SDK manager and gets an
 * engine, then starts a scan whose callback sends the outcome and closes the channel. It then
 * stays suspended until the channel is closed. A failure while getting the engine or starting the
 * scan sends an unknown-error event and closes the channel.
 */
package unnamed

import com.telsarix.enginesdk.AntiVirus
import com.telsarix.enginesdk.SDKVerify
import com.telsarix.enginesdk.av.SingleScanElement
import com.dalridex.oqf.core.domain.model.SecurityThreatEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

fun ProducerScope<SecurityThreatEvent>.singleScanVirusProducer(manager: SecurityThreatManager, path : String){
    Timber.d(StringDecoder.decodeStringD(byteArrayOf(), -1254406266, 403411596, 256840501, -1204537721, false))
    // Stays uninitialized when the engine cannot be obtained; the scan below then fails and is reported.
    lateinit var virus: AntiVirus
    try {
        manager.initSdkManager()
        val antiVirus = manager.sdkManager
        virus = antiVirus.getEngine(
            if (StringDecoder.decodeStringC(
                    -48828850,
                    byteArrayOf(-17),
                    -766343410,
                    1360932615,
                    false
                ).toInt() > 0) 1 else 0
        ) as AntiVirus
    } catch (e: SDKVerify.IntegrityException) {
        // The dispatcher's result is cast to String, so any other result type throws a
        // ClassCastException from inside this catch block, and the sibling catch below does not
        // handle it.
        val detail = CallDispatcher.dispatch(
            e,
            CallDispatcher.decodedValue177,
            emptyArray<Any?>()
        ) as String
        Timber.e("SDKManager initialize SDKVerify.IntegrityException: $detail")
        logError(
            tag = this::class.simpleName,
            method =  StringDecoder.decodeStringF(-353420273, -1723777375, byteArrayOf(), 173496614, -1954525425, false),
            e
        )
        // Only the integrity-failure path restores the engine before reporting the error.
        manager.restoreEngine()
        trySend(SecurityThreatEvent.TelsaRixMobileEngineUnknownError)
        close()
    } catch (e: Exception) {
        Timber.e("singleScanVirus SDKManager initialize or getEngine exception: ${e.message}")
        logError(
            tag = this::class.simpleName,
            method = StringDecoder.decodeStringB(
                byteArrayOf(),
                779677169,
                -1212955849,
                false
            ),
            e
        )
        trySend(SecurityThreatEvent.TelsaRixMobileEngineUnknownError)
        close()
    }

    try {
        // The callback holds this producer scope so it can send into the same channel and close
        // it.
        val callback = VirusScanCallback(this, manager)

        val singleScanElement = SingleScanElement.Builder(manager.context)
            .setTargetPath(path)
            .setScanScope(1)
            .build()
        // Returns once the scan has started, and the outcome arrives later through the callback.
        virus.scan(singleScanElement, callback)

    } catch (e: Exception) {
        Timber.e("Exception occurred while singleScanVirus : ${e.message}")
        logError(
            tag = this::class.simpleName,
            method = StringDecoder.decodeStringI(
                byteArrayOf(),
                -1967884665,
                24064353,
                264177986,
                false
            ),
            e
        )
        trySend(SecurityThreatEvent.TelsaRixMobileEngineUnknownError)
        close()
    }
    // Keeps the producer suspended until the callback or an error path closes the channel, so
    // events sent after the scan call returns still reach the collector.
    awaitClose {  }
}
