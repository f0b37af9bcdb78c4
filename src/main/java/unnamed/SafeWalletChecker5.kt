/*
 * Checks whether the wallet is supported, fetches a result from the wallet fetcher or else the
 * fallback fetcher, and hands that result with the support flag to buildResult. Both services are
 * Hilt entry points obtained lazily from the application context, so each is resolved only on
 * first use.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletChecker @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseWalletChecker(context) {

    /**
     * Resolved on first access and reused for both the support check and the fetch.
     */
    private val safeWalletService by lazy {
        val safeWalletContext = context.applicationContext
        EntryPointAccessors.fromApplication(safeWalletContext, WalletComponent::class.java)
    }

    /**
     * Resolved only if the unsupported branch ever runs.
     */
    private val fallbackService by lazy {
        val fallbackContext = context.applicationContext
        EntryPointAccessors.fromApplication(fallbackContext, FallbackComponent::class.java)
    }

    // A failed support lookup counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean {
        val walletService = safeWalletService
        val walletSupportSource = walletService.getWalletSupportSource()

        return walletSupportSource.isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(): Result<SystemStatus> {
        val isSupportPackage = isSupportSafeWallet()

        // Either branch yields the fetcher's result as is; success or failure is passed on, not
        // inspected here.
        val result = if (isSupportPackage) {
            val isSupportSafeWallet = this.safeWalletService
            val walletFetcher = isSupportSafeWallet.getWalletFetcher()
            walletFetcher.fetchResult()
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdp(byteArrayOf(), -1429095365, 1383950084, -709818335, false),
                STLbgcz.STLbgds(-89285136, -1338818215, 448452613, byteArrayOf(), false)
            )

            // 지갑이 지원되지 않을 때 fallback 실행
            val fallbackService = this.fallbackService
            val fallbackFetcher = fallbackService.getFallbackFetcher()
            fallbackFetcher.fetchResult()
        }

        // The last argument runs the support lookup again instead of reusing isSupportPackage, so
        // it can differ from the branch taken.
        return buildResult(
            context,
            STLbgcz.STLbgdq(304022580, byteArrayOf(), 982919343, -1820290515, false),
            result,
            isSupportSafeWallet()
        )
    }
}
