/*
 * Fetches issuance terms for a verifiable credential through one of two issuance services, then
 * hands the outcome to a reporter. Each call checks wallet support first. When support is
 * reported, the request goes to the wallet component's issuance service. Otherwise an info log is
 * written and the locator's default service is used. Afterwards an app-log payload and the raw
 * result go to OutcomeReporter, and the caller receives whatever that returns.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * VC 발급 약관 조회 유즈케이스.
 * SafeWallet 지원 여부에 따라 SafeWallet 발급 서비스 또는 기본 발급 서비스를 선택하고,
 * 결과를 앱 로그와 함께 보고합니다.
 */
class VcIssuanceService @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : AbstractWalletService(appContext) {

    /**
     * Both dependencies are resolved lazily from Hilt entry points on first use, so constructing
     * the service touches neither.
     */
    private val walletComponent by lazy { createWalletComponent(this) }
    private val serviceLocator by lazy { createServiceLocator(this) }

    // 조회에 실패하면 지원하지 않는 것으로 간주합니다.
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletComponent.walletSupportSource().isWalletSupported().getOrDefault(false)
    }

    /**
     * As an operator, callers invoke the service like a function; issuanceType falls back to the
     * companion default.
     */
    suspend operator fun invoke(
        issuer: String,
        documentName: String,
        credentialType: VerifiableCredentialType,
        issuanceType: String = DEFAULT_TERMS_VERSION,
    ): Result<VcIssuanceTerms> {
        val alreadyWrapped = isSupportSafeWallet()
        val result = if (alreadyWrapped) {
            walletComponent.getIssuanceService().requestIssuanceTerms(
                issuer = issuer,
                documentName = documentName,
                credentialType = credentialType,
                issuanceType = issuanceType,
            )
        } else {
            // This info log is written only on the default-service path.
            LoggingProvider.i(
                STLbgcz.STLbgdq(-233711243, byteArrayOf(), -767175309, -1642170736, false),
                STLbgcz.STLbgdo(-761302521, -1620812510, byteArrayOf(), false),
            )
            serviceLocator.getDefaultIssuanceService().requestIssuanceTerms(
                issuer = issuer,
                documentName = documentName,
                credentialType = credentialType,
                issuanceType = issuanceType,
            )
        }
        // The payload is built whether the request succeeded or failed; reqTime carries
        // documentName and trtmRslzAgrmId carries the credential type code.
        val logPayload = AppLog(
            eventCategory = STLbgcz.STLbgdq(1523684708, byteArrayOf(), 735359636, -911526023, false),
            eventCommand = CaAppLogEventCode.VC_ISSUANCE.code,
            sdkProcessType = OutcomeReporter.purposeOf(WalletPurpose.ISSUE_VC),
            reqTime = documentName,
            eventDetail = STLbgcz.STLbgdw(-1967768864, -1798678865, 158877627, byteArrayOf(), 1479349863, false),
            trtmRslzAgrmId = credentialType.code,
        )
        // Support is queried a second time here rather than reusing the earlier value.
        val supported = isSupportSafeWallet()
        return OutcomeReporter.reportOutcome(
            appContext,
            STLbgcz.STLbgdx(768606019, -1900165240, 1327488850, 1674075992, byteArrayOf(), false),
            logPayload,
            result,
            supported,
        )
    }

    companion object {
        @JvmField
        val DEFAULT_TERMS_VERSION: String =
            STLbgcz.STLbgdv(1702102418, -1445677831, byteArrayOf(), 355078761, -224133509, false)

        /**
         * Entry points are looked up on the application context, not the injected context itself.
         */
        private fun createWalletComponent(service: VcIssuanceService): WalletComponent =
            EntryPointAccessors.fromApplication(
                service.appContext.applicationContext,
                WalletComponent::class.java,
            )

        private fun createServiceLocator(service: VcIssuanceService): ServiceLocator =
            EntryPointAccessors.fromApplication(
                service.appContext.applicationContext,
                ServiceLocator::class.java,
            )
    }
}
