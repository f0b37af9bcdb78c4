package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

/**
 * 지갑 에러 코드 관련 변환 유틸
 */

/**
 * 코드 문자열을 WalletErrorCode로 변환 및 검증
 */
fun String?.isValidCode(): Boolean {
    val code = toWalletErrorCode()
    return code.isTokenExpired
}

/**
 * 지갑 에러 코드 문자열/숫자 값을 Enum으로 변환
 * - null 이거나 매칭되는 값이 없으면 UNKNOWN으로 처리
 */
fun String?.toWalletErrorCode(): WalletErrorCode =
    this?.toInt()?.toWalletErrorCode() ?: WalletErrorCode.UNKNOWN

/**
 * 지갑 에러 숫자 값을 Enum으로 변환
 * - 매칭되는 값이 없으면 UNKNOWN
 */
fun Int.toWalletErrorCode(): WalletErrorCode =
    WalletErrorCode.entries.firstOrNull { it.value == this } ?: WalletErrorCode.UNKNOWN
