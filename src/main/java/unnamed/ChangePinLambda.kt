/*
 * Turns the listener-based PIN change into a suspending call that resumes with whatever
 * ChangePinListener reports.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.skeypad.WSecureKeyPad
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.suspendCoroutine

class ChangePinLambda(
        private val info: BerryInfo,
        private val manager: PinSign25Manager,
        private val headers: Map<String, String>,
        private val oldPad: WSecureKeyPad,
        private val newPad: WSecureKeyPad
) {


    suspend operator fun invoke(coroutine: CoroutineScope): PinSignResult<BerryInfo> {
        Timber.d("changePin : subject=${info.subject}")
        return suspendCoroutine { continuation ->
            manager.pinSign.setExtraHeaders(headers)
            manager.pinSign.changePin(info, oldPad, newPad, ChangePinListener(continuation, manager.pages))
        }
    }

}
