package unnamed

/**
 * Result wrapper exposing a status code, a status message and a validity flag.
 */
interface StatusResult {
    fun isValid(): Boolean
    fun statusCode(): Int
    fun statusMessage(): String

    /**
     * 상태 코드가 11111이면 성공으로 처리한다.
     */
    val isSuccess: Boolean get() {
        if (statusCode() == 11111) {
            return true
        }
        return false
    }
}
