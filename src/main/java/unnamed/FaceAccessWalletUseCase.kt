/*
 * Authenticates a face access token for a credential type and reports the outcome. invoke asks the
 * WalletComponent whether the wallet is supported. It then sends the auth data, face parameters
 * and credential type either to the WalletComponent's auth token repository or to the
 * ServiceLocator's face auth token repository. That Result, an AppLog tagged with the face
 * verification event code and the credential type code, and a second wallet support check all go
 * to OutcomeReporter.reportOutcome, whose return value becomes the use case's result. Both
 * collaborators sit in Lazy holders whose initializers call the companion factories with this
 * instance.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FaceAccessWalletUseCase @Inject constructor(
    @param:ApplicationContext private val appContext: Context,
) : BaseWalletUseCase(appContext) {

    /**
     * The initializer runs on first evaluation of the Lazy and gets this instance so the factory
     * can read appContext; Kotlin's default lazy mode is synchronized.
     */
    private val walletComponentLazy = lazy { Companion.createWalletComponent(this) }

    /**
     * The Lazy is not read through .value; it goes to ConstantTable.invokeByCode with
     * lazyValueCode, and the result is cast, so any other return type throws ClassCastException,
     * and non-numeric decoded text makes parseInt throw NumberFormatException.
     */
    private val walletComponent: WalletComponent
        get() = ConstantTable.invokeByCode(walletComponentLazy, ConstantTable.lazyValueCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1)) as WalletComponent

    private val serviceLocatorLazy = lazy { Companion.createServiceLocator(this) }

    /**
     * Same access path as walletComponent, with ServiceLocator as the cast target.
     */
    private val serviceLocator: ServiceLocator
        get() = ConstantTable.invokeByCode(serviceLocatorLazy, ConstantTable.lazyValueCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1)) as ServiceLocator

    /**
     * A failed Result from isWalletSupported does not propagate: getOrDefault returns the fallback
     * comparison instead.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletComponent.getWalletSupportSource().isWalletSupported()
            .getOrDefault(Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) > 1)
    }

    suspend operator fun invoke(
        authData: String?,
        params: FaceAuthParams,
        credentialType: VerifiableCredentialType
    ): Result<AuthenticateFaceAccessTokenResult> {
        // Computed once, so the repository chosen below cannot change during this call.
        val supportedSafeWallet = isSupportSafeWallet()
        // Without safe wallet support the request goes through the service locator instead
        val authenticate = if (supportedSafeWallet) {
            walletComponent.getAuthTokenRepository().invoke(
                authData,
                params,
                credentialType,
            )
        } else {
            // Only this branch writes an info log before delegating.
            ObfuscatedLogger.info(StringDecoder.decode(1532483503, -640447779, byteArrayOf(), 1231024875, 325811928, false), StringDecoder.decode(-1414819917, 846179974, 1425611555, byteArrayOf(), -304602683, false))
            serviceLocator.getFaceAuthTokenRepository().invoke(
                authData,
                params,
                credentialType,
            )
        }

        // Arguments are evaluated left to right, so isSupportSafeWallet runs again after
        // authentication finishes, and that new result, not supportedSafeWallet, is what the
        // reporter receives.
        return OutcomeReporter.reportOutcome(
            appContext,
            StringDecoder.decode(-1671562827, 1098277333, -1955472072, byteArrayOf(), false),
            AppLog(issuerHostName = StringDecoder.decode(1927036973, -443910788, 1463285612, byteArrayOf(), false), logDiv = CaAppLogEventCode.FACE_VERIFICATION.code, logCnt = credentialType.code, reqMsg = StringDecoder.decode(-309227280, 184850191, byteArrayOf(), false), rcvMsg = StringDecoder.decode(743982070, 346281481, byteArrayOf(), -853775444, -1152382995, false)),
            authenticate,
            isSupportSafeWallet(),
        )
    }

    private companion object {
        /**
         * Two calls in sequence: initServiceCode with the context and a decoded string, whose
         * result is dropped, then entryPointCode with the context and WalletComponent's class,
         * whose result is cast and returned.
         */
        private fun createWalletComponent(useCase: FaceAccessWalletUseCase): WalletComponent {
            // The context is routed through invokeByCode with appContextCode and cast back to
            // Context rather than used directly.
            val context = (ConstantTable.invokeByCode(useCase.appContext, ConstantTable.appContextCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1)) as Context)
            ConstantTable.invokeByCode(null, ConstantTable.initServiceCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(40), -1876204254, 1853283986, -985119047, false)) > 1) 2 else 1).apply {
                // Slot indexes come from comparisons on parsed decoded strings; if both resolve to
                // the same index, the second assignment overwrites the first.
                this[if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1] = context
                this[if (Integer.parseInt(StringDecoder.decode(1500681375, 778016360, -989308166, byteArrayOf(), false)) <= 0) 0 else 1] = StringDecoder.decode(-821862977, -1125811295, -1520780453, byteArrayOf(), 1394871010, false)
            })
            return ConstantTable.invokeByCode(null, ConstantTable.entryPointCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(40), -1876204254, 1853283986, -985119047, false)) <= 3) 2 else 3).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1] = context
                this[if (Integer.parseInt(StringDecoder.decode(1500681375, 778016360, -989308166, byteArrayOf(), false)) <= 0) 0 else 1] = WalletComponent::class.java
            }) as WalletComponent
        }

        /**
         * Same two-call sequence as createWalletComponent, but it asks the entry point for
         * ServiceLocator's class and sizes its arrays with different thresholds.
         */
        private fun createServiceLocator(useCase: FaceAccessWalletUseCase): ServiceLocator {
            val context = (ConstantTable.invokeByCode(useCase.appContext, ConstantTable.appContextCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1)) as Context)
            ConstantTable.invokeByCode(null, ConstantTable.initServiceCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(40), -1876204254, 1853283986, -985119047, false)) <= 1) 1 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1] = context
                this[if (Integer.parseInt(StringDecoder.decode(1500681375, 778016360, -989308166, byteArrayOf(), false)) <= 0) 0 else 1] = StringDecoder.decode(-821862977, -1125811295, -1520780453, byteArrayOf(), 1394871010, false)
            })
            return ConstantTable.invokeByCode(null, ConstantTable.entryPointCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(40), -1876204254, 1853283986, -985119047, false)) <= 1) 1 else 2).apply {
                this[if (Integer.parseInt(StringDecoder.decode(-1952112861, 120965129, byteArrayOf(), 636529840, false)) <= 1) 0 else 1] = context
                this[if (Integer.parseInt(StringDecoder.decode(1500681375, 778016360, -989308166, byteArrayOf(), false)) <= 0) 0 else 1] = ServiceLocator::class.java
            }) as ServiceLocator
        }
    }
}
