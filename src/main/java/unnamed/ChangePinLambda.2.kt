/*
 * Changes the PIN of one stored BerryInfo by turning the callback-based changePin of the PINsign
 * instance into a suspend call. The outcome comes back through a BrokenStoreListener.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.skeypad.WSecureKeyPad
import timber.log.Timber
import kotlin.coroutines.suspendCoroutine

class ChangePinLambda(
    private val berryInfo: BerryInfo,
    private val pinManager: PinSignManager,
    private val keyPad: WSecureKeyPad,
    private val confirmKeyPad: WSecureKeyPad,
) {
    suspend operator fun invoke(): VpOutcome<BerryInfo> {

        val subject = berryInfo.subject

        Timber.d("changePin : subject=$subject")

        // The coroutine stays suspended until the listener resumes this continuation, so invoke
        // returns only after changePin reports back.
        return suspendCoroutine { continuation ->
            val callback = BrokenStoreListener(continuation, PinSignManager.getBrokenErrorCodes(pinManager))
            PinSignManager.getPinSign(pinManager).changePin(berryInfo, keyPad, confirmKeyPad, callback)
        }
    }
}
