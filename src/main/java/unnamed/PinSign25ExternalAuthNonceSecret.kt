/*
 * Pairs a nonce string with a secret string in one value.
 */
package unnamed

data class PinSign25ExternalAuthNonceSecret(val nonce: String, val secretB: String)
