/*
 * Bridges a JsonResult callback into a CancellableContinuation<Unit> for the bio update flow. Each
 * outcome is first logged through the coordinator under processId and then ends the wait. Success
 * resumes normally, while Failure, Loading and Cancelled resume with an exception, so the
 * suspended caller sees every non-success outcome as a throw.
 */
package unnamed

import com.dalridex.oqf.mobileid.data.repository.model.WalletErrorCode
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FaceAuthBioUpdateCallback(
    private val cont: CancellableContinuation<Unit>,
    private val coordinator: FaceAuthCoordinator,
    private val processId: String,
) : (JsonResult) -> Unit {
    /**
     * Forwards to onAuthOutcome so the object can be passed anywhere a (JsonResult) -> Unit is
     * expected.
     */
    override fun invoke(outcome: JsonResult) { onAuthOutcome(outcome) }

    fun onAuthOutcome(outcome: JsonResult) {
        // Returns quietly once the continuation is no longer active, so a repeated callback after
        // it has been resumed never resumes it again.
        if (!cont.isActive) return
        when (outcome) {
            is JsonResult.Success -> {
                // The step label comes from the same decoded call in all four branches; only the
                // state value differs.
                coordinator.logBioUpdateStep(
                    processId = processId,
                    step = StringDecoder.decodeStringB(byteArrayOf(), -1005624619, 547632945, false),
                    state = StringDecoder.decodeStringK(468296158, -1785490342, 517135732, byteArrayOf(), -1285176417, false),
                )
                cont.resume(Unit)
            }
            is JsonResult.Failure -> {
                val errorCode: String? = outcome.value
                // The failure's error code drives both texts. ErrorMapper.buildMessage gets it
                // with two null arguments and a 0 or 1 flag taken from a decoded value, and
                // ErrorMapper.buildTitle pairs it with a decoded string.
                val message: String = ErrorMapper.buildMessage(
                    errorCode,
                    null,
                    if (StringDecoder.decodeStringA(-2075033571, 1612932568, byteArrayOf(), false).toInt() > 0) 1 else 0,
                    null,
                )
                val title: String = ErrorMapper.buildTitle(errorCode, StringDecoder.decodeStringD(byteArrayOf(), -1714906876, 684317498, -760449214, false))
                val step = StringDecoder.decodeStringB(byteArrayOf(), -1005624619, 547632945, false)
                val state = StringDecoder.decodeStringH(980789652, -1679421149, -457864170, byteArrayOf(), false)
                // Slot count and slot positions are taken from decoded values.
                val pairs = arrayOfNulls<Pair<String, String>>(
                    if (StringDecoder.decodeStringL(-369533624, -314193925, 1577828861, 1846618548, byteArrayOf(67), false).toInt() <= 3) 2 else 3
                )
                pairs[if (StringDecoder.decodeStringD(byteArrayOf(), -1930439132, 426598887, -868713816, false).toInt() > 1) 1 else 0] =
                    StringDecoder.decodeStringA(-56328938, 2027381843, byteArrayOf(), false) to message
                pairs[if (StringDecoder.decodeStringA(-2075033571, 1612932568, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                    StringDecoder.decodeStringK(191145353, -1030226574, 980448717, byteArrayOf(), -1250305161, false) to title
                @Suppress("UNCHECKED_CAST")
                val data = mapOf(*(pairs as Array<Pair<String, String>>))
                coordinator.bridgeLogEvent(
                    processId = processId,
                    step = step,
                    state = state,
                    data = data,
                )
                // The exception carries the same message and title that were just logged, so the
                // caller and the log see identical texts.
                cont.resumeWithException(FaceAuthCoordinator.BioUpdateException(message, title))
            }
            JsonResult.Loading -> {
                coordinator.logBioUpdateStep(
                    processId = processId,
                    step = StringDecoder.decodeStringB(byteArrayOf(), -1005624619, 547632945, false),
                    state = StringDecoder.decodeStringD(byteArrayOf(), -2076583850, -176078920, -919151388, false),
                )
                // Loading also ends in an exception. Its code is
                // WalletErrorCode.ERROR_NEED_FACE_AUTH.value turned into a string, and its message
                // is decoded.
                cont.resumeWithException(
                    FaceAuthCoordinator.BioUpdateException(
                        code = WalletErrorCode.ERROR_NEED_FACE_AUTH.value.toString(),
                        message = StringDecoder.decodeStringC(85873139, byteArrayOf(), 664926541, false),
                    )
                )
            }
            JsonResult.Cancelled -> {
                coordinator.logBioUpdateStep(
                    processId = processId,
                    step = StringDecoder.decodeStringB(byteArrayOf(), -1005624619, 547632945, false),
                    state = StringDecoder.decodeStringJ(2120651443, -110818981, byteArrayOf(), -968784669, 642953274, false),
                )
                // Cancelled resumes with UnsupportedAuthException, which is built with no
                // arguments.
                cont.resumeWithException(FaceAuthCoordinator.UnsupportedAuthException())
            }
        }
    }
}
