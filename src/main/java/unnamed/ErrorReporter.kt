package unnamed

/**
 * 오류 리포트 도메인 포트입니다.
 */
interface ErrorReporter {
    suspend fun report(detail: ErrorDetail): Result<ErrorReport>
}
