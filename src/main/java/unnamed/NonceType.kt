package unnamed

/**
 * nonce 지정 방식.
 *
 * [NoNonce]: nonce/secretB 를 지정하지 않음.
 *
 * [ManualNonce]: nonce 만 지정.
 *
 * [ManualNonceSecret]: nonce 와 secretB 를 모두 지정.
 */
sealed interface NonceType {
    object NoNonce : NonceType {
        override fun hashCode(): Int = 1005539223
        override fun toString(): String = STLbgcz.STLbgdp(byteArrayOf(), -84357977, -10111272, -2034886686, false)
    }
    data class ManualNonce(val nonce: String) : NonceType
    data class ManualNonceSecret(val nonce: String, val secretB: String) : NonceType
}
