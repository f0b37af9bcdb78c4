/*
 * Fetches the VC status only when the wallet support source reports its mode as detected, then
 * hands that result, a decoded text and a fresh support reading to WalletResultDisplay, whose
 * return value becomes the caller's result. The WalletComponent entry point is looked up once,
 * lazily, from the application context and reused by every step.
 */
package com.dalridex.oqf.mobileid.domain.wallet

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("unused")
class WalletChecker @Inject constructor(
    @param:ApplicationContext
    private val context: Context
) : WalletCheckerBase(context) {

    /**
     * The lazy delegate runs the entry-point lookup on first access only, so later
     * resolveWalletComponent calls return the same instance.
     */
    private val walletComponentLazy = lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    private fun resolveWalletComponent(): WalletComponent {
        @Suppress("RedundantSuppression")
        val walletComponentLazyValue = walletComponentLazy.value

        @Suppress("UnnecessaryVariable", "KotlinConstantConditions")
        val walletComponentValue = walletComponentLazyValue

        return walletComponentValue
    }

    // A failed support check counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean {
        val resolvedComponent = resolveWalletComponent()
        val walletSupportSource = resolvedComponent.walletSupportSource()
        val isWalletSupported = walletSupportSource.isSpecialModeDetected().getOrDefault(false)
        return isWalletSupported
    }

    suspend operator fun invoke(): Result<VcStatusInfo> {
        val supportPrecheckPassed = isSupportSafeWallet()
        // When the precheck fails, the fetch is skipped and an IllegalStateException failure goes
        // to the display instead.
        val vcResult = if (supportPrecheckPassed) {
            resolveWalletComponent().vcStatusFetcher().fetchVcStatus()
        } else {
            Result.failure(IllegalStateException())
        }
        val resultContent = StringDecoder.decodeWithTrailingKey(485092233, 398060566, -55333109, byteArrayOf(), 1716112120, false)
        // The support check runs again here, so the display flag can differ from the precheck if
        // the source's answer changes between calls.
        val resultSuccess = isSupportSafeWallet()
        return WalletResultDisplay.show(
            activityContext = context,
            resultContent = resultContent,
            result = vcResult,
            isSafeWallet = resultSuccess
        )
    }

    companion object {
        /**
         * JvmField exposes LOG_TAG as a plain static field to Java callers instead of through a
         * getter.
         */
        @JvmField
        val LOG_TAG = StringDecoder.decodeWithTrailingBytes(-694938055, -1714937248, -1697726493, 1902895014, byteArrayOf(), false)
    }
}
