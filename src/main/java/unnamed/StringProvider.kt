/*
 * Declares a suspend String lookup keyed by ManageWalletPin that reports failure through Result.
 */
package unnamed

interface StringProvider {
    suspend fun fetch(manageWalletPin: ManageWalletPin): Result<String>
}
