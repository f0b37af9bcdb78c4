/*
 * Issues a DID through one of two identity verifiers and passes the outcome through the app log
 * helper. Each entry point asks the wallet support source whether the wallet is supported. If it
 * is, the call goes to the verifier from the wallet entry point; otherwise the code logs an info
 * message and calls the verifier from the service-locator entry point. Both methods then build a
 * DID-issuance AppLog and return whatever AppLogHelper.logResult makes of the verifier's Result.
 * The digits variant also zeroes the caller's byte array once verification ends.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DidIssuer @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : DidIssuerBase(appContext) {

    /**
     * Resolved from the application's Hilt graph on first access, so the lookup happens only when
     * a method first needs it. It also supplies the support check that picks the path.
     */
    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            WalletComponent::class.java
        )
    }
    /**
     * Also lazy, and used only when the wallet is reported as unsupported.
     */
    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(
            appContext.applicationContext,
            ServiceLocator::class.java
        )
    }

    suspend operator fun invoke(
        issuerId: String,
        providerId: String,
        scanCode: String
    ): Result<IdentifyVerification> {
        // The branch is chosen on every call, so a change in reported support between calls
        // switches verifiers without recreating this object.
        val result = if (isSupportSafeWallet()) {
            walletComponent.getIdentityVerifier()
                .invoke(issuerId = issuerId, providerId = providerId, scanCode = scanCode)
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdt(byteArrayOf(), -1334909912, 1036282312, -665976131, -233405786, false),
                STLbgcz.STLbgdv(-1285611968, -741563901, byteArrayOf(), 112070144, -1113758533, false)
            )
            serviceLocator.getIvp()
                .invoke(issuerId = issuerId, providerId = providerId, scanCode = scanCode)
        }

        val log = AppLog(
            placeType = STLbgcz.STLbgdm(byteArrayOf(), 564916805, 2101291136, false),
            categoryCode = CaAppLogEventCode.DID_ISSUANCE.code,
            category = AppLogHelper.categoryOf(WalletPurpose.ISSUE_DID),
            description = STLbgcz.STLbgdw(-556687644, 2125416329, -243695549, byteArrayOf(), -388224770, false),
        )

        // isSupportSafeWallet is queried again here rather than reusing the branch decision, so
        // the flag given to logResult comes from a second lookup.
        return AppLogHelper.logResult(
            context = appContext,
            previousScreenName = STLbgcz.STLbgdv(1500442480, -1469957820, byteArrayOf(), 1060021832, 2064579188, false),
            appLog = log,
            content = result,
            isSafeWallet = isSupportSafeWallet()
        )
    }

    suspend fun invokeWithResidentRegistrationNumberDigits(
        issuerId: String,
        residentRegistrationNumberDigits: ByteArray,
        scanCode: String
    ): Result<IdentifyVerification> {
        // If the verifier throws, the exception leaves this method after the finally block runs,
        // so no AppLog is built for that call.
        val result = try {
            if (isSupportSafeWallet()) {
                // 새 경로: SafeWallet의 IdentityVerifier 사용
                ObfuscatedLogger.info(
                    STLbgcz.STLbgdt(byteArrayOf(), -1334909912, 1036282312, -665976131, -233405786, false),
                    STLbgcz.STLbgdu(-1813978570, byteArrayOf(), 242400178, 78271977, 243685859, false)
                )
                walletComponent.getIdentityVerifier()
                    .invokeWithResidentRegistrationNumberDigits(
                        issuerId, residentRegistrationNumberDigits, scanCode
                    )
            } else {
                // 기존 경로: ServiceLocator의 Ivp 사용
                ObfuscatedLogger.info(
                    STLbgcz.STLbgdt(byteArrayOf(), -1334909912, 1036282312, -665976131, -233405786, false),
                    STLbgcz.STLbgdr(2105670811, -996624260, byteArrayOf(), 1391270862, false)
                )
                serviceLocator.getIvp().invokeWithResidentRegistrationNumberDigits(
                    issuerId, residentRegistrationNumberDigits, scanCode
                )
            }
        } finally {
            // Runs on both success and exception and overwrites the caller's array, so callers
            // must not read the digits after this call returns.
            residentRegistrationNumberDigits.fill(0)
        }

        val log = AppLog(
            placeType = STLbgcz.STLbgdm(byteArrayOf(), 564916805, 2101291136, false),
            categoryCode = CaAppLogEventCode.DID_ISSUANCE.code,
            category = AppLogHelper.categoryOf(WalletPurpose.ISSUE_DID),
            description = STLbgcz.STLbgdw(-556687644, 2125416329, -243695549, byteArrayOf(), -388224770, false),
        )

        return AppLogHelper.logResult(
            context = appContext,
            previousScreenName = STLbgcz.STLbgdo(-1413903557, 372159677, byteArrayOf(), false),
            appLog = log,
            content = result,
            isSafeWallet = isSupportSafeWallet()
        )
    }

    private suspend fun isSupportSafeWallet() : Boolean {
        // A failed support lookup counts as unsupported, which sends the call down the
        // service-locator path.
        return walletComponent.getSafeWalletSupportSource().isWalletSupported().getOrDefault(false)
    }
}
