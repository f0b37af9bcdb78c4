/*
 * Runs five pre-launch steps in a fixed order from one suspend function, each wrapped in a lambda
 * and invoked in sequence.
 */
package unnamed

class IdentityItemLoader {

    suspend fun checkBeforeLaunch() {
        // Each pre-launch step runs as its own suspend lambda; results are discarded.
        val cleanupCheck: suspend () -> Unit = {
            resetCachedItems()
        }

        val walletExistsCheck: suspend () -> Unit = {
            checkPreLaunchWalletExists()
        }

        // Hands five members to ErrorMessages.refreshIdentityItems, with forceRefresh set to true.
        val refreshCheck: suspend () -> Unit = {
            ErrorMessages.refreshIdentityItems(
                cleanupStep,
                loadCards,
                loadVcs,
                refreshVcStatus,
                refreshMobileId,
                forceRefresh = true
            )
        }

        val walletIdStatusCheck: suspend () -> Unit = {
            checkPreLaunchWalletIdStatus()
        }

        val mobileIdKeyExpiryCheck: suspend () -> Unit = {
            checkMobileIdPrivateKeyExpiry()
        }

        // Each call suspends until it finishes before the next one starts, and an exception from
        // any step propagates out and skips the later steps.
        cleanupCheck()
        walletExistsCheck()
        refreshCheck()
        walletIdStatusCheck()
        mobileIdKeyExpiryCheck()
    }
}
