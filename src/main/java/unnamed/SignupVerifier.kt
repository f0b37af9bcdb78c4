/*
 * Declares suspending signup checks, each returning its Boolean outcome wrapped in a Result.
 */
package unnamed

import kotlin.Result

/**
 * 입력 검증 담당
 */
interface SignupVerifier {
    suspend fun verifyAll(): Result<Boolean>
    suspend fun verifyFields(customerNo: String, residentNo1: String, residentNo2: String): Result<Boolean>
    suspend fun verifyCode(code: String): Result<Boolean>
    suspend fun verifyInput(input: String): Result<Boolean>
}
