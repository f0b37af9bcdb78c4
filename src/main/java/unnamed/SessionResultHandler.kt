/*
 * Reacts to every received result by reporting sign-out, session expiry or service disablement to
 * the shared global state repository. A success triggers expiry only when shouldSignOut reports
 * it, and a failure is first converted to a network error and then matched by type. Only two error
 * types lead to any action.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class SessionResultHandler @Inject constructor(
    @HanaApplicationScope private val appScope: CoroutineScope,
    private val stateRepository: GlobalStateRepository
) : ResultListener {
    override fun onResultReceived(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                if (result.shouldSignOut()) {
                    // Called directly with no error or origin, unlike the failure path below.
                    stateRepository.sessionExpired()
                }
            }

            is Result.Failure -> {
                // Each error variant other than session expiry and service disabled falls through
                // to Unit and is ignored.
                val apiError = result.error.toNetworkError()

                when (apiError) {
                    is NetworkError.HanaSessionExpired -> {
                        // Expiry with its error and native origin runs as a coroutine in the
                        // application scope, so this method returns without waiting for it.
                        appScope.launch {
                            stateRepository.sessionExpired(apiError, SessionExpireOrigin.Native)
                        }
                    }

                    is NetworkError.HanaServiceDisabled -> {
                        // Unlike expiry, this is called directly on the calling thread.
                        stateRepository.serviceDisabled(apiError)
                    }

                    is NetworkError.Http,
                    is NetworkError.Connection,
                    is NetworkError.HanaResponse,
                    is NetworkError.HanaSystem,
                    is NetworkError.InvalidResponse,
                    is NetworkError.ResponseHeaderError,
                    is NetworkError.HanaPinServiceDisabled,
                    is NetworkError.Unknown -> Unit
                }
            }
        }
    }
}
