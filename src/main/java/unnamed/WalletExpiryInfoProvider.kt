package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 지갑 만기정보 조회.
 *
 * - SafeWallet 지원 기기 → [WalletComponent]의 만기정보 소스
 * - SafeWallet 미지원 기기 → [ServiceLocator]의 Barq
 */
class WalletExpiryInfoProvider @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseWalletProvider(appContext) {

    // Hilt 엔트리 포인트는 처음 사용할 때 애플리케이션 컨텍스트에서 가져온다.
    private val walletComponent: WalletComponent by lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)
    }
    private val serviceLocator: ServiceLocator by lazy {
        EntryPointAccessors.fromApplication(appContext.applicationContext, ServiceLocator::class.java)
    }

    /**
     * WalletSupportSource에 위임. 조회에 실패하면 false.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        walletComponent.getWalletSupportSource().isWalletSupported().getOrDefault(false)

    /**
     * SafeWallet 지원 여부에 따라 조회 경로를 고르고, 조회 결과로 만기정보를 만든다.
     */
    suspend operator fun invoke(): Result<WalletExpiryInfoResult> {
        val isSupportSafeWallet = isSupportSafeWallet()

        val sdkResult = if (isSupportSafeWallet) {
            walletComponent.getWalletExpiryInfoSource().fetchWalletExpiryInfo()
        } else {

            ObfuscatedLogger.info(StringDecoder.decodeText5(-221669982, 1988631204, byteArrayOf(), 279598303, false), StringDecoder.decodeText1(-928531086, byteArrayOf(), -1258668089, false))
            serviceLocator.getBarq().getWalletExpiryInfo()
        }

        val walletName = StringDecoder.decodeText1(301949258, byteArrayOf(), -1258815473, false)
        return buildWalletExpiryInfo(appContext, walletName, sdkResult, isSupportSafeWallet())
    }

}
