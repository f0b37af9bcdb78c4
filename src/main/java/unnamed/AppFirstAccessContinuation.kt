/*
 * Starts the first-access exchange with the given key and turns the outcome into a DomainResult
 * that carries the server nonce. Every failure is tagged with the APP_FIRST_ACCESS phase, whether
 * the service call fails or returns an unusable nonce.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import timber.log.Timber

private suspend fun AuthRepositoryImpl.appFirstAccessContinuation(firstAccessKey: String): DomainResult<String, DeviceAuthExchangeError> = when (val started = firstAccessService.startFirstAccess(firstAccessKey)) {
    is Result5.Failure -> DomainResult.Failure(DeviceAuthExchangeError(DeviceAuthExchangeError.Phase.APP_FIRST_ACCESS, started.networkError.toNetworkError()))
    is Result5.Success2 -> {
        Timber.d("startAppFirstAccess <<< nonce=${started.response.nonce}")
        val nonce = started.response.nonce
        // A blank nonce is treated as a failure even though the call succeeded, so callers never
        // receive an empty or whitespace-only nonce.
        if (nonce.isBlank()) {
            DomainResult.Failure(DeviceAuthExchangeError(DeviceAuthExchangeError.Phase.APP_FIRST_ACCESS, NetworkError.ResponseHeaderError.EmptyNonce(StringDecoder.decodeString(472399005, -1546894136, ByteArray(0), -120774224, 1430270894, false))))
        } else {
            DomainResult.Success(nonce)
        }
    }
}
