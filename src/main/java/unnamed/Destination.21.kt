/*
 * Defines a sealed set of request types, so a `when` over Destination must cover every case; two
 * of the cases carry a callback that lets the handler report back.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.IxmeRioShowRequest
import kotlin.Unit

sealed interface Destination {
    data class SetSecureWindow(val enabled: Boolean) : Destination

    data class ShareInfoSMS(
        val request: SmsShareRequest,
        val onResult: (VpSubmitState) -> Unit
    ) : Destination

    data class ShareZeroPayInfo(val request: ZeroPayInfoRequest) : Destination
    /**
     * Unlike `ShareInfoSMS`, this callback takes no value, so it can signal only that the event
     * happened.
     */
    data class IxmeRioEvent(
        val request: IxmeRioShowRequest,
        val onResult: () -> Unit
    ) : Destination

}
