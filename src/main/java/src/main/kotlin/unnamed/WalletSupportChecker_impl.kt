/*
 * Reports wallet support either from a shared flag that returns a fixed default or by delegating
 * to the injected WalletIssuer.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation
import javax.inject.Inject

class WalletSupportChecker_impl @Inject constructor(
    private val walletIssuer: WalletIssuer
) : WalletSupportSource {

    companion object {
        /** 지갑 지원 유무 (true이면 invoke가 기본 지갑 정보를 바로 반환) */
        var walletSupported: Boolean = false

        val defaultWalletInformation: SupportedWalletInformation = SupportedWalletInformation(true, false, false, true)
    }

    override suspend fun isSafeWalletSupportedDevice(): Result<Boolean> {
        return walletIssuer.isWalletIssued()
    }

    override suspend fun invoke(): Result<SupportedWalletInformation> {
        // The flag lives in the companion object, so setting it changes the result of every
        // instance's next invoke call.
        return if (walletSupported) {
            Result.success(defaultWalletInformation)
        }
        else {
            walletIssuer.getWalletInformation()
        }
    }
}
