package unnamed

/**
 * 문자열 세 개로 확인한 결과를 Result<Boolean> 으로 돌려주는 포트(Port).
 */
interface CredentialChecker {
    suspend fun check(first: String, second: String, third: String): Result<Boolean>
}
