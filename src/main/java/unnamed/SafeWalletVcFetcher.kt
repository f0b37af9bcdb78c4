package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * SafeWallet VC 조회 Use Case.
 *
 * SafeWallet 지원 기기에서는 [WalletComponent] 의 API 로 발급된 VC 목록을 가져오고,
 * SafeWallet 미지원 기기에서는 [ServiceLocator] 의 API 로 발급된 VC 목록을 조회합니다.
 */
class SafeWalletVcFetcher @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : AbstractWalletFetcher(appContext) {

    private val walletComponentLazy: Lazy<WalletComponent> = lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)
    }
    private val serviceLocatorLazy: Lazy<ServiceLocator> = lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, ServiceLocator::class.java)
    }

    private val walletComponent: WalletComponent
        get() = walletComponentLazy.value

    private val serviceLocator: ServiceLocator
        get() = serviceLocatorLazy.value

    private suspend fun isSupportSafeWallet(): Boolean {
        // 지원 여부 조회에 실패하면 미지원으로 간주합니다.
        return walletComponent.supportSource().isWalletSupported().getOrDefault(false)
    }

    suspend operator fun invoke(
        orgToken: String?,
        accessToken: String? = null,
        userCi: String? = null,
    ): Result<List<IssuedVc>> {
        // SafeWallet 지원 여부에 따라 경로를 분기합니다.
        val supportedBefore = isSupportSafeWallet()
        val result = if (supportedBefore) {
            walletComponent.safeWalletApi()
                .fetch(orgToken, accessToken, userCi)
        } else {
            serviceLocator.defaultVcApi()
                .fetch(orgToken, accessToken, userCi)
        }

        return appContext.processVcResult(
            STLbgcz.STLbgdp(byteArrayOf(), 1391407437, 755806247, 1936124319, false),
            result,
            isSupportSafeWallet(),
        )
    }
}
