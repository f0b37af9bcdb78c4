/*
 * Looks up the credentials available for an optional type filter and purpose hint, then hands the
 * result to OutcomeReporter along with a VP submission log entry. The lookup source depends on a
 * wallet support check: the credential service when support is reported, otherwise a repository
 * reached through ServiceLocator. Both Hilt entry points are obtained from the application on
 * first use and reused after that.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 사용 가능한 자격증명을 조회하고 VP 제출 결과를 기록한다.
 */
class WalletGateway @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : BaseUseCase(appContext) {
    /**
     * Kotlin's default lazy is synchronized, so the entry point is resolved once even under
     * concurrent first calls.
     */
    private val credentialServiceLazy = lazy { createCredentialService() }
    private fun getCredentialService(): WalletComponent = credentialServiceLazy.value
    private val verifierServiceLazy = lazy { createVerifierService() }
    private fun getVerifierService(): ServiceLocator = verifierServiceLazy.value

    /**
     * A failed support query counts as unsupported, because getOrDefault(false) turns any failure
     * into false.
     */
    private suspend fun isSupportSafeWallet()=getCredentialService().walletSupportSource().isWalletSupported().getOrDefault(false)

    private fun createCredentialService(): WalletComponent {
        val context = appContext.applicationContext
        return EntryPointAccessors.fromApplication(
            context,
            WalletComponent::class.java,
        )
    }

    private fun createVerifierService(): ServiceLocator {
        val context = appContext.applicationContext
        return EntryPointAccessors.fromApplication(
            context,
            ServiceLocator::class.java,
        )
    }

    /**
     * Returns the lookup result as passed back by OutcomeReporter.reportOutcome, with both
     * arguments forwarded unchanged to whichever source is chosen.
     */
    suspend operator fun invoke(vctFilter: String?, purposeHint: String?): Result<AvailableCredentials> {
        val result = if (isSupportSafeWallet()) {
            getCredentialService().credentialService().invoke(vctFilter,purposeHint)
        } else {
            // 안전 지갑 미지원 — 대체 저장소로 조회한다.
            OwnerLog.info(
                STLbgcz.STLbgdq(-1288496715, byteArrayOf(), 1246719631, 1189511489, false),
                STLbgcz.STLbgdv(1648229469, -816742837, byteArrayOf(), -1135068499, -1216097525, false),
            )
            // This fallback is used both when support is false and when the support query failed.
            getVerifierService().credentialsRepository().invoke(vctFilter,purposeHint)
        }
        // The support flag passed at the end is a second, separate query made after the lookup.
        return OutcomeReporter.reportOutcome(
            appContext, STLbgcz.STLbgdn(545985394, byteArrayOf(), -2123280807, false),
            AppLog(
                status = STLbgcz.STLbgdx(1426577408, -311077213, -1977910433, 1030179912, byteArrayOf(), false),
                code = CaAppLogEventCode.VP_SUBMISSION.code,
                scenarioPurpose = OutcomeReporter.purposeLabel(WalletPurpose.SUBMIT_VP),
                session = STLbgcz.STLbgdv(-934291059, 1448826729, byteArrayOf(), -1823237208, 1687925652, false),
            ),
            result, isSupportSafeWallet(),
        )
    }
}
