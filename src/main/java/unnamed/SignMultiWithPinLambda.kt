/*
 * Turns the callback-based multi-document PIN signing call into a suspending function. The
 * coroutine stays suspended until the listener, which holds the continuation, resumes it with a
 * SignOutcome.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.SignOption
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad
import kotlin.coroutines.suspendCoroutine

private suspend fun SignMultiWithPinLambda(
    manager: PinSign25Manager,
    params: Map<String, String>,
    info: BerryInfo,
    unsignedStrings: List<ByteArray>,
    locale: String,
    keyPad: WSecureKeyPad
): SignOutcome<SignResult> = suspendCoroutine { continuation ->
    val continuationListener =
        SignCompleteContinuationListener(continuation, manager.activeListeners)

    // Params go onto manager.pinSign before signMulti is called, so this call uses this request's
    // values.
    manager.pinSign.setParams(params)

    // A freshly constructed SignOption is passed unchanged.
    val signOption = SignOption()
    // 다중문서 전자서명
    manager.pinSign.signMulti(
        info, unsignedStrings, locale, keyPad, signOption, continuationListener
    )
}
