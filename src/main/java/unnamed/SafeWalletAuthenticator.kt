/*
 * Authenticates a PIN by asking the wallet whether it is supported, then sending the PIN either to
 * the wallet's pin authenticator or to the proof builder of the second component. Both components
 * are resolved lazily on first use, and the result is wrapped with a tag and the support flag.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseAuthenticator(context) {

    // Both components are looked up on the derived context through the reflective dispatcher
    private val walletComponent by lazy {
        val lookupContext = ConstantTable.invokeByCode(
            context, ConstantTable.CONTEXT_ACCESSOR, arrayOf<Any?>()
        ) as Context
        ConstantTable.invokeByCode(
            null, ConstantTable.ENTRY_POINT_LOOKUP, arrayOf<Any?>(lookupContext, WalletComponent::class.java)
        ) as WalletComponent
    }

    private val secureStorage by lazy {
        val lookupContext = ConstantTable.invokeByCode(
            context, ConstantTable.CONTEXT_ACCESSOR, arrayOf<Any?>()
        ) as Context
        ConstantTable.invokeByCode(
            null, ConstantTable.ENTRY_POINT_LOOKUP, arrayOf<Any?>(lookupContext, ServiceLocator::class.java)
        ) as ServiceLocator
    }

    private suspend fun isSupportSafeWallet(): Boolean {
        // A failed support query counts as unsupported, so errors route the PIN to the fallback
        // path.
        return walletComponent.walletSupportSource().isWalletSupported().getOrDefault(false)
    }

    override suspend fun invoke(input: String): Result<AuthenticatePinResult> {

        val result =
            if (isSupportSafeWallet()) {
                walletComponent.pinAuthenticator().authenticatePin(input)
            } else {
                ObfuscatedLogger.info(
                    StringDecoder.decodeStringB(-2085716399, byteArrayOf(), 451854396, false),
                    StringDecoder.decodeStringC(-1547064492, -1189603037, -1264587772, byteArrayOf(), -1536201791, false)
                )
                // This fallback path is reached when support is false or its query failed, and it
                // writes a log entry first.
                secureStorage.proofBuilder().authenticatePin(input)
            }

        val tag = StringDecoder.decodeStringD(byteArrayOf(), -1987673045, 609099040, -383389473, false)
        // Support is queried again here, so the flag passed on comes from a fresh call and not
        // from the one that chose the branch.
        return context.create(tag, result, isSupportSafeWallet())
    }

}
