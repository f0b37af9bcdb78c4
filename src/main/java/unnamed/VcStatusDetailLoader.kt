/*
 * Loads status detail for one credential type via the session's repository, passing its Result
 * back unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

class VcStatusDetailLoader(private val appSessionManager: AppSessionManager) {
    suspend fun load(
        userId: String,
        deviceId: String,
        vcType: VerifiableCredentialType,
        authCode: String
    ): Result<VcStatusDetailResult> {
        // The session is looked up on each call, not held at construction.
        val result = appSessionManager.session.vcStatusDetailRepository.getVcStatusDetail(userId, deviceId, vcType, authCode)
        return result
    }
}
