/*
 * Fetches an issuer's service status through one of two backends, chosen by whether the safe
 * wallet is supported, then reports the outcome with an AppLog built from the call's arguments.
 * Both backends come from Hilt entry points on the application context and are looked up lazily,
 * on first use. Each call runs the support check twice: once to pick the backend and once for the
 * report.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.IssuerInquiryErrorType
import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetIssuerServicesStatusUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseUseCase(context) {

    /**
     * Lazy, so the entry-point lookup runs once and only when a branch first needs that backend.
     */
    private val safeWalletLazy = lazy { createSafeWalletService(this) }
    private val serviceLocatorLazy = lazy { createServiceLocator(this) }
    private val safeWalletService get() = safeWalletLazy.value
    private val serviceLocator get() = serviceLocatorLazy.value

    /**
     * A failed check yields true, so errors send the call down the safe-wallet path rather than
     * the fallback.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val walletComponent = safeWalletService.safeWalletSupportChecker()
        val serviceStatus = walletComponent.checkSupported()
        // A failed check is treated as supported
        return serviceStatus.getOrDefault(true)
    }

    suspend operator fun invoke(
        issuer: String?,
        issuerId: String?,
        issuerErrorType: IssuerInquiryErrorType?,
        credentialType: VerifiableCredentialType?,
    ): Result<IssuerServicesStatus> {
        // Supported (or check failed) uses the wallet component's issuer status use case;
        // otherwise a log entry is written and the service locator's use case is called with the
        // same arguments.
        val result = if (isSupportSafeWallet()) {
            val walletComponent = safeWalletService.safeWalletIssuerStatusUseCase()
            walletComponent.invoke(issuer, issuerId, issuerErrorType, credentialType)
        } else {
            LogUtil.log(
                STLbgcz.STLbgdm(byteArrayOf(), -2051844161, 254130321, false),
                STLbgcz.STLbgdp(byteArrayOf(), -421645894, 901606177, 1884778085, false)
            )
            serviceLocator.issuerStatusUseCase().invoke(issuer, issuerId, issuerErrorType, credentialType)
        }
        // The support flag is re-queried here rather than reused from the branch, so it can
        // disagree with the path taken if the check's answer changes between calls.
        return reportOutcome(
            context = context,
            eventName = STLbgcz.STLbgdm(byteArrayOf(), 50779015, 1251508849, false),
            log = AppLog(
                userId = STLbgcz.STLbgdq(-1859198628, byteArrayOf(), 568728226, -1473170936, false),
                eventCode = CaAppLogEventCode.VC_ISSUANCE.code,
                funcCode = WalletPurpose.ISSUE_VC.toFuncCode(),
                extOrgCode = issuerId,
                menuName = STLbgcz.STLbgdu(1545424548, byteArrayOf(104), 550976135, -2107052834, -881416370, false),
                searchCode = credentialType?.code,
                execResult = "issuerErrorType=$issuerErrorType"
            ),
            result = result,
            isSafeWalletSupported = isSupportSafeWallet()
        )
    }

    private companion object {

        /**
         * Resolves the entry point from the application context, so the instance comes from the
         * application-level component.
         */
        fun createSafeWalletService(useCase: GetIssuerServicesStatusUseCase): WalletComponent {
            val context = useCase.context.applicationContext
            return EntryPointAccessors.fromApplication(context, WalletComponent::class.java)
        }

        fun createServiceLocator(useCase: GetIssuerServicesStatusUseCase): ServiceLocator {
            val context = useCase.context.applicationContext
            return EntryPointAccessors.fromApplication(context, ServiceLocator::class.java)
        }
    }

}
