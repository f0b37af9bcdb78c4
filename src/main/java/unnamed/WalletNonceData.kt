/*
 * Holds a transaction id and its nonce as one immutable value.
 */
package unnamed

data class WalletNonceData(
    val txid: String,
    val nonce: String
)
