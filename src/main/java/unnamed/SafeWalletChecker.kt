/*
 * Decides whether a wallet is supported through a lazily resolved Hilt entry point, runs the
 * wallet executor only when it is, and passes that result to a dialog; support is queried again
 * for the dialog call.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

class SafeWalletChecker @Inject constructor(
    @ApplicationContext private val context: Context
) : WalletCheckerBase(context) {
    /**
     * The entry point lookup is deferred until walletComponent is first read, then cached by the
     * synchronized lazy.
     */
    private val walletLazy = lazy { createWallet(this) }

    private val walletComponent: WalletComponent by walletLazy

    /**
     * A failed support lookup counts as unsupported.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        walletComponent.supportSource().isWalletSupported().getOrDefault(false)

    suspend operator fun invoke(): Result<Unit> {
        // When unsupported, the executor never runs and the dialog receives a failed Result.
        val wallet = when {
            isSupportSafeWallet() -> {
                val walletState = walletComponent.executor().execute()
                walletState
            }
            else -> (Result.failure(RuntimeException()))
        }
        return showSafeWalletDialog(
            context,
            STLbgcz.STLbgdn(896111711, byteArrayOf(), 411997583, false),
            wallet,
            isSupportSafeWallet()
        )
    }

    companion object {
        @JvmField
        val logTag: String = STLbgcz.STLbgdv(-344150302, -1878479742, byteArrayOf(), 2084376818, 673054638, false)

        // Resolves the Hilt entry point through the application context.
        private fun createWallet(ctx: SafeWalletChecker): WalletComponent =
            EntryPointAccessors.fromApplication(ctx.context.applicationContext, WalletComponent::class.java)
    }
}
