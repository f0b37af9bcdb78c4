package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.SignOption
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad
import kotlin.coroutines.suspendCoroutine

/**
 * Sign multiple data blobs with a PIN.
 *
 * @param berryInfo the certificate to use
 * @param dataList list of byte arrays to sign
 * @param pin the PIN string
 * @param pad the secure keypad
 * @return [VpOutcome.Success] containing a [SignResult], or [VpOutcome.Failure]
 */
public suspend fun signMultiWithPinCoroutine(
        manager: PinSignManager,
        berryInfo: BerryInfo,
        dataList: List<ByteArray>,
        pin: String,
        pad: WSecureKeyPad,
): VpOutcome<SignResult> {

    return suspendCoroutine { continuation ->
            val callback = SignCompleteCallback(continuation, manager.getBrokenErrorCodes())
            CallDispatcher4.invokeByCode(manager.getPinSign(), CallDispatcher4.sign0, arrayOf<Any?>(berryInfo, dataList, pin, pad, SignOption(), callback))

    }
}
