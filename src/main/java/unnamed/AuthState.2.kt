/*
 * Models authentication state as a sealed set of idle, authentication-failure and
 * biometric-status-error cases.
 */
package unnamed

import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError

sealed interface AuthState {
    /**
     * Only AuthIdle reports ready; both error cases return false.
     */
    val isReady: Boolean get() = this is AuthIdle

    data object AuthIdle : AuthState {
        override fun toString(): String = StringDecoder.decodeStringB(-362274333, byteArrayOf(), -2035198466, -834261687, false)
    }
    data class AuthError(val cause: AuthFailureCause) : AuthState
    data class StatusError(val cause: BiometricStatusError) : AuthState
}
