/*
 * Collects the wallet lock state, the wallet id and the issued VC types into a WalletInfoResult.
 * One session id is requested first and passed to both the auth-token request and the VC fetch, so
 * that order must hold. Any getOrThrow failure ends the block and comes back as a failed Result
 * from runCatching.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletStateType
import javax.inject.Inject

/**
 * 지갑 상태와 발급된 VC 정보를 조회해 [WalletInfoResult]로 반환한다.
 */
class VcStatusCheckerImpl @Inject constructor(
    val faceAuthService: FaceAuthService,
    val walletRepository: WalletRepository,
) : ResultAwaiter {

    override suspend fun awaitResult(): Result<WalletInfoResult> = runCatching {
        val walletStatus = walletRepository.getWalletStatus().getOrNull()
        // The lock is checked only when the wallet is in VC_EXIST; a missing status or a failed
        // lock check gives false.
        val isLock = if (walletStatus?.walletStateType == WalletStateType.VC_EXIST) {
            walletRepository.isWalletLocked().getOrDefault(false)
        } else {
            false
        }

        val resolvedSessionId = faceAuthService.requestSessionId(
            purpose = WalletPurpose.INQUIRY_VC_STATUS.purpose,
            idvKey = null,
        ).getOrThrow()
        val authToken = faceAuthService.requestAuthToken(
            sessionId = resolvedSessionId,
            purpose = GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS.purpose,
            idvKey = null,
        ).getOrThrow()

        val issuedVcList = walletRepository.fetchIssuedVcs(
            sessionId = resolvedSessionId,
            idvKey = null,
            authToken = null,
        ).getOrThrow()

        // Only bound VCs are kept, each as its type number in text, so a bound VC of type 3
        // becomes "3".
        val issuedVcTypes = issuedVcList
            .filter { it.vcMeta.isBoundVc }
            .map { it.vcMeta.vcTypeNumberOf.toString() }

        WalletInfoResult(
            isLock = isLock,
            issuedVc = issuedVcTypes,
            walletId = authToken.walletId,
        )
    }
}
