/*
 * Bundles the data to sign, an nFilter-encrypted PIN and the nonce mode.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData

data class OneSignSignWithPinInput(
    val signData: String,
    val pin: NFilterAesEncryptedData,
    val nonceOption: Mode
)
