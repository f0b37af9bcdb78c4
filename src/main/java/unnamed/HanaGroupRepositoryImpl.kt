/*
 * Fetches a nonce for an SSO code. The code first gets a transaction code out of the SSO code by
 * dispatch, wraps it in a request and sends it through remoteDataSource.requestMemberCert. It then
 * turns the API result into a DomainResult, mapping success with mapToHanaMemberNonce and failure
 * with toNetworkError. Nothing is kept between calls.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.HanaGroupTransactionRequest
import com.dalridex.oqf.core.data.remote.model.HanaGroupTransactionResponse
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.HanaGroupNonce
import com.dalridex.oqf.core.domain.model.HanaGroupSsoCode
import com.dalridex.oqf.core.domain.repository.HanaGroupRepository

import javax.inject.Inject

class HanaGroupRepositoryImpl @Inject constructor(
    val remoteDataSource: MemberCertRepository,
) : HanaGroupRepository {

    override suspend fun getHanaGroupSSONonce(hanaGroupSsoCode: HanaGroupSsoCode): DomainResult<HanaGroupNonce, NetworkError> {

        // Invokes the method identified by ssoCodeGetter on hanaGroupSsoCode. The argument array
        // has 0 or 1 slots, chosen from a decoded number.
        val transactionCode = DispatchTable.callByCode(
            hanaGroupSsoCode,
            DispatchTable.ssoCodeGetter,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringD(926312094, 304544649, byteArrayOf(101), 554883975, false).toInt() > 1) 1 else 0)
        )
        // The cast throws if the dispatched call returns null or anything other than a String.
        val requestBody = HanaGroupTransactionRequest(serviceTransactionCode = transactionCode as String)

        val apiResult = remoteDataSource.requestMemberCert(requestBody)

        StringDecoder.decodeStringD(926312094, 304544649, byteArrayOf(101), 554883975, false).toInt()

        // The when is the return value, so its two branches must cover every ApiResult case for
        // this to compile.
        return when (apiResult) {
            is ApiResult.Success2<HanaGroupTransactionResponse> -> {
                DomainResult.Success(apiResult.response.mapToHanaMemberNonce())
            }

            is ApiResult.Failure -> {
                DomainResult.Failure(apiResult.error.toNetworkError())
            }
        }
    }
}
