/*
 * Carries hasVc, the hasVcList strings and a walletId whose default StringDecoder computes per
 * construction.
 */
package unnamed

data class GetWalletInfoResult(
    val hasVc: Boolean,
    val hasVcList: List<String>,
    val walletId: String = StringDecoder.decodeString(1120106116, -1012681999, 2103080970, -1640144554, ByteArray(0), false)
)
