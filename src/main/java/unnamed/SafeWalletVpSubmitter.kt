/*
 * Submits an M200Message and returns an M310Message result. Submission goes through the wallet
 * component's sender when the wallet support check passes, and through the service locator's
 * submit use case otherwise. The result is then handed, together with an AppLog for the VP
 * submission event, to ResponseAuthCreator.reportOutcome. Both dependencies come from the
 * application's Hilt entry points the first time they are used.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

class SafeWalletVpSubmitter @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : VpSubmitterBase(appContext) {

    /**
     * The component is only built on first access, which happens at the first support check.
     */
    private val walletComponentLazy = lazy { createSafeWalletService() }
    private val walletComponent: WalletComponent by walletComponentLazy

    /**
     * The fallback path is the only code that touches this, so the locator is never created while
     * the wallet stays supported.
     */
    private val serviceLocatorLazy = lazy { createServiceLocator() }
    private val serviceLocator: ServiceLocator by serviceLocatorLazy

    // A failed support check counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletComponent.supportSource().isWalletSupported().getOrDefault(false)
    }

    override suspend operator fun invoke(message: M200Message): Result<M310Message> {
        // If the check returns false or fails, the message goes to the fallback use case.
        val result = if (isSupportSafeWallet()) {
            walletComponent.messageSender().invoke(message)
        } else {
            ObfuscatedLogger.info(
                StringDecoder.decodeShortKey(-1138939533, 1365467763, byteArrayOf(), false),
                StringDecoder.decodeSplitKey(-1245756926, -789752224, 1190764919, byteArrayOf(), 1733109131, false),
            )
            serviceLocator.submitVpUseCase().invoke(message)
        }
        // Whatever reportOutcome returns for this result becomes the caller's result.
        return ResponseAuthCreator.reportOutcome(
            appContext,
            StringDecoder.decodeQuadKey(-1129603898, 331902454, -1651239641, 38538992, byteArrayOf(), false),
            AppLog(
                subtitle = StringDecoder.decodeShortKey(1429368603, 110036426, byteArrayOf(), false),
                eventCode = CaAppLogEventCode.VP_SUBMISSION.code,
                description = ResponseAuthCreator.describePurpose(WalletPurpose.SUBMIT_VP),
                status = StringDecoder.decodeTripleKey(19976407, 1025865838, -2030991907, byteArrayOf(1), false),
                transactionCode = message.transactionCode,
            ),
            result,
            isSupportSafeWallet(),
        )
    }

    // Both dependencies are resolved lazily through Hilt entry points.
    private fun createSafeWalletService(): WalletComponent {
        return EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)
    }

    private fun createServiceLocator(): ServiceLocator {
        return EntryPointAccessors.fromApplication(appContext.applicationContext, ServiceLocator::class.java)
    }
}
