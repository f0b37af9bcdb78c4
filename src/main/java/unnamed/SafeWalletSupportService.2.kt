/*
 * Runs the wallet action from the Hilt-resolved WalletComponent only when its support checker
 * reports support, and otherwise produces a failure from unsupportedWalletException. Either
 * outcome goes to BaseService's reportResult along with a support flag.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletSupportService @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseService(context) {

    // Resolved lazily through the Hilt entry point of the application component
    private val component: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            WalletComponent::class.java
        )
    }

    // A failed check counts as "not supported"
    private suspend fun isSupportSafeWallet(): Boolean {
        val isSupported = component.walletSupportChecker().isWalletSupported().getOrDefault(false)

        return isSupported
    }

    /**
     * Returns whatever reportResult returns for the chosen result. The support flag passed to
     * reportResult comes from a second call to the checker, not from the call that chose the
     * branch, so the two checks are separate queries.
     */
    suspend operator fun invoke(): Result<Boolean> {
        val result = if (isSupportSafeWallet()) {
            component.safeWalletAction().execute()
        } else {
            Result.failure(unsupportedWalletException())
        }

        return reportResult(
            context,
            STLbgcz.STLbgdx(-436304844, 1458825101, -1082584428, -376359032, byteArrayOf(), false),
            result,
            isSupportSafeWallet()
        )
    }

    companion object {
        @JvmField
        val TAG: String = STLbgcz.STLbgdt(byteArrayOf(), -304453723, 89087793, 761357359, 16811093, false)
    }
}
