/*
 * Declares the suspending contract for authentication: storing a user id, one login call per
 * credential kind, and switching auto-login for a user. Every login call returns a DomainResult
 * holding either a LoginResponseResult or a LoginError, so callers can handle each method the same
 * way. Only the SSO call takes its own input type; the other calls share LoginInput.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.SetAutoLoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.SsoLoginInput

interface AuthRepository {
    /**
     * Returns nothing and declares no error type, so the caller gets no result to check.
     */
    suspend fun saveUserId(userId: String)
    suspend fun loginWithPassword(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithCertificate(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithOtp(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithPin(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithBiometric(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithSimplePassword(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithFingerprint(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithFaceId(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
    suspend fun loginWithSso(input: SsoLoginInput): DomainResult<LoginResponseResult, LoginError>
    /**
     * Success holds only Unit, so the error side carries the only information.
     */
    suspend fun setAutoLogin(userId: String, enabled: Boolean): DomainResult<Unit, SetAutoLoginError>
    suspend fun loginWithQr(input: LoginInput): DomainResult<LoginResponseResult, LoginError>
}
