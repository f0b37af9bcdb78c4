/*
 * Fetches a verifiable-credential detail for a nonce and OTP, then hands it to a launch on the
 * application context. Each call checks wallet support, reads the detail from the wallet service
 * if supported and from the card service otherwise, then checks support again for the launch flag.
 * Both services come from Hilt entry points on first use.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject

class SafeWalletSupport2 @Inject constructor(
    @ApplicationContext private val appContext: Context
): BaseWalletSupport(appContext) {

    // Lazy wallet/card service loading
    private val walletService by lazy { createWalletService(appContext) }
    private val cardService by lazy { createCardService(appContext) }

    // A failed support check counts as "not supported"
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletService.supportSource().isWalletSupported().getOrDefault(false)
    }

    // VC 처리 및 SafeWallet 실행
    suspend operator fun invoke(nonce: String?, otp: String?): Result<VcDetailResult> {
        // Both repositories get the same nonce and otp, which may be null; only the source
        // differs.
        val vcDetail = if (isSupportSafeWallet()) {
            walletService.vcDetailRepository().invoke(nonce, otp)
        } else {
            cardService.cardVcDetailRepository().invoke(nonce, otp)
        }

        // The support check runs again here, and launch receives its current answer.
        return appContext.launch(
            StringCipher.decode(byteArrayOf(), 1029589060, -803590721, 1370171714, 753692315, false),
            vcDetail,
            isSupportSafeWallet()
        )
    }

    companion object {

        // Wallet Service 생성
        private fun createWalletService(context: Context): WalletComponent {
            return EntryPoints.get(context.applicationContext, WalletComponent::class.java)
        }

        // Card Service 생성
        private fun createCardService(context: Context): ServiceLocator {
            return EntryPoints.get(context.applicationContext, ServiceLocator::class.java)
        }
    }
}
