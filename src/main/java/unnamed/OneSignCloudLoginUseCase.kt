/*
 * Runs a cloud login in a fixed order: a session check whose flag depends on whether the account
 * is locked, then a cloud download with the encrypted password, then follow-up work on the
 * outcome. A failure carrying a recoverable error goes to the recovery handler, and a success
 * saves ONESIGN_PASSWORD as the basic login type. The repository's result is returned unchanged
 * either way.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCloudDownloadError
import com.dalridex.oqf.core.domain.error.OneSignError
import com.dalridex.oqf.core.domain.error.OneSignErrorContainer
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase

import javax.inject.Inject

class OneSignCloudLoginUseCase @Inject constructor(
    private val downloadRepository: OneSignRepository,
    private val errorRecoveryHandler: ErrorRecoveryHandler,
    private val preLoginChecker: SessionRunner,
    private val loginTypeUseCase: SetBasicLoginTypeUseCase
) {
    suspend operator fun invoke(
        userId: String,
        encryptedPassword: NFilterAesEncryptedData,
        isLockAccount: Boolean
    ): DomainResult<Unit, OneSignCloudDownloadError> {
        // The flag is chosen by isLockAccount: each branch parses a decoded string as an integer,
        // but the locked branch compares it with 0 and the other branch compares it with 1.
        val needsLogin = if (isLockAccount) {
            // A decoded string that is not a valid integer makes parseInt throw
            // NumberFormatException before any check or download runs.
            Integer.parseInt(
                StringDecoder.decodeKeyBytesThreeKeys(
                    36462190,
                    byteArrayOf(-105),
                    201816228,
                    627163216,
                    839884268,
                    false
                )
            ) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decodeKeyBytesThreeKeys(
                    -597091738,
                    byteArrayOf(-69),
                    -660077983,
                    -826055092,
                    1188200990,
                    false
                )
            ) > 1
        }

        // 로그인 체크
        preLoginChecker.execute(needsLogin)

        // 1. Cloud에서 다운로드 실행
        val result = downloadRepository.downloadFromCloud(
            userId,
            encryptedPassword
        )

        // 2. 실패 시 조건부 에러 처리
        when (result) {
            is DomainResult.Failure -> {
                val error = result.error
                // Only container errors are inspected, so any other failure type passes through
                // with no side effect.
                if (error is OneSignErrorContainer) {
                    val recoverableError: OneSignError? = error.recoverableError()
                    // 회복 가능한 에러인 경우에만 처리
                    if (recoverableError != null &&
                        recoverableError.isRecoverableError()) {
                        // Recovery is a side effect only; the result below stays a Failure.
                        errorRecoveryHandler.handleRecoverable(recoverableError)
                    }
                }
            }
            is DomainResult.Success -> {
                // 3. 성공 시 기본 로그인 유형을 ONESIGN_PASSWORD로 저장
                val data = result.value
                // The login type is saved only after a successful download, never on failure.
                loginTypeUseCase(LoginType.ONESIGN_PASSWORD)
            }
        }
        // Callers get the repository result as is, including the original error even after
        // recovery was attempted.
        return result
    }
}
