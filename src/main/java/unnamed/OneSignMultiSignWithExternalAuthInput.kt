/*
 * Bundles the byte arrays to sign with a nonce option and a service division.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision

data class OneSignMultiSignWithExternalAuthInput(
    val signData: List<ByteArray>,
    val nonceOption: NonceOption,
    val serviceDivision: OneSignServiceDivision,
)
