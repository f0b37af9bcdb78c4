/*
 * Events a screen-access flow hands to the UI. The three confirm events and the guide event hold
 * the Continuation of a suspended caller, which stays paused until the UI calls one of their
 * methods. The last three events only report a screen id with its reason or cause, and expect no
 * reply.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import unnamed.ScreenAccessDecision.RequireHanaCertLogin
import unnamed.ScreenAccessDecision.RequireHanaOrPinSing25CerLogin
import unnamed.ScreenAccessDecision.RequirePinSign25CertLogin
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@Suppress("unused")
sealed interface ScreenEvent {

    /**
     * Equality includes the private continuation, so two events with the same decision but
     * different callers are unequal.
     */
    data class HanaCertLoginConfirm(
        private val continuation: Continuation<Boolean>,
        val decision: RequireHanaCertLogin,
    ) : ScreenEvent {
        /**
         * Resumes the waiting caller with true.
         */
        fun confirm() {
            continuation.resume(true)
        }

        /**
         * Resumes the waiting caller with false.
         */
        fun reject() {
            continuation.resume(false)
        }
    }

    data class HanaOrPinSign25CertLoginConfirm(
        private val continuation: Continuation<Boolean>,
        val decision: RequireHanaOrPinSing25CerLogin,
    ) : ScreenEvent {
        fun confirm() {
            continuation.resume(true)
        }

        fun reject() {
            continuation.resume(false)
        }
    }

    data class PinSign25CertLoginConfirm(
        private val continuation: Continuation<Boolean>,
        val decision: RequirePinSign25CertLogin,
    ) : ScreenEvent {
        fun confirm() {
            continuation.resume(true)
        }

        fun reject() {
            continuation.resume(false)
        }
    }

    data class ShowScreenAccessGuide(
        private val continuation: Continuation<Unit>,
        val accessGuide: ScreenAccessGuide,
    ) : ScreenEvent {
        /**
         * Resumes the waiting caller with no value.
         */
        fun resumeUnit() {
            continuation.resume(Unit)
        }
    }

    data class ScreenNotFound(
        val screenId: String,
    ) : ScreenEvent

    data class ScreenAccessDenied(
        val screenId: String,
        val reason: ServiceRestriction,
    ) : ScreenEvent

    /**
     * Carries the NetworkError that made loading fail.
     */
    data class ScreenInfoLoadFailed(
        val screenId: String,
        val cause: NetworkError,
    ) : ScreenEvent
}
