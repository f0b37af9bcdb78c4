/*
 * Suspending step that fetches the current session's wallet status and passes the Result through,
 * failures included.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import kotlin.Result

class MobileIdWalletStatusResultStep(
  private val sessionManager: AppSessionManager,
) {

  suspend operator fun invoke(): Result<WalletStatus> {
    return sessionManager.getSession().walletStatusFetcher.fetchWalletStatus()
  }
}
