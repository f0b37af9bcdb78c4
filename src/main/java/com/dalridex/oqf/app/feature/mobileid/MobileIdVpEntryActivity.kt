/*
 * Starts a VP flow from an Android activity once the user is signed in, and can turn a missing or
 * partial M200Message into a JSON failure payload. Hilt fills the injected use cases. The login
 * launcher's callback then either continues to the VP activity or cancels. A second launcher hands
 * that activity's result to vpLauncherResult. Both launchers are created as properties, so they
 * exist before the activity starts.
 */
package com.dalridex.oqf.app.feature.mobileid

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LoginArgs
import unnamed.LoginResult
import unnamed.LoginResultContract
import unnamed.ActivityMobileidWebBinding
import unnamed.ConnectedCaUseCase
import unnamed.CryptoStore
import unnamed.IsLoggedInUseCaseImpl
import unnamed.MobileIdRepository
import unnamed.ObfuscatedLogger
import unnamed.RequestVpProfileUseCase
import unnamed.RestoreDataMobileSafeKeyUseCase
import unnamed.SafeWalletVpSubmitter
import unnamed.StringDecoder
import unnamed.WalletAccessManager
import unnamed.WalletStatusFetcher
import unnamed.toJson

@AndroidEntryPoint
class MobileIdVpEntryActivity : Hilt_MobileIdVpEntryActivity<ActivityMobileidWebBinding>() {
    @Inject
    lateinit var restoreDataMobileSafeKeyUseCase: RestoreDataMobileSafeKeyUseCase
    @Inject
    lateinit var getSecureKeypadPublicKeyUseCase: GetSecureKeypadPublicKeyUseCase
    @Inject
    lateinit var walletTokenUseCase: WalletAccessManager
    @Inject
    lateinit var walletStateUseCase: WalletStatusFetcher
    @Inject
    lateinit var connectedCaUseCase: ConnectedCaUseCase
    @Inject
    lateinit var requestVpProfileUseCase: RequestVpProfileUseCase
    @Inject
    lateinit var requestSpVerificationUseCase: SafeWalletVpSubmitter
    @Inject
    lateinit var supportedWalletTypeUseCase: CryptoStore

    companion object {
        @JvmField
        val EXTRA_ENTRY_MODE: String =
            StringDecoder.decodeThreeKey(byteArrayOf(), 1069097920, 1091160283, 864825632, false)
        @JvmField
        val EXTRA_NONCE: String =
            StringDecoder.decodeMidThreeKey(-862965947, -1096852111, byteArrayOf(), -498358458, false)
        @JvmField
        val EXTRA_AUTO_START: String =
            StringDecoder.decodeThreeKey(byteArrayOf(), -2089845903, 2044033047, -1555435592, false)
        @JvmField
        val EXTRA_VP_REQUEST: String =
            StringDecoder.decodeTrailingThreeKey(-1394051242, -1745632633, -17653228, byteArrayOf(), false)
        @JvmField
        val EXTRA_VP_RESULT: String =
            StringDecoder.decodeLateFourKey(-266604964, -1161193845, -2056349780, byteArrayOf(), 859521907, false)
    }

    /**
     * There is no default value here, so any read before the first assignment throws.
     */
    private lateinit var entryMode: VpEntryMode
    private var autoStart: Boolean = false

    @Inject
    lateinit var isLoginStateUseCase: IsLoggedInUseCaseImpl

    @Inject
    lateinit var tryNonceAccessTokenUseCase: TryNonceAccessTokenUseCase

    @Inject
    lateinit var mobileIdRepository: MobileIdRepository

    private var expandedRestored: Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityMobileidWebBinding =
        ActivityMobileidWebBinding::inflate

    /**
     * This launcher is registered during construction because Android accepts
     * registerForActivityResult only before the activity reaches STARTED.
     */
    private val loginLauncher: ActivityResultLauncher<LoginArgs> =
        registerForActivityResult(LoginResultContract()) { result ->
            ObfuscatedLogger.debug(
                StringDecoder.decodeSplitKey(233794186, byteArrayOf(), -1472673978, false),
                result
            )
            if (result is LoginResult.Success) {
                ObfuscatedLogger.debug(
                    StringDecoder.decodeMixedThreeKey(-2038189192, byteArrayOf(), -943634657, 1734781718, false)
                )
            } else {
                // A non-success result does not end the flow by itself. If the user already counts
                // as logged in, the flow still continues.
                val invoke =
                    isLoginStateUseCase.invoke()
                ObfuscatedLogger.debug(
                    StringDecoder.decodeSplitKey(-818113206, byteArrayOf(), 905302882, false),
                    result, invoke
                )
                // Only a false login check ends the activity with RESULT_CANCELED and skips the VP
                // step.
                if (!invoke) {
                    setResult(RESULT_CANCELED)
                    finish()
                    return@registerForActivityResult
                }
            }
            // This line is reached in two cases: after Success, or after a failed login when the
            // user is still logged in.
            launchVpActivity()
        }

    private val vpActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::vpLauncherResult
        )

    /**
     * This also works on a null receiver, in which case every field uses its fallback. For
     * example, with version " " and transactionCode "T1", the version falls back to the default
     * but "T1" is kept. The error code and message always come from VP_ERROR_20100, whatever the
     * input.
     */
    private fun M200Message?.buildPreflightFailurePayload(): String {
        val clientId =
            StringDecoder.decodeLateFourKey(1161368849, 663934526, 1063227958, byteArrayOf(), 1216082262, false)
        // A missing or blank version falls back to the default one
        val version = this?.version?.takeUnless { it.isBlank() }
            ?: StringDecoder.decodeMixedThreeKey(-1066878793, byteArrayOf(), -1634872987, 702170086, false)
        val messageCode = StringDecoder.decodeTwoKey(byteArrayOf(), 2116047298, -1607992937, false)
        // Unlike the version, only null triggers this fallback, so an empty or blank transaction
        // code passes through unchanged.
        val txnCode = this?.transactionCode
            ?: StringDecoder.decodeFourKey(byteArrayOf(), -697472778, -1456281621, 915202862, 1375135983, false)
        val error = VPErrorMessage.VP_ERROR_20100
        return toJson(
            M900Message(
                clientId,
                version,
                messageCode,
                txnCode,
                error.errorCode,
                error.errorMessage
            )
        )
    }

}
