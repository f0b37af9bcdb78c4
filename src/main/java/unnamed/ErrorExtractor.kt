package unnamed

/**
 * ConnectError로부터 Throwable 객체를 추출합니다.
 * 원인이 없으면 빈 Throwable을 반환합니다.
 */
fun extractThrowable(error: ConnectError): Throwable {
    return when (val e = error) {
        is ConnectError.Parsing       -> e.cause
        is ConnectError.Timeout       -> e.cause
        is ConnectError.Unknown       -> e.cause
        is ConnectError.Security      -> e.cause
        is ConnectError.BindFailed    -> e.cause
    } ?: Throwable()
}
