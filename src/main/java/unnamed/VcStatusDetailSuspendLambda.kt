/*
 * Fetches a credential's status detail through the current session's use case, passing the four
 * arguments in order and returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.Result

internal suspend fun AppSessionManager.vcStatusDetailSuspend(
    vcId: String,
    userId: String,
    vcType: VerifiableCredentialType,
    deviceId: String,
): Result<VcStatusDetailResult> {
    return getSession().getVcStatusDetailUseCase().getVcStatusDetail(vcId, userId, vcType, deviceId)
}
