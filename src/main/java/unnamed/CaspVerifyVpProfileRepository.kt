package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CertifiedApplicationServiceProviderService
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.VerifyVpProfileMessageData
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * [CertifiedApplicationServiceProviderService]를 호출하는 구현체
 */
class CaspVerifyVpProfileRepository @Inject constructor(
    private val service: CertifiedApplicationServiceProviderService
) : VerifyVpProfileRepository {

    override suspend fun requestVerifyVpProfile(): Result<VerifyVpProfileMessageData> {
        return runCatching {
            // 서비스 호출을 Flow로 감싸 첫 결과를 꺼낸다.
            val response = apiCallFlow { service.requestVerifyVpProfile() }
                .first()
                .getOrThrow()

            response.legacyToResult()
                .map { dto -> dto.toVerifyMessageData() }
        }.getOrElse { error ->
            // 실패는 도메인 예외로 변환한다.
            Result.failure(error.toDomainError())
        }
    }

    private fun Throwable.toDomainError(): CasServerException {
        // CasUnknownException is matched first so that it is returned unchanged instead of falling
        // into the CasServerException branch.
        return when (this) {
            is CasUnknownException -> this
            is ApiNetworkException -> {
                CasNetworkException(errorCode = errorCode, errorText = errorMessage)
            }
            is ApiTimeoutException -> {
                CasServerTimeoutException(errorCode = errorCode, errorText = errorMessage)
            }
            is ApiException -> {
                CasServerException(errorCode = errorCode, errorText = errorMessage)
            }
            is CasServerException -> {
                // Any other CasServerException is rewrapped as unknown, with detail() as its
                // cause.
                CasUnknownException(errorCode = errorCode, errorText = errorMessage, cause = detail())
            }
            else -> CasUnknownException(errorText = message)
        }
    }
}
