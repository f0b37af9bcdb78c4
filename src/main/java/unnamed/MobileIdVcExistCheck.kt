/*
 * Suspending check that fetches the current session's wallet status and answers true only when its
 * state type is VC_EXIST.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStateType
import com.dalridex.oqf.mobileid.domain.model.WalletStatus

class MobileIdVcExistCheck(
  private val sessionManager: AppSessionManager,
) {

  suspend operator fun invoke(): Boolean {
    // A failed lookup counts as "no VC present"
    val walletState: WalletStatus? = sessionManager.getSession().walletStatusFetcher.fetchWalletStatus().getOrNull()
    // A null status gives null here, which never equals VC_EXIST.
    return walletState?.walletStateType == WalletStateType.VC_EXIST
  }
}
