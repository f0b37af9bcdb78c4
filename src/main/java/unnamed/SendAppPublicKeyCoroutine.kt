/*
 * Uploads the app's public key through the owner's publicKeyService and maps the reply to a
 * DomainResult. Even a successful call counts as a failure unless the server's keySaveStatus
 * matches an expected value. Both that case and a network failure produce a
 * DeviceAuthExchangeError in the APP_PUBLIC_KEY phase.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import timber.log.Timber

class SendAppPublicKeyCoroutine(
    private val owner: DeviceAuthManager,
    private val publicKey: String,
) {
    suspend operator fun invoke(): DomainResult<Unit, DeviceAuthExchangeError> {
        val response = owner.publicKeyService.sendPublicKey(
            appPublicKey =publicKey,
        )
        return when (response) {
            is NetworkResult.Success -> {
                val success = response
                Timber.d("sendAppPublicKey <<< keySaveStatus=${success.value.keySaveStatus}",
                    *arrayOfNulls<Any>(if( Integer.parseInt(StringDecoder.decodeStringG(745819719,byteArrayOf(94) , 1330336868 , false).toString()) > 1 ) 1 else 0))

                // Only an exact match with the decoded value counts as saved. Any other status is
                // carried into the error below, so callers can see what the server reported.
                if (success.value.keySaveStatus == StringDecoder.decodeStringH(byteArrayOf() , 1203568657 , -1999028708 , 1803799083 , -1704606803 , false)) {
                    return DomainResult.Success(value = Unit)
                }

                val error = DeviceAuthExchangeError(
                    phase = DeviceAuthExchangeError.Phase.APP_PUBLIC_KEY,
                    cause = NetworkError.ResponseHeaderError.NotSuccessSavePublicKey(
                        keySaveStatus = success.value.keySaveStatus,
                    ),
                )
                DomainResult.Failure(value = error)
            }

            is NetworkResult.Failure -> {
                // Network-level failures skip the keySaveStatus check and are converted by
                // toNetworkError.
                val error = DeviceAuthExchangeError(
                phase = DeviceAuthExchangeError.Phase.APP_PUBLIC_KEY,
                cause = toNetworkError(response.error),
                )
                DomainResult.Failure(value = error)
            }
        }
    }

}
