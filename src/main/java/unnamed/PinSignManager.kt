/*
 * Turns a listener-based PIN signing call into a suspend function. signWithPin hands its inputs
 * and a listener to CallDispatcher3 under SIGN_WITH_PIN. It then returns whatever SignOutcome the
 * listener resumes it with. brokenErrorCodes is passed unchanged to each listener.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope

class PinSignManager(
    private val pinSign: PINsign,
    private val brokenErrorCodes: List<String>
) {

    suspend fun signWithPin(
        berryInfo: BerryInfo,
        serverResponse: String,
        alias: String,
        secureKeypad: WSecureKeyPad
    ): SignOutcome<SignResult> = coroutineScope {
        // suspendCoroutine cannot be cancelled, so the caller waits until the listener resumes it,
        // and waits forever if it never does.
        suspendCoroutine { cont ->
            // The listener resumes this coroutine once PIN signing completes.
            val listener: PINsign.SignCompleteListener = ContinuationSignListener(cont, brokenErrorCodes)
            // Arguments are positional, so this array order is exactly what the dispatcher
            // receives.
            CallDispatcher3.invokeCode(
                pinSign,
                CallDispatcher3.SIGN_WITH_PIN,
                arrayOf<Any?>(berryInfo, serverResponse, alias, secureKeypad, listener)
            )
        }
    }
}
