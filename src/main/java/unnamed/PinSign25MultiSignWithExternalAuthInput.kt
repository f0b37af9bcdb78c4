/*
 * Groups the byte arrays to be signed with a nonce option and a service division as one input.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.PinSign25ServiceDivision

data class PinSign25MultiSignWithExternalAuthInput(
    val signData: List<ByteArray>,
    val nonceOption: NonceOption,
    val serviceDivision: PinSign25ServiceDivision
)
