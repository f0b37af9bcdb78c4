/*
 * Implements LogoutRepository by calling LogoutRepository2 and mapping its Result5 outcome onto
 * DomainResult, converting failures with toNetworkError. After choosing its result, logout clears
 * local login data and the secure state held by a MAXY instance, whether the server call succeeded
 * or failed. extendLogin clears only the login session, and only on failure. Repository calls go
 * through CallDispatcher4 and DispatchTable by call code, with argument arrays sized from integers
 * parsed out of StringDecryptor results.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.repository.AuthRepository
import com.dalridex.oqf.core.domain.repository.LoginSessionRepository
import com.dalridex.oqf.core.domain.repository.LogoutRepository
import javax.inject.Inject
import kr.co.lorsanix.mpas.MAXY

class SessionLogoutRepository @Inject constructor(
    val logoutRepository: LogoutRepository2,
    val sessionStore: SessionStore,
    val loginSessionRepository: LoginSessionRepository,
    val authRepository: AuthRepository
) : LogoutRepository {

    override suspend fun logout(deleteLocalSessionOnly: Boolean): DomainResult<Unit, NetworkError> {
        val result: DomainResult<Unit, NetworkError>
        // With deleteLocalSessionOnly set, no server call is made and the result is Success, but
        // the clearing below still runs.
        if (deleteLocalSessionOnly) {
            result = DomainResult.Success(Unit)
        } else {
            val logoutResult = logoutRepository.executeLogout()
            // The parsed value is discarded, so this line matters only when the text is not an
            // integer; in that case NumberFormatException leaves logout before any clearing.
            Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false))
            result = when (logoutResult) {
                is Result5.Success2 -> {
                    val body = logoutResult.body
                    Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false))
                    DomainResult.Success(Unit)
                }

                is Result5.Failure -> {
                    DomainResult.Failure(logoutResult.errorInfo.toNetworkError())
                }
            }
        }

        // Clearing happens after the result is chosen, so a failed server logout still returns
        // Failure yet leaves no local session behind.
        clearAllLoginInfo()
        clearSecureState()

        return result
    }

    override suspend fun extendLogin(): DomainResult<Unit, NetworkError> {
        val loginResult = logoutRepository.executeLogoutOrExtend()
        Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false))
        val result = when (loginResult) {
            is Result5.Success2 -> {
                val body = loginResult.body
                Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false))
                DomainResult.Success(Unit)
            }

            is Result5.Failure -> {
                // A failed extension drops only the login session; auth data and sessionStore are
                // left as they were.
                CallDispatcher4.invokeByCode(loginSessionRepository, CallDispatcher4.CLEAR_LOGIN_SESSION_CALL, arrayOf<Any?>())
                DomainResult.Failure(loginResult.errorInfo.toNetworkError())
            }
        }

        return result
    }

    override fun clearAllLoginInfo() {
        // Repository calls are dispatched reflectively by call code
        CallDispatcher4.invokeByCode(
            loginSessionRepository,
            CallDispatcher4.CLEAR_LOGIN_SESSION_CALL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false)) > 1) 1 else 0)
        )
        CallDispatcher4.invokeByCode(
            authRepository,
            CallDispatcher4.CLEAR_AUTH_CALL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false)) <= 1) 0 else 1)
        )
        sessionStore.clearSession()
    }

    private fun clearSecureState() {
        // DispatchTable is called with a null receiver to obtain the MAXY instance, which then
        // receives the SECURE_CLEAR_CALL below.
        val mpasInstance = DispatchTable.invokeByCode(
            null,
            DispatchTable.CLEAR_SECURE_STATE_CALL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false)) > 1) 1 else 0)
        ) as MAXY?
        CallDispatcher4.invokeByCode(
            mpasInstance,
            CallDispatcher4.SECURE_CLEAR_CALL,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecryptor.decrypt(2145275834, 252410284, 1333356575, byteArrayOf(), 1259528115, false)) <= 1) 0 else 1)
        )
    }
}
