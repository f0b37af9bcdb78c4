/*
 * Immutable holder for IC-card connection values; only credentialOffer may be null.
 */
package unnamed

data class IcCardConnectInfoPayload(
    val txId: String,
    val icEcdhPubKey: String,
    val icSac: String,
    val icSrn: String,
    val encryptedPinKey: String,
    val credentialOffer: String?,
    )
