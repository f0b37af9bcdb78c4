/*
 * Requires implementers to supply a wallet's name and description as strings.
 */
package unnamed

interface WalletInfo2 {
    fun getWalletName(): String

    fun getWalletDescription(): String
}
