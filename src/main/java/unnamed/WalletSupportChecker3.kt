/*
 * Checks whether a safe wallet is supported, verifies the VP profile only when it is, and passes
 * the verification result and support flag to submit on the application context.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletSupportChecker3 @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseWalletChecker(appContext) {

    // Hilt entry point, resolved on first use
    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed support lookup counts as unsupported, because getOrDefault turns it into false.
        return walletComponent.getWalletSupportSource().isWalletSupported().getOrDefault(false)
    }

    suspend fun submitVpProfile(): Result<VerifyVpProfileMessage> {
        // Support is queried twice, here and again in the submit arguments, so the source is
        // consulted separately each time.
        val safeVerification = if (isSupportSafeWallet()) {
            walletComponent.getVpProfileVerifier().verifyVpProfile()
        } else {
            // An unsupported wallet still yields a failed Result, so submit gets a Result in both
            // branches.
            Result.failure(Exception())
        }

        return appContext.submit(
            STLbgcz.STLbgdo(1463799231, 1396485475, byteArrayOf(), false),
            safeVerification,
            isSupportSafeWallet()
        )
    }
}
