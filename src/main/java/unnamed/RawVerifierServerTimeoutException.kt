package unnamed

/**
 * RawVerifier 서버 응답 대기 시간 초과(timeout)
 */
data class RawVerifierServerTimeoutException(override val errorCode: String = StringDecoder.decodeStringE(779857096, byteArrayOf(), 915119934, 1491300512, false), override val errorMessage: String? = null) : ErrorBase(errorCode, errorMessage)
