package kr.co.callevio.mini.connection.response

class HsMinResponseCode {

    /**
     * Codes are kept as strings, since as numbers "00000" would lose its digits.
     */
    companion object {

        /**응답코드*/
        const val RESULT_SUCC = "00000"

        /*미들웨어에러*/
        const val RESULT_MISSING = "20000"

        /*그외 에러 */
        const val RESULT_OTHER = "96666"

        /**응답코드*/
        const val RESULT_LOGIN = "97776"

        const val RESULT_NOT_NWALLET = "24444"  //n-wallet 미가입자
        const val RESULT_CHECK_NWALLET = "24443"    //n-wallet 잠금상태

    }
}
