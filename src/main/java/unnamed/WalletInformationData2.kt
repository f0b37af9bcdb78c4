/*
 * Holds wallet identity and certificate fields; the public key and purpose are optional and
 * default to null.
 */
package unnamed

data class WalletInformationData2(
    val walletAuthNo: String,
    val walletId: String,
    val signedWalletId: String,
    val sakCert: String,
    val caAppId: String,
    val rsaPubCa: String? = null,
    val purpose: Int? = null
) {
    /**
     * The sakCert, caAppId and rsaPubCa values follow signedWalletId directly, without labels or
     * separators.
     */
    override fun toString(): String =
        "WalletInformationData(walletAuthNo=$walletAuthNo, walletId=$walletId, signedWalletId=$signedWalletId" +
            "$sakCert$caAppId$rsaPubCa, purpose=$purpose)"
}
