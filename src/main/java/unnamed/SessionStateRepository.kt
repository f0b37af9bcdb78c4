/*
 * Keeps app-wide state in a StateFlow and turns session-expiry and service-disabled errors into
 * actions. ErrorStatusDispatcher first decides whether an expiry concerns the login session, and
 * the session manager then decides whether that session is still active. Each of the three
 * outcomes either reports to the auth repository or only logs. A service-disabled error moves the
 * state to ServiceDisabled until clearState resets it to None, and token refreshes extend the
 * session.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.domain.model.SessionExpireStatus
import com.dalridex.oqf.core.domain.repository.AuthRepository
import com.dalridex.oqf.core.domain.repository.GlobalStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SessionStateRepository @Inject constructor(
    private val sessionManager: SessionTimeoutManager,
    private val authRepository: AuthRepository
) : GlobalStateRepository {
    /**
     * Only clearState and onServiceDisabled write this flow, and observers see only the read-only
     * state view.
     */
    private val mutableState = MutableStateFlow<GlobalState>(GlobalState.None)
    override val state: StateFlow<GlobalState> = mutableState.asStateFlow()

    override fun clearState() {
        mutableState.update { GlobalState.None }
    }

    override suspend fun onSessionExpired(error: NetworkError.HanaSessionExpired, origin: SessionExpireOrigin): Boolean {
        // The dispatcher result is cast to Boolean, so a result of any other type throws
        // ClassCastException here.
        val status = resolveExpireStatus(
            ErrorStatusDispatcher.dispatch(error, ErrorStatusDispatcher.IS_LOGIN_SESSION, emptyArray<Any?>()) as Boolean
        )
        Timber.d("onSessionExpired on $status : $error")
        return when (status) {
            SessionExpireStatus.DeviceSessionExpired -> authRepository.setDeviceSessionExpired(error, origin)
            SessionExpireStatus.LoginSessionInvalided -> {
                // The session is stopped first, and the method then returns whatever
                // setLoginSessionInvalidated reports.
                sessionManager.stopSession()
                authRepository.setLoginSessionInvalidated(error, origin)
            }
            SessionExpireStatus.LoginTimeout -> {
                // This is a login session with no active session, so nothing is reported and false
                // is returned.
                Timber.w(STLbgcz.STLbgdw(152662202, -350618200, 1196079632, byteArrayOf(), 1391589545, false))
                false
            }
        }
    }

    /**
     * If isLoginSession is false, the result is DeviceSessionExpired whatever the session state.
     * If it is true, the result is LoginSessionInvalided when a session is active and LoginTimeout
     * when none is.
     */
    private fun resolveExpireStatus(isLoginSession: Boolean): SessionExpireStatus {
        return if (!isLoginSession) {
            SessionExpireStatus.DeviceSessionExpired
        } else if (sessionManager.isSessionActive()) {
            SessionExpireStatus.LoginSessionInvalided
        } else {
            SessionExpireStatus.LoginTimeout
        }
    }

    override fun onOneAccessTokenTimeRefreshedFromRemote() {
        val str = STLbgcz.STLbgdv(1196431820, 2135886357, byteArrayOf(), -2033068993, 262198837, false)
        Timber.d(str)
        sessionManager.extendSession()
    }

    override fun onServiceDisabled(error: NetworkError.HanaServiceDisabled) {
        val str = "onServiceDisabled : ${error.info}"
        Timber.d(str)
        mutableState.update { GlobalState.ServiceDisabled(error.info) }
    }
}
