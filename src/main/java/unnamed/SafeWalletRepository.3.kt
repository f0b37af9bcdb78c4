/*
 * Produces a Result holding a list of VpSubmitHistory. invoke checks wallet support, loads items
 * from one of two sources depending on that check, and wraps the outcome with
 * SafeWalletResults.buildResult. Both sources come from entry points that are created lazily from
 * the application context and reached through ConstantTable.invokeByCode. The support check runs
 * twice per invoke, once to pick the source and once for the flag given to buildResult, so the two
 * answers can differ.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

class SafeWalletRepository @Inject constructor(
    @ApplicationContext private val context: Context
) : SafeWalletBase(context) {

    /**
     * Neither entry point is looked up at construction; each is created on its first access and
     * then reused.
     */
    private val walletComponentLazy: Lazy<WalletComponent> = lazy { createWalletComponent(this) }
    private val serviceLocatorLazy: Lazy<ServiceLocator> = lazy { createServiceLocator(this) }

    // Reads the lazily created entry point through the dispatch table
    private fun getWalletComponent(): WalletComponent {
        // The argument array has one or zero null slots, depending on whether a decoded value is
        // greater than 1.
        return ConstantTable.invokeByCode(walletComponentLazy, ConstantTable.lazyValue, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(0x16), 302520061, 691495963, -1267881178, false).toInt() > 1) 1 else 0)) as WalletComponent
    }

    private fun getServiceLocator(): ServiceLocator {
        return ConstantTable.invokeByCode(serviceLocatorLazy, ConstantTable.lazyValue, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(0x16), 302520061, 691495963, -1267881178, false).toInt() > 1) 1 else 0)) as ServiceLocator
    }

    /**
     * Awaits the support source, whose answer arrives as a Result rather than a plain Boolean.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val supportResult = getWalletComponent().getSupportSource().isWalletSupported()
        // A failed check falls back to the decoded default
        return supportResult.getOrDefault(StringDecoder.decodeStringC(byteArrayOf(0x16), 302520061, 691495963, -1267881178, false).toInt() > 1)
    }

    /**
     * Takes a context from the injected one, then requests the entry point by its class;
     * createServiceLocator follows the same two steps.
     */
    private fun createWalletComponent(repository: SafeWalletRepository): WalletComponent {
        val context = ConstantTable.invokeByCode(repository.context, ConstantTable.getContext, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(0x16), 302520061, 691495963, -1267881178, false).toInt() > 1) 1 else 0)) as Context
        return ConstantTable.invokeByCode(null, ConstantTable.entryPointFromContext, arrayOf<Any?>(context, WalletComponent::class.java)) as WalletComponent
    }

    private fun createServiceLocator(repository: SafeWalletRepository): ServiceLocator {
        val context = ConstantTable.invokeByCode(repository.context, ConstantTable.getContext, arrayOfNulls<Any>(if (StringDecoder.decodeStringC(byteArrayOf(0x16), 302520061, 691495963, -1267881178, false).toInt() > 1) 1 else 0)) as Context
        return ConstantTable.invokeByCode(null, ConstantTable.entryPointFromContext, arrayOf<Any?>(context, ServiceLocator::class.java)) as ServiceLocator
    }

    suspend operator fun invoke(): Result<List<VpSubmitHistory>> {
        val isSupported = isSupportSafeWallet()
        // When supported, items come from the face token loader; otherwise an info message is
        // logged and items are fetched through the service locator.
        val result = if (ConstantTable.invokeByCode(isSupported, ConstantTable.passthroughBoolean, arrayOf<Any?>()) as Boolean) getWalletComponent().getFaceTokenLoader().loadFaceTokens() else {
            ObfuscatedLogger.info(
                StringDecoder.decodeStringA(1660882035, -903252299, byteArrayOf(), false),
                StringDecoder.decodeStringB(-1106424876, byteArrayOf(), -212488533, false)
            )
            getServiceLocator().getItemsFetcher().fetchItems()
        }
        return SafeWalletResults.buildResult(
            context = context,
            walletName = StringDecoder.decodeStringE(-273731485, -1177444348, byteArrayOf(), -1385184882, false),
            vouchersResult = result,
            isSafeWalletSupported = ConstantTable.invokeByCode(isSupportSafeWallet(), ConstantTable.passthroughBoolean, arrayOf<Any?>()) as Boolean
        )
    }
}
