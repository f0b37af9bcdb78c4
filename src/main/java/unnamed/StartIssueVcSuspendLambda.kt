/*
 * Exposes starting a credential issuance as a suspend extension on the app session manager and
 * hands it to the current session's use case.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlin.Result

internal suspend fun AppSessionManager.startIssueVcSuspend(
    requestId: String,
    userId: String,
    accessToken: String,
    deviceType: VcIssuanceDeviceType,
    vcType: VerifiableCredentialType,
    termAgreeItems: List<VcIssuanceTermAgreeItem>,
    deviceId: String,
): Result<StartIssueVcResult> {
    // Arguments go through in declared order, and the use case's Result is returned as is, whether
    // success or failure.
    return getSession().getStartIssueVcUseCase().startIssueVc(requestId, userId, accessToken, deviceType, vcType, termAgreeItems, deviceId)
}
