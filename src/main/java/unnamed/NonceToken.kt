/*
 * Pairs a token with its nonce token id; toString prints both values.
 */
package unnamed

internal data class NonceToken(
    val token: String,
    val nonceTokenId: String,
) {
    override fun toString(): String = "ZallanixNonceTokenId(token=$token, nonceTokenId=$nonceTokenId)"
}
