/*
 * Authenticates an IC card request through one of two providers and reports the outcome. It first
 * asks the wallet component whether the wallet is supported; if so, the wallet authenticator
 * handles the request, otherwise the backend authenticator does. The resulting Result, together
 * with an issuance app log and the support flag, goes to OutcomeReporter, whose return value is
 * passed to the caller.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class WalletIssuer @Inject constructor(@param:ApplicationContext private val context: Context) : BaseIssuer(context) {
    /**
     * Resolved on first access through a Hilt entry point on the application context, so neither
     * component is looked up until invoke needs it.
     */
    private val walletApi: WalletComponent by lazy { createWalletService() }
    private val backendApi: ServiceLocator by lazy { createBackendService() }

    // 조회에 실패하면 미지원으로 간주한다.
    private suspend fun isSupportSafeWallet():Boolean {
        return walletApi.getSupportSource().isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(request: AuthenticateIcCardRequest): Result<IcCardAuthenticateResult> {
        val walletSupporting = isSupportSafeWallet()
        // Support true goes to the wallet authenticator; false, including a failed lookup, writes
        // a log line and falls back to the backend authenticator.
        val result = if (walletSupporting) {
            walletApi.getIcCardAuthenticator().invoke(request)
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdv(-221199552, -291735879, byteArrayOf(), -995859662, 1786610420, false),
                STLbgcz.STLbgdx(1593027085, -97910896, -1529523679, -421484455, byteArrayOf(), false)
            )
            backendApi.getAuthenticator().invoke(request)
        }

        return OutcomeReporter.outcome(context,
            STLbgcz.STLbgdw(1457689482, -1910983653, -559860229, byteArrayOf(), -1662331417, false),
            AppLog(
                wmcRequestId = null,
                serviceCode = STLbgcz.STLbgds(-564063523, 507776811, 12614428, byteArrayOf(), false),
                eventCode = CaAppLogEventCode.VC_ISSUANCE.code,
                eventDetail = OutcomeReporter.toLabel(WalletPurpose.ISSUE_VC),
                nfcTag = STLbgcz.STLbgds(-1473045664, -675776736, -1775635473, byteArrayOf(), false)
            ), result, isSupportSafeWallet())
    }

    companion object {
        /**
         * Declared as a WalletIssuer extension so the companion can reach the instance's context.
         */
        private fun WalletIssuer.createWalletService(): WalletComponent {
            return EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
        }

        private fun WalletIssuer.createBackendService(): ServiceLocator {
            return EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
        }
    }
}
