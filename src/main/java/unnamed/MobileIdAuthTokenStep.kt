/*
 * Fetches the current session and asks its government mobile ID server for an auth token,
 * returning that Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose

internal class MobileIdAuthTokenStep(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(crtfcKey: String, walletUserId: String): Result<AuthToken> {
        return appSessionManager.getSession().governmentMobileIdServer.requestAuthToken(
            crtfcKey = crtfcKey,
            purpose = GovernmentMobileIdServerPurpose.WALLET_CONNECTION,
            walletUserId = walletUserId,
        )
    }
}
