/*
 * Reports whether the wallet already holds a verifiable credential by reading the session's wallet
 * status and comparing its state type with VC_EXIST.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStateType

class MobileIdVcExistLambda(
    private val appSessionManager: AppSessionManager,
) {

    suspend operator fun invoke(): Boolean {
        // 1. 지갑 상태 조회 (실패 시 null)
        val status = appSessionManager
            .getSession()
            .walletStatusFetcher
            .fetchWalletStatus()
            .getOrNull()

        // 2. VC_EXIST면 true 반환
        val isVcExist = (
                status?.walletStateType == WalletStateType.VC_EXIST &&
                        Integer.parseInt(
                            StringDecoder.decodeStringH(
                                byteArrayOf(
                                    -67
                                ),
                                -1651557247,
                                1668770558,
                                214734598,
                                999826435,
                                false
                            )
                        ) > 0
                )

        // getOrNull turns a failed fetch into null, so the comparison is false and the method
        // returns false instead of failing. Because && short-circuits, the decoded-integer check
        // runs only when the state is VC_EXIST.
        return isVcExist
    }
}
