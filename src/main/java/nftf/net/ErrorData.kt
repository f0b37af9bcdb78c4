package nftf.net

/**
 * 서버 오류 응답 항목
 */
data class ErrorData(
    /*errorCode*/
    val errorCode: String,
    /*errorLogs*/
    val errorLogs: String,
    /*errorMessage*/
    val errorMessage: String,
    /*errorPost*/
    val errorPost: String,
    /*errorProgram*/
    val errorProgram: String,
    /*guid*/
    val guid: String,
    /*rfncMttr*/
    val rfncMttr: String,
    /*rspsMsgCtt*/
    val rspsMsgCtt: String
)
