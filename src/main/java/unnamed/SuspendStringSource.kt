package unnamed

/**
 * 문자열을 비동기로 제공하는 소스
 */
interface SuspendStringSource {
    suspend fun loadString(): String
}
