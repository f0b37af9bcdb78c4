/*
 * Defines a closed set of navigation targets; each case carries the data its handler needs, and
 * some carry a callback through which the handler reports a result back.
 */
package unnamed

sealed interface Destination {

    /**
     * These nested interfaces are not sealed, so subtypes beyond those listed here can exist.
     */
    interface PopupCallbacks : Destination {
        data class BizPayFullPopupCallBack(
            val processResultData: String,
            val callBackUrl: String
        ) : PopupCallbacks
    }

    interface BizPayFullPopup : Destination {
        /**
         * Callers supply onResult to receive a Boolean outcome.
         */
        data class CloseBizPayFullPopup(
            val processResultData: String,
            val onResult: (Boolean) -> Unit,
        ) : BizPayFullPopup
    }

    // ------- BIOMETRIC DESTINATION -------
    data class BiometricEnroll(
        val enrollmentType: String,
        val onResult: (isEnrolled: Boolean, enrollmentKey: String) -> Unit
    ) : Destination
}
