/*
 * Runs face authentication through one of two Hilt-resolved services and reports the outcome.
 * authenticate asks the wallet support source whether the wallet is supported; if so, the wallet's
 * face authenticator handles the request, otherwise it logs and uses the fallback authenticator.
 * Either result goes to the inherited reportOutcome with an AppLog built from the birth and
 * credential-type inputs.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.FaceAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FaceAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseAuthenticator(context) {

    /**
     * Resolved from the application's Hilt graph on first access only, so construction never
     * touches the entry point.
     */
    private val walletService: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
    }

    /**
     * Resolved lazily like walletService, so the fallback lookup happens only once this property
     * is first read.
     */
    private val faceApiService: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
    }

    // A failed support check counts as "not supported".
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletService.getWalletSupportSource().isWalletSupported().getOrDefault(false)
    }

    suspend fun authenticate(
        certPassword: String,
        request: AuthRequest,
        ci: String,
        birth: String,
        credentialType: VerifiableCredentialType,
        isCertAuth: Boolean = false,
        userInfoParams: List<VcConnectParameter>? = null
    ): Result<FaceAuthenticateResult> {
        // The wallet support check suspends, and a failed check falls through to the fallback
        // branch.
        val authResult = if (isSupportSafeWallet()) {
            walletService.getFaceAuthenticator().authenticate(
                certPassword, request, ci, birth, credentialType,
                isCertAuth, userInfoParams
            )
        } else {
            ObfuscatedLogger.info(
                STLbgcz.STLbgdt(byteArrayOf(), -20076352, 65160395, 2005374179, -749341913, false),
                STLbgcz.STLbgdo(-1330717716, -225456457, byteArrayOf(), false)
            )
            // The fallback authenticator receives no userInfoParams; only the wallet path passes
            // them on.
            faceApiService.getFallbackFaceAuthenticator().authenticate(
                certPassword, request, ci, birth, credentialType, isCertAuth
            )
        }
        // isSupportSafeWallet is queried again here, so the flag passed to reportOutcome comes
        // from a second check rather than the value that chose the branch.
        return reportOutcome(
            context,
            STLbgcz.STLbgdq(1363562306, byteArrayOf(), -716462500, 346927274, false),
            AppLog(
                issuerOrgUserId = STLbgcz.STLbgdx(81387749, -401052592, 1248926540, -673437724, byteArrayOf(), false),
                eventCode = CaAppLogEventCode.FACE_REGISTRATION.code,
                ocbRegistrationType = birth,
                reportId = STLbgcz.STLbgdu(376381722, byteArrayOf(103), 1922912594, -574474203, 1738729460, false),
                registrationReason = credentialType.code,
                registrationSummary = STLbgcz.STLbgdw(164400883, 402421482, 1958460532, byteArrayOf(), -609193716, false),
            ),
            authResult,
            isSupportSafeWallet()
        )
    }
}
