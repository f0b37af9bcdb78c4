/*
 * Exchanges a stored nonce for an access token. The nonce goes through the owner's
 * keyService.decryptData and then to sessionManager.getAccessToken, and the network result is
 * folded into a DomainResult. A non-blank token yields a NonceAccessToken that pairs the
 * constructor's nonce (not the decrypted one) with the token. A blank token or a network failure
 * yields a DeviceAuthExchangeError in the GET_ACCESS_TOKEN phase.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import timber.log.Timber

class FetchAccessTokenCoroutine(
    private val owner: DeviceAuthManager,
    private val nonce: String,
) {
    suspend operator fun invoke(): DomainResult<NonceAccessToken, DeviceAuthExchangeError> {
        // A Long read before decryption; the log below subtracts it from a second value read
        // through the same dispatch call, so the logged interval spans the decryptData step.
        val start = ConstantTable.dispatch(null,ConstantTable.INTERVAL_CODE,arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeStringA(1113790462,-1234662137,byteArrayOf(-84) , false).toString()) > 1) 1 else 0)) as Long
        val encryptedNonce = owner.keyService.decryptData(nonce)
        Timber.d("fetchAccessToken <<< interval =${ConstantTable.dispatch(null,ConstantTable.INTERVAL_CODE,arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeStringA(1113790462,-1234662137,byteArrayOf(-84) , false).toString()) > 1) 1 else 0)) as Long - start}",
            *arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeStringA(1113790462,-1234662137,byteArrayOf(-84) , false).toString()) > 1) 1 else 0))

        // The value returned by decryptData, not the constructor's nonce, is what is sent to the
        // server.
        val response = owner.sessionManager.getAccessToken(encryptedNonce)
        return when (response) {
                is NetworkResult.Success ->{
                    val success = response
                    // The token itself is not written to the log
                    Timber.d("fetchAccessToken <<< accessToken=${if (success.value.accessToken.isBlank()) "" else "***"}")

                    //   > accessToken이 비어 있지 않은 경우
                    if (success.value.accessToken.isNotBlank()) {
                        // Returns from invoke at once, so the error below is built only when the
                        // token is empty or whitespace only.
                        return DomainResult.Success(
                            value = NonceAccessToken(
                                nonce = nonce,
                                accessToken = success.value.accessToken,
                            ),
                        )
                    }

                    //   > accessToken이 비어 있는 경우
                    val error = DeviceAuthExchangeError(
                        phase = DeviceAuthExchangeError.Phase.GET_ACCESS_TOKEN,
                        cause = NetworkError.ResponseHeaderError.EmptyAccessToken(
                            message = StringDecoder.decodeStringE(-161918641,
                              byteArrayOf() , 2095388819 , 293213337 , 341065009 , false),
                        ),
                    )
                    DomainResult.Failure(value = error)
                }
                is NetworkResult.Failure ->{
                    // Any NetworkResult.Failure is translated by toNetworkError, so callers get
                    // the same error type on both failure paths.
                    val error = DeviceAuthExchangeError(
                    phase = DeviceAuthExchangeError.Phase.GET_ACCESS_TOKEN,
                    cause = toNetworkError(response.error),
                     )
                    DomainResult.Failure(value = error)
                }
        }
    }

}
