/*
 * Verifies a pair of strings and reports the outcome. It first asks a support source whether
 * support is present, then uses the matching verifier: a primary one from one Hilt entry point, or
 * a fallback one from a second entry point after logging. Both entry points are resolved lazily
 * from the application context, at most once per instance. The verifier's result, together with a
 * support flag, then goes to an event sender, whose return value becomes the caller's result.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class WalletSupportChecker @Inject constructor(
    @ApplicationContext appContext: Context
) : SafeWalletBase(appContext) {

    private val appContext = appContext
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one resolved entry
     * point.
     */
    private val walletComponentLazy = lazy { createWalletComponent(appContext) }
    private val serviceLocatorLazy = lazy { createServiceLocator(appContext) }

    private fun walletComponent(): WalletComponent {
        return walletComponentLazy.value
    }

    private fun serviceLocator(): ServiceLocator {
        return serviceLocatorLazy.value
    }

    /**
     * The support source returns a Result, and a failure from it is treated as false.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val component = walletComponent()
        val supportSource = component.getWalletSupportSource()
        val supported = supportSource.isWalletSupported()
        // A failed support check counts as not supported.
        return supported.getOrDefault(false)
    }

    suspend operator fun invoke(first: String, second: String): Result<Boolean> {
        val result: Result<Boolean>
        if (isSupportSafeWallet()) {
            val component = walletComponent()
            val verifier = component.getVerifier()
            result = verifier(first, second)
        } else {
            val logger = ObfuscatedLogger.INSTANCE
            val tag = StringDecoder.decodeStringF(-423205258, byteArrayOf(), 42225636, 1996285750, -1649875562, false)
            val message = StringDecoder.decodeStringF(-1232751793, byteArrayOf(), 1074769362, -613271410, -1362122647, false)
            logger.info(tag, message)
            val locator = serviceLocator()
            val fallbackVerifier = locator.getFallbackVerifier()
            result = fallbackVerifier(first, second)
        }
        val context = appContext
        val eventName = StringDecoder.decodeStringD(1287370187, -884349353, byteArrayOf(), 1629845065, false)
        // The flag sent with the event comes from a second support check, not from the value that
        // chose the verifier above.
        val supported = isSupportSafeWallet()
        // Callers receive the Result returned by the sender, not the verifier's Result directly.
        return WalletEventSender.sendWalletEvent(context, eventName, result, supported)
    }

    companion object {
        private fun createWalletComponent(appContext: Context): WalletComponent {
            val applicationContext = appContext.applicationContext
            // Hilt resolves the entry point from the Application component reached through this
            // context.
            return EntryPointAccessors.fromApplication(applicationContext, WalletComponent::class.java)
        }

        private fun createServiceLocator(appContext: Context): ServiceLocator {
            val applicationContext = appContext.applicationContext
            return EntryPointAccessors.fromApplication(applicationContext, ServiceLocator::class.java)
        }
    }
}
