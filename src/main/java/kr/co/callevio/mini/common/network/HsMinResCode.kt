package kr.co.callevio.mini.common.network

/**
 * Codes are strings and vary in length, so compare them with equals, not as numbers.
 */
object HsMinResCode {
    val RESULT_OTHER = "96666"//기타
    val RESULT_LOGIN = "97776"//로그인 실패
    val RESULT_NOT_NWALLET = "24444"//nWallet 사용자 아님
    val RESULT_RAON_DEC_ERROR = "333333"//라온 암호화 데이터 복호화 실패
}
