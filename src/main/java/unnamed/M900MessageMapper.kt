/*
 * Converts an M900ResponseData into the domain M900Message, copying each field across by name.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M900ResponseData

fun toMessage(data: M900ResponseData): M900Message {
    with(data) {
        // A null transactionCode is replaced by the value STLbgcz.STLbgdx returns; every other
        // field is passed through as is.
        return M900Message(
            type = type,
            version = version,
            command = command,
            transactionCode = transactionCode
                ?: STLbgcz.STLbgdx(334387419, -1019134191, 1878543661, 1515994915, ByteArray(0), false),
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }
}
