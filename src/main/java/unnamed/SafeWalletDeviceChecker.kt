/*
 * Reports whether the device supports the wallet by asking a support source taken from a Hilt
 * entry point. The entry point is resolved lazily on the first check and reused afterwards.
 */
package unnamed

import android.content.Context

import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SafeWalletDeviceChecker @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls resolve the entry point
     * only once.
     */
    private val checkerLazy = lazy {
        val context = appContext.applicationContext
        EntryPointAccessors.fromApplication(context, WalletComponent::class.java)
    }

    private val checker: WalletComponent
        get() = checkerLazy.value

    suspend fun isSafeWalletSupportedDevice(): Boolean {
        val supportSource = checker.supportSource
        val checkSupport = supportSource.isWalletSupported()
        // A failed check counts as an unsupported device
        return checkSupport.getOrDefault(false)
    }
}
