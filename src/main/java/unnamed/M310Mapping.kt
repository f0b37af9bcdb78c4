/*
 * Maps response data to a message; profile goes through PayloadDecoder.decodeBase64 with 8, and
 * the other two fields pass unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M310ResponseData

fun M310ResponseData.toM310Message(): M310Message {
    return M310Message(
        this.transactionCode,
        PayloadDecoder.decodeBase64(this.profile, 8),
        this.sigProfile
    )
}
