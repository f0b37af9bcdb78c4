/*
 * Exception wrapping an M900 message and an optional host for MessageProvider; its exception
 * message is the M900 errorMessage.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

data class VpSubmissionException(
    override val m900: M900Message,
    override val host: String? = null
) : Exception(m900.errorMessage), MessageProvider {
    override fun toString(): String = "VpSubmissionException(m900=$m900, host=$host)"
}
