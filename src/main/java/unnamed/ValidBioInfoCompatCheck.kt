/*
 * Reads the wallet's isValidBioInfo flag through WalletIssuanceService. A failure whose message
 * contains either of two texts is logged at info level and becomes false. Any other failure
 * reaches the caller as the original exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** 호환성 체크 - 생체정보 유효성 확인 */
class ValidBioInfoCompatCheck(private val owner: WalletIssuanceService) {


    suspend operator fun invoke(
        scope: CoroutineScope,
    ): Boolean {

        // runCatching captures exceptions from getWalletOf or from the flag read, so
        // recoverCatching can inspect them.
        val result = runCatching {
            val walletOf = WalletIssuanceService.getWalletOf(owner)
            val isValidBioInfo: Boolean = walletOf.isValidBioInfo
            isValidBioInfo
        }.recoverCatching { e ->

            // 두 메시지 중 하나와 일치하면 로그를 남기고 false, 아니면 예외를 그대로 던진다
            val msg = e.message ?: STLbgcz.STLbgdm(byteArrayOf(), 1775531337, 828148843, false)
            // The match ignores case and accepts the text anywhere in the message.
            if (msg.contains(STLbgcz.STLbgdw(-703854180, -941249165, -287773376, byteArrayOf(), 1699532501, false), ignoreCase = true) ||
                msg.contains(STLbgcz.STLbgdx(591896239, 1071275383, -860910610, -2071868872, byteArrayOf(), false), ignoreCase = true)) {
                AppLog.Companion.info(STLbgcz.STLbgdx(-2043756898, -2054624915, -1085886981, -1236818928, byteArrayOf(), false))
                false
            } else throw e

        }

        // getOrThrow rethrows whatever recoverCatching threw, including the original exception
        // from the else branch.
        return result.getOrThrow()
    }

}
