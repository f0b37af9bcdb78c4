/*
 * Declares a suspending request for a second CA that yields a WalletInfoResult.
 */
package unnamed

interface SecondCaRequester {
    suspend fun requestSecondCa(): Result<WalletInfoResult>
}
