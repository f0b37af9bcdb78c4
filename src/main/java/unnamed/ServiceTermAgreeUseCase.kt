package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 서비스 약관 동의 UseCase
 *
 * SafeWallet 지원 여부에 따라 경로를 분기:
 * - 지원 시: SafeWallet 약관 동의 사용
 * - 미지원 시: MobileId API 사용
 *
 * 로깅:
 * - 결과를 CA 앱로그(AppLog)로 전송
 */
class ServiceTermAgreeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseUseCase(context) {

    private val walletFacade: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    private val mobileIdProvider: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    /**
     * SafeWallet 지원 여부 확인 (조회 실패 시 false)
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val walletState = walletFacade.walletSupportSource().isWalletSupported()
        return walletState.getOrDefault(false)
    }

    /**
     * 서비스 약관 동의 요청 및 VC 발급
     *
     * @param userKey 사용자 키
     * @param serviceId 서비스 ID
     * @param agreeItems 동의할 약관 정보 목록
     * @return 서비스 약관 동의 결과
     */
    suspend fun issueVc(
        userKey: String,
        serviceId: String,
        agreeItems: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult> {
        // Safe Wallet 지원 여부에 따라 분기
        val result = if (isSupportSafeWallet()) {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdw(-443884221, 518660206, 1363664039, byteArrayOf(), 1602415989, false),
                STLbgcz.STLbgdu(-969118752, byteArrayOf(), 575265225, -750582324, -1507748761, false),
            )

            val service = walletFacade.agreeToServiceTermsHandler()

            service.agreeToServiceTerms(
                encryptedUserKey = userKey,
                serviceId = serviceId,
                negoPlainAgreeInfoList = agreeItems,
            )
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdw(-443884221, 518660206, 1363664039, byteArrayOf(), 1602415989, false),
                STLbgcz.STLbgdu(1270956390, byteArrayOf(), -1288966697, -282939619, -1304044620, false),
            )
            mobileIdProvider.mobileIdService().submitServiceTermAgreement(
                userKey = userKey,
                serviceId = serviceId,
                negoPlainAgreeInfoList = agreeItems,
            )
        }

        // 결과 로깅
        return OutcomeReporter.reportOutcome(
            context = context,
            screenName = STLbgcz.STLbgdp(byteArrayOf(), 381335616, -289719328, 1114635950, false),
            appLog = AppLog(
                logType = STLbgcz.STLbgdq(1698253483, byteArrayOf(), 1740890503, -197744272, false),
                eventName = CaAppLogEventCode.VC_ISSUANCE.code,
                purposeCode = OutcomeReporter.toPurposeCode(WalletPurpose.ISSUE_VC),
                trProdCode = serviceId,
                startDate = STLbgcz.STLbgdr(-357675724, -296246887, byteArrayOf(38), 429951183, false),
            ),
            result = result,
            isSafeWallet = isSupportSafeWallet(),
        )
    }
}
