/*
 * Groups the data to sign, an encrypted PIN and a nonce option into one immutable input value.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData

data class PinSignWithPinInput(
    val signData: String,
    val pin: NFilterAesEncryptedData,
    val nonceOption: AuthMethod2,
) {
    /**
     * Replaces the generated toString, joining all three fields in declaration order under a fixed
     * label.
     */
    override fun toString(): String =
        "PinSign25SignWithPinInput(signData=" + signData + ", pin=" + pin + ", nonceOption=" + nonceOption + ")"
}
