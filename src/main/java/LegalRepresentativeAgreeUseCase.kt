/*
 * Sends a legal representative agreement request through one of two Hilt-provided APIs, chosen by
 * a wallet-support query, then passes the raw outcome and the support flag to the base class's
 * buildSafeWalletResult.
 */
import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 법정 대리인 동의 요청
 * 안심 지갑 지원 여부에 따라:
 * - 지원 시: 안심 지갑 쪽 API로 요청
 * - 미지원 시: 로그를 남기고 기본 API로 요청
 */
class LegalRepresentativeAgreeUseCase @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseUseCase(appContext) {

    /**
     * Resolved lazily, so the entry point is looked up on first use rather than during injection.
     */
    private val safeWalletService by lazy { createSafeWalletService() }
    private val secureChannel by lazy { createSecureChannel() }

    private fun createSafeWalletService(): WalletComponent {
        // Both entry points are read from the application-level Hilt component through the
        // application context.
        return EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)
    }

    private fun createSecureChannel(): ServiceLocator {
        return EntryPointAccessors.fromApplication(appContext.applicationContext, ServiceLocator::class.java)
    }

    /**
     * 안심 지갑 지원 여부 확인 (조회 실패 시 false)
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        return safeWalletService.getWalletSupportSource().isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(
        captchaToken: String,
        captchaAnswer: String,
        request: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult> {
        // 안심 지갑 지원 여부에 따라 분기
        val hwalletResult = if (isSupportSafeWallet()) {
            // The getter returns a function, which is then called with the captcha token, the
            // captcha answer and the request.
            safeWalletService.getLegalRepresentativeAgreeApi()(captchaToken, captchaAnswer, request)
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdt(byteArrayOf(), -208395583, 740499420, -1035947348, 159482538, false),
                STLbgcz.STLbgdm(byteArrayOf(), -419666218, 1809479936, false)
            )
            secureChannel.getMainLegalRepresentativeAgreeApi()(captchaToken, captchaAnswer, request)
        }

        return buildSafeWalletResult(
            appContext = appContext,
            requestMessage = STLbgcz.STLbgdp(byteArrayOf(), -1834279477, 1861733643, -963010125, false),
            hwalletResult = hwalletResult,
            isSupportSafeWallet = isSupportSafeWallet()
        )
    }
}
