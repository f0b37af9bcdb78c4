/*
 * Routes a DID issuance request down one of two paths and records the outcome as an app log event.
 * If the wallet support source reports support, the bio authenticator handles the request.
 * Otherwise the fallback issuer is called, and a session flag in ConfigAccess is checked or
 * cleared depending on isPreAuth. Both paths produce one Result, which picks a scheduled or a
 * failed event record before it is returned.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletDidIssuer @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val walletRepository: BioPromptCoordinator,
) : BaseIssuer(appContext) {

    // Hilt entry points are resolved on first use
    private val myWallet: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            WalletComponent::class.java
        )
    }

    /**
     * Only the unsupported-wallet branch reads this, so the fallback entry point is never looked
     * up while the wallet reports support.
     */
    private val fallbackEntryPoint: FallbackIssuerEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            FallbackIssuerEntryPoint::class.java
        )
    }

    private suspend fun isSupportSafeWallet(): Boolean {

        val walletSupportSource = myWallet.getWalletSupportSource()

        // A failed support check counts as unsupported, so errors from the support source send the
        // request to the fallback path instead of being thrown.
        return walletSupportSource.isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(
        amount: String?,
        shopName: String?,
        shopCode: String?,
        userId: String?,
        receiptNo: String?,
        receiptName: String?,
        isPreAuth: Boolean = false
    ): Result<Boolean> {

        val result = if (isSupportSafeWallet()) {

            val bioAuthenticator = myWallet.getBioAuthenticator()

            bioAuthenticator.authenticate(
                amount,
                shopName,
                shopCode,
                userId,
                receiptNo,
                receiptName,
                isPreAuth
            )

        } else {

            PLog.info(
                STLbgcz.STLbgdq(-55038015, byteArrayOf(), 2060690874, -581367369, false),
                STLbgcz.STLbgdt(byteArrayOf(), -591697738, -1485079678, 598797833, -1266554877, false)
            )

            // Whatever requestPayment returns is kept as a Result here rather than unwrapped, so
            // the branches below choose whether a failure is thrown or returned.
            val result = fallbackEntryPoint.fallbackIssuer().requestPayment(
                amount,
                shopName,
                shopCode,
                userId,
                receiptNo,
                receiptName,
                isPreAuth
            )

            if (isPreAuth) {
                // When no session is active, authentication is requested first. getOrThrow turns a
                // failed request into an exception that leaves invoke, so no event is recorded for
                // it.
                if (!ConfigAccess.accessor.isSessionActive()) {
                    walletRepository.requestAuthentication(
                        STLbgcz.STLbgdm(byteArrayOf(), -468077115, -101233403, false)
                    ).getOrThrow()
                }
                // A fallback failure is thrown here as well. This means the session flag is
                // cleared, and the result forced to true, only after both steps succeed.
                result.getOrThrow()
                ConfigAccess.accessor.setSessionActive(false)
                Result.success(true)
            } else {
                // Without pre-auth the flag is cleared whatever the outcome, and the fallback
                // Result is passed on unchanged, including a failure.
                ConfigAccess.accessor.setSessionActive(false)
                result
            }
        }


        // Both records carry the same event type, date, code, purpose, receiptName status and
        // remark. Only the recorder call differs, and a failure also passes its error.
        if (result.isSuccess) {
            EventRecorder.recordScheduledEvent(
                appContext = appContext,
                eventType = STLbgcz.STLbgdt(byteArrayOf(), 659984379, -247406461, -1883212616, -1520239593, false),
                appLog = AppLog(
                    eventDate = STLbgcz.STLbgdt(byteArrayOf(), -278728342, -888173414, 1774868231, 1312971927, false),
                    eventCode = CaAppLogEventCode.DID_ISSUANCE.getCode(),
                    purpose = EventRecorder.purposeLabel(WalletPurpose.ISSUE_DID),
                    status = receiptName,
                    remark = STLbgcz.STLbgdx(1408604656, -255151878, -1723079674, 708582585, byteArrayOf(), false),
                )
            )
        } else {
            // A failed Result always holds an exception, so this block runs for every failure that
            // reaches this point.
            result.exceptionOrNull()?.let { error ->
                EventRecorder.recordFailedEvent(
                    appContext = appContext,
                    eventType = STLbgcz.STLbgdt(byteArrayOf(), 659984379, -247406461, -1883212616, -1520239593, false),
                    appLog = AppLog(
                        eventDate = STLbgcz.STLbgdt(byteArrayOf(), -278728342, -888173414, 1774868231, 1312971927, false),
                        eventCode = CaAppLogEventCode.DID_ISSUANCE.getCode(),
                        purpose = EventRecorder.purposeLabel(WalletPurpose.ISSUE_DID),
                        status = receiptName,
                        remark = STLbgcz.STLbgdx(1408604656, -255151878, -1723079674, 708582585, byteArrayOf(), false)
                    ),
                    error = error
                )
            }
        }


        return result
    }
}
