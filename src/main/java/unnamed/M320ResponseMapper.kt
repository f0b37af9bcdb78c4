/*
 * Copies the result and base64-encoded image of an M320ResponseData positionally into an
 * M320Message, with no validation.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M320Message
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M320ResponseData

fun toMessage(data: M320ResponseData): M320Message {
    return M320Message(
        data.result,
        data.base64EncodedImage
    )
}
