/*
 * Fetches wallet and auth tokens from the CAS API service for the AuthRepository interface. Each
 * call builds a server request from its arguments and runs it through callWithRetry. It then takes
 * the flow's first value and maps the unwrapped payload into a repository model. Any exception
 * thrown on that path is turned by toApiError into a CasServerException type, so callers get only
 * Result values. A top-level helper wraps a face-register token DTO in a successful Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.FaceRegisterTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AuthTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletTokenData

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * CAS 인증 관련 API를 호출하는 Repository 구현체입니다.
 *
 * 이 클래스는 다음 책임을 가집니다.
 * 1. [CasApiService] 호출
 * 2. DTO를 Repository 내부 모델로 매핑
 * 3. 예외를 Repository 기대 예외로 변환
 */
class CasAuthRepository @Inject constructor(
    private val casApiService: CasApiService,
) : AuthRepository {
    /**
     * The when takes the first branch that matches. An existing CasServerException passes through
     * unchanged. Network and timeout errors become their CAS counterparts, other ApiException
     * values keep their code and message, and any other throwable keeps only its message.
     */
    private fun Throwable.toApiError(): CasServerException = when (this) {
        is CasServerException -> this
        is ApiNetworkException -> CasServerErrorException(
            errorCode = errorCode,
            serverMessage = errorMessage,
        )
        is ApiTimeoutException -> CasServerTimeoutException(
            errorCode = errorCode,
            serverMessage = errorMessage,
        )
        is ApiException -> CasServerException(
            errorCode = errorCode,
            message = errorMessage,
        )
        else -> CasServerException(
            message = message,
        )
    }

    override suspend fun getWalletToken(
        communityCode: String,
        relyingPartyId: String,
        email: String,
    ): Result<WalletTokenData> = runCatching {
        // first() suspends until the flow emits one value and ignores later ones. An empty flow
        // throws NoSuchElementException, which getOrElse turns into a CasServerException carrying
        // only the message.
        val response = callWithRetry {
            casApiService.getWalletToken(
                WalletTokenServerRequest(
                    communityCode = communityCode,
                    relyingPartyId = relyingPartyId,
                    email = email,
                ),
            )
        }.first().getOrThrow().unwrap().map { it.toWalletToken() }
        response
    }.getOrElse { throwable ->
        // 호출 중 발생한 예외만 CAS 예외로 변환하고, 응답의 실패 결과는 그대로 반환한다.
        Result.failure(throwable.toApiError())
    }

    override suspend fun getAuthToken(
        walletInformation: WalletInformationData,
        communityCode: String,
        relyingPartyId: String,
    ): Result<AuthTokenData> = runCatching {
        // Follows the same path as getWalletToken, mapping the payload with toAuthTokenData
        // instead.
        val response = callWithRetry {
            casApiService.requestAuthToken(
                AuthTokenServerRequest(
                    walletInformation = walletInformation,
                    communityCode = communityCode,
                    relyingPartyId = relyingPartyId,
                ),
            )
        }.first().getOrThrow().unwrap().map { it.toAuthTokenData() }
        response
    }.getOrElse { throwable ->
        // 호출 중 발생한 예외만 CAS 예외로 변환하고, 응답의 실패 결과는 그대로 반환한다.
        Result.failure(throwable.toApiError())
    }

    companion object {
        @JvmField
        val DEFAULT_ERROR_CODE: String = STLbgcz.STLbgdp(byteArrayOf(), -846510054, -1426007681,
            820212195, false)

        @JvmField
        val DEFAULT_ERROR_MESSAGE: String = STLbgcz.STLbgdu(1527131344, byteArrayOf(),
            890274798, 1489947581, -2018612009, false)
    }
}

/**
 * T is inferred from the caller's expected type, and the mapper result is cast to it unchecked.
 */
private fun <T> FaceRegisterTokenDto.toResult(): Result<T> {
    return Result.success(FaceRegisterTokenMapper.toFaceRegisterTokenData(this) as T)
}
