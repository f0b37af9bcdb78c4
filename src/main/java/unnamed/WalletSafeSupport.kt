/*
 * Gates a wallet status update on whether the wallet source reports support, then logs and reports
 * the outcome. invoke asks the lazily built WalletComponent whether the wallet is supported. If it
 * is, the ids, token and source go to its status updater; if not, the result is a failed Result
 * holding a WalletException. Either way an AppLog for a wallet-access event with the
 * wallet-connection purpose is passed with the result to OutcomeReporter, whose return value the
 * caller gets.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import kotlin.Result

class WalletSafeSupport @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
) : WalletSupportBase(appContext) {

    /**
     * Built on first use, so the entry point lookup runs at most once per instance.
     */
    private val walletComponent by lazy { createWalletService(this) }

    private suspend fun isSupportSafeWallet(): Boolean {
        val source = walletComponent.supportSource()
        // A failed support check counts as unsupported instead of throwing.
        return source.isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(walletId: String?, walletToken: String?, supportSource: String?): Result<Unit> {
        val result =
            if (isSupportSafeWallet()) {
                walletComponent.statusUpdater().invoke(walletId, walletToken, supportSource)
            } else {
                Result.failure<Unit>(WalletException())
            }
        val appLog =
            AppLog(
                eventType = decodeStringKeyed(-705377372, byteArrayOf(), 1980369229, 500874435, false),
                catCode = CaAppLogEventCode.WALLET_ACCESS.code,
                requestPurpose =
                    OutcomeReporter.purposeCode(
                        WalletPurpose.WALLET_CONNECTION
                    ),
                supportSource = supportSource,
                walletType = decodeStringKeyed(-293382372, byteArrayOf(), 49045813, 961354028, false),
            )
        // Each call queries support twice, and the second answer can differ from the one that
        // chose the branch.
        return OutcomeReporter.reportOutcome(
            appContext,
            decodeStringFromBytes(byteArrayOf(), -743742500, 907408916, 1705131725, 1486953199, false),
            appLog,
            result,
            // Support is checked again for the reported outcome
            isSupportSafeWallet(),
        )
    }

    companion object {
        private val TAG = decodeStringB(-1459614619, byteArrayOf(), 2009252492, false)

        /**
         * Takes WalletComponent from the application-level Hilt component.
         */
        private fun createWalletService(support: WalletSafeSupport): WalletComponent {
            val context = support.appContext.applicationContext
            return EntryPointAccessors.fromApplication(context, WalletComponent::class.java)
        }
    }
}
