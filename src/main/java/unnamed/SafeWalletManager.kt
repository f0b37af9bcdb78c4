/*
 * Picks one of two credential-status lookups on each call: if the wallet support check returns
 * true, the status comes from the wallet component's use case, otherwise from the VC status
 * component's detail use case. Both components are Hilt entry points taken from the application
 * and cached lazily. A failed support check counts as unsupported.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

/**
 * Safe Wallet 지원 여부에 따라 VC 상태 상세 조회 경로를 고른다.
 * 진입점 컴포넌트는 처음 사용할 때 lazy 로 가져온다.
 */
class SafeWalletManager @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BaseContextHolder(appContext) {

    /**
     * Every invoke reaches this component through the support check, so it is created on the first
     * call.
     */
    private val safeWallet: WalletComponent by lazy { createSafeWallet(appContext) }

    /**
     * Created only the first time the unsupported branch runs.
     */
    private val vcClient: VcStatusComponent by lazy { createVcClient(appContext) }

    /**
     * SafeWallet SDK 지원 여부. 조회에 실패하면 false.
     */
    private suspend fun isSupportSafeWallet(): Boolean =
        safeWallet.walletSupportChecker().isWalletSupported().getOrElse { false }

    suspend operator fun invoke(
        random: String,
        txId: String,
        vcType: VerifiableCredentialType,
        slnNo: String
    ): Result<VcStatusDetailResult> {
        val result = if (isSupportSafeWallet()) {
            ObfuscatedLogger.info(STLbgcz.STLbgdx(-1731534305, -1027625698, -748071228, 1228790523, byteArrayOf(), false), STLbgcz.STLbgdn(-1785166594, byteArrayOf(), 892479175, false))
            safeWallet.safeWalletVcStatusUseCase().fetchVcStatus(random, txId, vcType, slnNo)
        } else {
            ObfuscatedLogger.info(STLbgcz.STLbgdx(-1731534305, -1027625698, -748071228, 1228790523, byteArrayOf(), false), STLbgcz.STLbgdv(-477029803, -427365141, byteArrayOf(), 1398348454, -449457731, false))
            vcClient.vcStatusUseCase().fetchVcStatusDetail(random, txId, vcType, slnNo)
        }
        // Support is checked again here, and that second answer is what handleVcStatusResult
        // receives.
        return handleVcStatusResult(appContext, STLbgcz.STLbgdt(byteArrayOf(), -623408151, -1971346972, 183208496, 16801265, false), result, isSupportSafeWallet())
    }

    companion object {
        /**
         * Going through applicationContext means the entry point is looked up on the Application,
         * whatever Context was injected.
         */
        private fun createSafeWallet(appContext: Context): WalletComponent =
            EntryPointAccessors.fromApplication(appContext.applicationContext, WalletComponent::class.java)

        private fun createVcClient(appContext: Context): VcStatusComponent =
            EntryPointAccessors.fromApplication(appContext.applicationContext, VcStatusComponent::class.java)
    }
}
