/*
 * Verifies an M900Message against an input string and passes the outcome to sendWalletMessage.
 * invoke first asks the wallet entry point's support checker whether the safe wallet is supported.
 * If it is, that entry point's messageVerifier handles the message; otherwise the fallback entry
 * point's fallbackMessageVerifier does. Both entry points come from the application-level Hilt
 * component and are looked up lazily, at most once per instance. The verification Result is then
 * sent with the context, a decoded string and a second support check, and sendWalletMessage's
 * return value becomes the call's result.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

class SafeWalletSupport @Inject constructor(
    @ApplicationContext private val context: Context
) : SafeWalletBase(context) {

    companion object {
        /**
         * Takes the instance as a parameter because companion functions have no receiver of their
         * own, and they can still read the outer class's private context.
         */
        private fun createWalletService(support: SafeWalletSupport): WalletEntryPoint {
            return EntryPointAccessors.fromApplication(
                support.context.applicationContext,
                WalletEntryPoint::class.java,
            )
        }

        private fun createFallbackService(support: SafeWalletSupport): ServiceEntryPoint {
            return EntryPointAccessors.fromApplication(
                support.context.applicationContext,
                ServiceEntryPoint::class.java,
            )
        }
    }

    /**
     * The lookup waits until first use and is then cached; lazy's default synchronized mode gives
     * concurrent first callers the same instance.
     */
    private val walletComponentLazy = lazy { createWalletService(this) }
    private val fallbackServiceLazy = lazy { createFallbackService(this) }

    private fun walletComponent() = walletComponentLazy.value
    private fun fallbackComponent() = fallbackServiceLazy.value

    private suspend fun isSupportSafeWallet(): Boolean {
        val checker = walletComponent().walletSupportChecker()
        // A failed check counts as "not supported"
        return checker.isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(message: M900Message?, input: String?): Result<Boolean> {
        val result =
            if (isSupportSafeWallet()) {
                val verifier = walletComponent().messageVerifier()
                verifier.invoke(
                    message,
                    input
                )
            } else {
                // Safe wallet is not available: verify through the fallback service
                Logger2.Instance.info(
                    StringDecoder.decode(-793341890, 133042938, -1670911527, byteArrayOf(), 1514024308, false),
                    StringDecoder.decode(-2116795178, -1079426196, -1606893447, 53437449, byteArrayOf(), false)
                )
                val fallbackVerifier = fallbackComponent().fallbackMessageVerifier()
                fallbackVerifier.invoke(
                    message,
                    input
                )
            }
        // The support flag passed here comes from a new call to isSupportSafeWallet, not from the
        // branch decision above.
        return sendWalletMessage(
            context,
            StringDecoder.decode(1632612124, 1450374311, 1095617595, byteArrayOf(), -38548921, false),
            result,
            isSupportSafeWallet()
        )
    }
}
