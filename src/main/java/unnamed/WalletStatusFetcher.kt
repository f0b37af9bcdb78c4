/*
 * Fetches the wallet status, using the safe-wallet status loader when support is reported and a
 * fallback loader otherwise. Both come from Hilt entry points that are resolved lazily from the
 * application context. The chosen Result is passed to WalletResultBuilder.create, together with a
 * wallet type and a fresh support check, and that call builds the returned value.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WalletStatusFetcher @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseWalletFetcher(context) {
    
    /**
     * Resolved through the Hilt entry point on first access, then the same instance is reused for
     * later calls.
     */
    private val walletComponent: WalletComponent by lazy {
        createWalletProvider(this)
    }
    
    /**
     * Read only in the unsupported branch, so it is resolved only once a support check has
     * returned false.
     */
    private val serviceLocator: ServiceLocator by lazy {
        createSafeWalletProvider(this)
    }
    
    /**
     * 세이프 월렛 지원 여부를 확인한다. 조회에 실패하면 false를 반환한다.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val repository = walletComponent.getWalletSupportSource()
        val isWalletSupported = repository.isWalletSupported()
        return isWalletSupported.getOrDefault(false)
    }
    
    suspend fun fetchWalletStatus(): Result<WalletStatus> {
        var safeWalletStatus: Result<WalletStatus>
        val supportSafeWallet = isSupportSafeWallet()

        // A failed support lookup becomes false, so an error takes the fallback path.
        if (supportSafeWallet) {
            // 세이프 월렛 상태 로더 사용
            safeWalletStatus = walletComponent.getWalletStatusLoader().fetchWalletStatus()
        } else {
            // 세이프 월렛 미지원: 로그를 남기고 대체 로더 사용
            ObfuscatedLogger.info(StringDecoder.decodeStringG(-393604723, -344340910, byteArrayOf(), 1585984826, -40622008, false), StringDecoder.decodeStringH(byteArrayOf(), 1554582042, 944242485, false))
            safeWalletStatus = serviceLocator.getFallbackWalletStatusLoader().getWalletStatus()
        }
        
        val walletType = StringDecoder.decodeStringF(-764592435, 7147311, -935792123, byteArrayOf(), false)
        // Support is queried again here, and the builder receives this second answer rather than
        // supportSafeWallet.
        val isWalletSupported = isSupportSafeWallet()

        return WalletResultBuilder.create(context, walletType, safeWalletStatus, isWalletSupported)
    }
    
    companion object {
        private fun createWalletProvider(fetcher: WalletStatusFetcher): WalletComponent {
            val appContext = fetcher.context.applicationContext
            var interfaceClass = WalletComponent::class.java

            // fromApplication expects the application behind appContext to be a Hilt application.
            return EntryPointAccessors.fromApplication(appContext, interfaceClass)
        }

        private fun createSafeWalletProvider(fetcher: WalletStatusFetcher): ServiceLocator {
            var appContext = fetcher.context.applicationContext
            var interfaceClass = ServiceLocator::class.java
            return EntryPointAccessors.fromApplication(appContext, interfaceClass)
        }
    }
}
