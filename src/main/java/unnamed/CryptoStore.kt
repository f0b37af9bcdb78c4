package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class CryptoStore @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : BaseStore(context) {

    /**
     * The entry point lookup runs once, on first access, and is then reused.
     */
    private val supportService: WalletComponent by lazy {
        createSupportService(this)
    }

    private val deviceService: ServiceLocator by lazy {
        createDeviceService(this)
    }

    /**
     * A failed query counts as unsupported, so errors send callers to the device source.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        supportService.walletSupportSource().isWalletSupported().getOrDefault(false)

    /**
     * On the supported path the primary source is queried twice, once for the check and once for
     * the returned Result.
     */
    suspend fun isSafeWalletSupportedDevice(): Result<Boolean> =
        if (!isSupportSafeWallet()) {
            ObfuscatedLogger.INSTANCE.connect(
                StringDecoder.decode(332109236, -402886380, byteArrayOf(), -332861528, -1869830881, false),
                StringDecoder.decode(-264800760, -906472178, byteArrayOf(), false)
            )
            deviceService.deviceWalletSource().isDeviceWalletSupported()
        } else {
            supportService.walletSupportSource().isWalletSupported()
        }

    suspend operator fun invoke(): Result<SupportedWalletInformation> {
        val isSupported = isSupportSafeWallet()

        // For example, if isWalletSupported fails, isSupported is false and the information comes
        // from fetchSupportedWalletInfo.
        val isDodAll = if (isSupported) {
            supportService.walletSupportSource().getSupportedWalletInformation()
        } else {
            ObfuscatedLogger.INSTANCE.connect(
                StringDecoder.decode(332109236, -402886380, byteArrayOf(), -332861528, -1869830881, false),
                StringDecoder.decode(-291055235, byteArrayOf(), -747642669, false)
            )
            deviceService.deviceWalletSource().fetchSupportedWalletInfo()
        }

        // Wallet support is queried again for the reported flag
        return ResultNotifier.show(
            context,
            remoteApi = StringDecoder.decode(1037818492, -1351004515, -1744027287, byteArrayOf(), 1449643520, false),
            isDodAll,
            isSupportSafeWallet()
        )
    }

    companion object {
        /**
         * Resolves the entry point through the store's application context.
         */
        private fun createSupportService(cryptoStore: CryptoStore): WalletComponent {
            return with(cryptoStore) {
                EntryPointAccessors.fromApplication(context.applicationContext, WalletComponent::class.java)
            }
        }

        private fun createDeviceService(cryptoStore: CryptoStore): ServiceLocator {
            return with(cryptoStore) {
                EntryPointAccessors.fromApplication(context.applicationContext, ServiceLocator::class.java)
            }
        }
    }
}
