package unnamed

/**
 * A signed nonce together with the public key that belongs to it.
 */
data class SignedNonceData(
    val signedNonce: String,
    val publicKey: String,
)
