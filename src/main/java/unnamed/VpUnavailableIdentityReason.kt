/*
 * Holds why an identity cannot be used for VP: a priority, a UiText message with its plain text
 * form, the VC type code, and status type and code.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.presentation.model.vp.VpUnavailableIdentityPriority

data class VpUnavailableIdentityReason(
    val priority: VpUnavailableIdentityPriority,

    val message: UiText,

    val messageText: String,

    val vcTypeCode: String,

    val statusType: VcStatusType,

    val statusCode: String?
) {
    /**
     * The message and messageText values are joined here with no separator.
     */
    override fun toString(): String =
        "VpUnavailableIdentityReason(priority=" + priority + ", message=" + message + "" + messageText +
            ", vcTypeCode=" + vcTypeCode + ", statusType=" + statusType + ", statusCode=" + statusCode + ")"
}
