/*
 * Holds the data to sign together with its nonce option and service division.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision

data class OneSignSignWithExternalAuthInput(
    val signData: String,
    val nonceOption: NonceOption,
    val serviceDivision: OneSignServiceDivision,
)
