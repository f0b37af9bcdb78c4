/*
 * Chooses where a biometric wallet action's results come from and wraps each result for callers.
 * invoke asks the wallet client whether the feature is supported. If it is, invoke observes the
 * client's result flow; otherwise it logs and falls back to the catalog's wallet flow source. Both
 * dependencies are Hilt entry points resolved lazily from the application context.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SafeWalletUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseWalletUseCase(context) {

    /**
     * Nothing is resolved until the first support check or flow request touches this property.
     */
    private val client by lazy { createClient(this) }
    private val secureStore by lazy { createCatalog(this) }

    private suspend fun isSupportSafeWallet(): Boolean {
        val isSupport = client.getSupportChecker().isWalletSupported()
        // A failed check counts as unsupported
        return isSupport.getOrDefault(false)
    }

    suspend operator fun invoke(safeWalletAction: BioAuthenticateAction): Flow<Result<BioAuthenticateResult>> {
        val flow = if (isSupportSafeWallet()) {
            client.getResultFlow().observeResults(safeWalletAction)
        } else {
            // Reached only when the support check returned false or failed.
            ObfuscatedLogger.info(
                StringDecoder.decodeStringF(byteArrayOf(), 1305969573, -855057508, 1437022436, -438356251, false),
                StringDecoder.decodeStringA(-1926989455, -2136362899, byteArrayOf(), false)
            )
            secureStore.getWalletFlowSource().fetchWalletFlow(safeWalletAction)
        }
        // Support is queried again here, so this label follows its own check, separate from the
        // one that picked the flow.
        val str = if (isSupportSafeWallet()) StringDecoder.decodeStringC(byteArrayOf(), 1212018790, 1500747552, 1815985889, false) else StringDecoder.decodeStringD(-1768343813, 1248644111, byteArrayOf(), 900599986, false)
        // Each upstream result is rebuilt together with the current support state
        return flow.map { value ->
            val isRequired = isSupportSafeWallet()
            ResultFactory.create(context, StringDecoder.decodeStringF(byteArrayOf(), 156134511, -416545711, 13385777, -1515734708, false), value, isRequired, str)
        }
    }

    /**
     * Reads applicationContext from the given use case so the entry point lookup goes through the
     * application-level component.
     */
    private fun createClient(useCase: SafeWalletUseCase): WalletComponent {
        val context = useCase.context.applicationContext
        return EntryPointAccessors.fromApplication(context, WalletComponent::class.java)
    }

    private fun createCatalog(useCase: SafeWalletUseCase): ServiceLocator {
        val context = useCase.context.applicationContext
        return EntryPointAccessors.fromApplication(context, ServiceLocator::class.java)
    }
}
