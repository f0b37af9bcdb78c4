/*
 * Requests an ephemeral auth token from the session state, with both purposes set to OTHER and a
 * decoded reason, and returns Unit on success or the request's failure unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * 모바일 신분증 표시 사전 조건 확인 (wallet)
 */
suspend fun showPrerequisiteWalletStep(
    flowable: AppSessionManager
): Result<Unit> {
    val flowSession = AppSessionManager.getSessionState(flowable)
    val purposeA = WalletPurpose.OTHER
    val purposeB = GovernmentMobileIdServerPurpose.OTHER
    // The reason text is decoded at runtime rather than written as a literal.
    val reason = StringDecoder.decodeString(
        -737880265, -1809641754, byteArrayOf(), 85952206, -829175584, false
    )
    val walletToken = flowSession.issueEphemeralAuthToken(
        purposeA,
        purposeB,
        reason
    )
    // 성공 값은 버리고 실패만 그대로 전달
    return walletToken.map { Unit }
}
