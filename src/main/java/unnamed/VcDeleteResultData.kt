/*
 * Pairs a deletion count with whether the wallet itself was deleted.
 */
package unnamed

data class VcDeleteResultData(
    val count: Int,
    val isWalletDeleted: Boolean
)
