package nftf.net

/**
 * Error that the server reports in its error list; BInterceptor throws it with the last entry.
 */
class CommonException(val errorCode: String, val errorMessage: String) : Exception(errorMessage)
