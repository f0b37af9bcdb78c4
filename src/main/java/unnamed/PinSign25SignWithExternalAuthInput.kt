/*
 * Immutable input grouping the data to sign with its nonce option and service division.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.PinSign25ServiceDivision

data class PinSign25SignWithExternalAuthInput(
    val signData: String,
    val nonceOption: NonceOption,
    val serviceDivision: PinSign25ServiceDivision,
)
