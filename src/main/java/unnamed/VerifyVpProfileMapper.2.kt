/*
 * Maps the repository-layer message to the domain model, converting m200Message with toM200Message
 * and passing authCode through unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.VerifyVpProfileMessageData

fun VerifyVpProfileMessageData.toVerifyVpProfileMessage(): VerifyVpProfileMessage {
    return VerifyVpProfileMessage(this.m200Message.toM200Message(), this.authCode)
}
