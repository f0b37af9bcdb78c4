package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult

/**
 * IC 카드 인증 수행 인터페이스.
 */
interface IcCardAuthenticator {

    /**
     * 인증 요청.
     *
     * @param request 인증 요청 정보. [AuthenticateIcCardRequest]
     * @return 인증 성공 시 [IcCardAuthenticateResult]를 담은 [Result.success], 실패 시 [Result.failure]
     */
    suspend fun authenticate(request: AuthenticateIcCardRequest): Result<IcCardAuthenticateResult>
}
