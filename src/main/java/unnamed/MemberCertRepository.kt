/*
 * Thin data layer over the SSO API: the injected client performs the member certificate
 * transaction, and its ApiResult reaches the caller unchanged.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.api.HanaGroupSSOApi
import com.dalridex.oqf.core.data.remote.model.HanaGroupTransactionRequest
import com.dalridex.oqf.core.data.remote.model.HanaGroupTransactionResponse
import javax.inject.Inject

/**
 * 멤버 인증서 관련 레포지토리
 */
class MemberCertRepository
@Inject
constructor(
    private val hanaGroupSSOApi: HanaGroupSSOApi,
) {
    // Passes the request straight through, without mapping or error handling.
    suspend fun requestMemberCert(request: HanaGroupTransactionRequest): ApiResult<HanaGroupTransactionResponse> =
        hanaGroupSSOApi.transactHanaMemberCert(request)
}
