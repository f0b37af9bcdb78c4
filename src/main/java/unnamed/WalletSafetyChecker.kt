/*
 * Reports wallet readiness by asking a Hilt-provided repository whether the safe wallet is
 * supported, running the gallery access check only in that case, and passing both outcomes, the
 * context and a value from STLbgcz to the inherited asResult, whose result invoke returns.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletSafetyChecker @Inject constructor(
    @ApplicationContext val context: Context
) : BaseWalletChecker(context) {
    // Hilt entry point resolved from the application context
    private val safeWalletApi: SafeWalletApi by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, SafeWalletApi::class.java)
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed lookup counts as unsupported
        return safeWalletApi.walletSupportRepository().isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(): Result<Boolean> {
        val supportSafeWallet = isSupportSafeWallet()
        val galleryResult = if (supportSafeWallet) {
            safeWalletApi.galleryAccessChecker().checkGalleryAccess()
        } else {
            // Without support no gallery check runs, and an empty success result takes its place.
            Result.success(CheckGalleryResult())
        }
        return asResult(
            context,
            STLbgcz.STLbgdt(byteArrayOf(), -337709102, -1939361725, -1900932701, -2070952268, false),
            galleryResult,
            isSupportSafeWallet()
        )
    }

    companion object {
        /**
         * JvmField exposes the tag to Java callers as a plain static field.
         */
        @JvmField
        val tag: String = STLbgcz.STLbgdo(508754971, 1332474342, byteArrayOf(), false)
    }
}
