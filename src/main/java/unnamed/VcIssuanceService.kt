/*
 * Decides whether a verifiable credential can be issued for a given user and issuer, then reports
 * that outcome. invoke first asks the wallet component whether the safe wallet is supported. If it
 * is, the wallet's issuance checker answers; otherwise the secure wallet store's eligibility
 * checker does. Either result is paired with an app log keyed to the issuer and the optional
 * credential type code, then passed to OutcomeReporter, whose return value becomes the caller's
 * result. Both dependencies are resolved lazily from Hilt entry points on first use.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * VC(Verifiable Credential) 발급 가능 여부 검증을 조율하는 서비스.
 *
 * @param context 애플리케이션 Context
 */
class VcIssuanceService @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseUseCase(context) {
    /**
     * Resolved on the first invoke, because the support check always goes through it.
     */
    private val wallet by lazy { createWalletComponent() }
    /**
     * Only resolved when the support check returns false or fails, so the wallet path never
     * touches it.
     */
    private val tls by lazy { createTlsService() }

    /**
     * VC 발급 가능 여부 검증
     *
     * @param userId 사용자 식별자
     * @param issuerId 발급을 요청한 서비스 식별자
     * @param credentialType (optional) 검증할 특정 VC 타입
     * @return VC 발급 가능 여부 결과
     */
    suspend operator fun invoke(
        userId: String,
        issuerId: String,
        credentialType: VerifiableCredentialType? = null
    ): Result<VcIssuanceEligibility> {
        // A failed support query counts as false, so the store path is taken instead of an error.
        val result = if(isSupportSafeWallet()) {

            wallet.vcIssuanceChecker().checkIssuanceEligibility(
                userId = userId,
                issuerId = issuerId,
                credentialType = credentialType
            )
         } else {
            // Logged only on the fallback branch, just before the store's checker runs.
            ObfuscatedLogger.info(StringDecoder.decodeStringE(-503177867, -1759742719, -1724670335, byteArrayOf(), false), StringDecoder.decodeStringG(1889381519, -311453241, byteArrayOf(), -593564406, false))
            tls.eligibilityChecker().checkIssuanceEligibility(userId, issuerId, credentialType)
        }

        // VC 발급 검증 단계 App 로그 전송
        val appLog = AppLog(

            actionCode = StringDecoder.decodeStringB(byteArrayOf(), -1617964239, 1671073405, false),
            eventCode = CaAppLogEventCode.VC_ISSUANCE.code,
            purpose = OutcomeReporter.purposeOf(WalletPurpose.ISSUE_VC),
            targetId = issuerId,
            reason = StringDecoder.decodeStringH(-1238865830, -1684534280, byteArrayOf(-11), 14244250, 1880748315, false),
            vcTypeCode = credentialType?.code,
            extras = null
        )
        // The Result is passed on as is, failure included; support is queried a second time for
        // the wallet flag.
        return OutcomeReporter.reportOutcome(
            context = context,
            channelName = StringDecoder.decodeStringC(byteArrayOf(), 1380068154, 2072441261, -397052155, false),
            log = appLog,
            result = result,
            wallet = isSupportSafeWallet()
        )
    }

    // 지원 여부 조회에 실패하면 false 로 간주
    private suspend fun isSupportSafeWallet(): Boolean =
        wallet.safeWalletSupportChecker().isSupported().getOrDefault(false)

// Lazy Instantiate Method
    private fun createWalletComponent(): WalletComponent {
        val appContext = context.applicationContext
        // Looks up the entry point on the application-level Hilt component.
        val wallet = EntryPointAccessors.fromApplication(appContext, WalletComponent::class.java)
        return wallet
    }
    private fun createTlsService(): SecureWalletStore {
        val appContext = context.applicationContext
        // Same lookup as createWalletComponent, for the store used on the fallback path.
        val tls = EntryPointAccessors.fromApplication(appContext, SecureWalletStore::class.java)
        return tls
    }

}
