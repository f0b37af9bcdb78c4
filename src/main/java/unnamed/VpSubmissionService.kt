/*
 * Submits a VP through one of two back ends and records the outcome as an app log. The invoke
 * method first asks the wallet support source whether the wallet is supported; if so it uses the
 * wallet component's requester, otherwise the service locator's presentation service. Both back
 * ends are Hilt entry points resolved lazily from the application context. Whichever result comes
 * back is passed to the logging step and then returned as is.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * VP 제출 서비스
 * 지갑 서비스 지원 여부에 따라 적절한 방식으로 VP를 전송합니다.
 */
class VpSubmissionService @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseService(context) {
    /**
     * Wallet Component (lazy 초기화)
     */
    private val walletComponent: WalletComponent by lazy {
        // Resolved on first access; every invoke touches it, because the support check reads
        // walletSupportSource from this component.
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }
    
    /**
     * Service Locator (lazy 초기화)
     */
    private val serviceLocator: ServiceLocator by lazy {
        // Only resolved when the support check returns false, so a run that always takes the
        // wallet branch never creates it.
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    /**
     * 지갑 지원 여부 확인 (조회 실패 시 false)
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        walletComponent.walletSupportSource.isWalletSupported().getOrDefault(false)

    /**
     * VP 전송 결과 로깅
     */
    private fun recordVpSubmission(
        result: Result<Any>,
        level: String? = null,
        credentialType: VerifiableCredentialType?,
    ) {
        // VP 전송 이벤트 로깅
        val baseAppLog = AppLog(
            eventType = CaAppLogEventCode.VP_SUBMISSION.code,
            credentialTypeCode = EventRecorder.credentialTypeCode(credentialType),
            status = STLbgcz.STLbgdn(-831337188, byteArrayOf(), 1838434576, false),
            channelCode = STLbgcz.STLbgdm(byteArrayOf(-95), -501449954, 507225164, false),
            serviceCode = STLbgcz.STLbgdr(-1889110200, -913706142, byteArrayOf(), -1146111166, false),
            credentialConfigurationId = level,
        )
        // Both branches start from the same baseAppLog; success adds an authResult, while failure
        // replaces the status.
        if (result.isSuccess) {
            // 성공
            EventRecorder.recordScheduledEvent(
                context,
                STLbgcz.STLbgdo(-1620767461, 385170385, byteArrayOf(), false),
                baseAppLog.copy(
                    authResult = STLbgcz.STLbgdv(1008858649, -16016770, byteArrayOf(), 1945316188, -557023462, false)
                )
            )
        } else {
            // 실패
            val exception = result.exceptionOrNull() ?: return

            // The failure record also carries the exception taken from the Result.
            EventRecorder.recordFailedEvent(
                context,
                STLbgcz.STLbgdo(-1620767461, 385170385, byteArrayOf(), false),
                baseAppLog.copy(
                    status = STLbgcz.STLbgdp(byteArrayOf(), 1444800814, -1665442757, 74828181, false)
                ),
                exception,
            )
        }
    }

    /**
     * VP 제출 처리
     */
    suspend operator fun invoke(
        didDocument: String?,
        keyId: String?,
        credentialOffer: String?,
        offerByValue: Boolean?,
        pinAuth: Boolean?,
        level: String? = null, // AppLog 전송용
        credentialType: VerifiableCredentialType?, // AppLog 전송용
    ): Result<VPResult> {
        // A failed support query counts as unsupported, so lookup errors send the call to the
        // serviceLocator branch rather than failing the submission.
        val result = if (isSupportSafeWallet()) {
            // Both branches get the same five arguments unchanged; level and credentialType are
            // used only for logging.
            walletComponent.vpResultRequester.requestVpResult(
                didDocument = didDocument,
                keyId = keyId,
                credentialOffer = credentialOffer,
                offerByValue = offerByValue,
                pinAuth = pinAuth,
            )
        } else {
            // 지갑 미지원 시 serviceLocator 경로 사용
            Logger.d(
                STLbgcz.STLbgdq(-297110724, byteArrayOf(), -1034624438, -1512959606, false),
                STLbgcz.STLbgdn(116955023, byteArrayOf(), 548218950, false)
            )
            // Fallback path, taken after the debug log above.
            serviceLocator.vpPresentationService.presentVp(
                didDocument = didDocument,
                keyId = keyId,
                credentialOffer = credentialOffer,
                offerByValue = offerByValue,
                pinAuth = pinAuth,
            )
        }
        
        // 결과 로깅
        recordVpSubmission(result, level, credentialType)

        // The caller gets the same Result that was logged, with no mapping or retry.
        return result
    }
}
