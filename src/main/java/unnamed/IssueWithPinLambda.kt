/*
 * Wraps pinSign.issueNew in a suspending call: it logs the name, sets the extra headers, starts
 * issuance with both codes, the name and the key pad, then suspends until IssueWithPinListener
 * resumes it.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.skeypad.WSecureKeyPad
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.suspendCoroutine

class IssueWithPinLambda(
        private val name: String,
        private val manager: PinSign25Manager,
        private val headers: Map<String, String>,
        private val firstCode: String,
        private val secondCode: String,
        private val pad: WSecureKeyPad
) {
    suspend operator fun invoke(coroutine: CoroutineScope): PinSignResult<BerryInfo> {
        Timber.d("PinSign25 issueWithPin : name=${name}")
        return suspendCoroutine { continuation ->
            manager.pinSign.setExtraHeaders(headers)
            manager.pinSign.issueNew(
                    firstCode,
                    secondCode,
                    name,
                    pad,
                    IssueWithPinListener(continuation, manager.pages)
            )
        }
    }
}
