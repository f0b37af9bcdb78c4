/*
 * Turns the callback-based single-string PIN signing call into a suspending function. The listener
 * holds the continuation and resumes it with a SignOutcome.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad
import kotlin.coroutines.suspendCoroutine

private suspend fun SignWithPinLambda(
    manager: PinSign25Manager,
    params: Map<String, String>,
    info: BerryInfo,
    unsignedString: String,
    locale: String,
    keyPad: WSecureKeyPad,
): SignOutcome<SignResult> = suspendCoroutine { continuation ->
    val continuationListener =
        SignCompleteContinuationListener(continuation, manager.activeListeners)

    // Params must be set before sign is called, since both go through the same manager.pinSign.
    manager.pinSign.setParams(params)

    // 서명
    manager.pinSign.sign(
        info, unsignedString, locale, keyPad, continuationListener
    )

}
