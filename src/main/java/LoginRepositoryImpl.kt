/*
 * Implements LoginRepository by turning each login variant's input into a LoginRequest or
 * LoginWithSsoRequest, sending it through LoginRemoteDataSource, and passing every login reply to
 * handleLoginResult. On success, that method stores the nFilter key and access token and saves the
 * session when the token is not blank. It then reports the login through MAXY and the SelveDex
 * helper before mapping the model to a LoginResponseResult. On failure it only maps the error.
 * Auto-login toggling and duplicate-login handling sit beside these; the latter runs on the
 * injected CoroutineScope rather than in the caller's coroutine.
 */
import android.content.Context

import com.dalridex.oqf.app.feature.login.data.remote.model.AutoLoginRequest
import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.data.remote.model.LoginRequest
import com.dalridex.oqf.core.data.remote.model.LoginResponse
import com.dalridex.oqf.core.data.remote.model.LoginWithSsoRequest
import com.dalridex.oqf.core.data.remote.model.ModelAndJsonObject
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.SetAutoLoginError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginInput
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.core.domain.model.SsoLoginInput
import com.dalridex.oqf.core.domain.repository.DeviceRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kr.co.lorsanix.mpas.MAXY

import org.json.JSONObject

/**
 * Built by Hilt; scope carries the HanaApplicationScope qualifier, so jobs launched on it are not
 * children of the suspending caller and keep running after that caller returns.
 */
class LoginRepositoryImpl @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    @param:HanaApplicationScope
    private val scope: CoroutineScope,
    private val remoteDataSource: LoginRemoteDataSource,
    private val sessionStore: SessionStore,
    private val secureTokenStorage: SecureTokenStorage,
    private val nFilterStore: NFilterStore,
    private val deviceRepository: DeviceRepository,
) : LoginRepository {
    /**
     * Each key is computed once when the class loads, and sendLoginInfo uses all four as the
     * property names of its metadata JSONObject.
     */
    companion object {
        // Keys of the login metadata handed to MAXY
        @JvmField
        val KEY_CUSTOMER_NUMBER: String = STLbgcz.STLbgdr(1299959405, -1609689847, byteArrayOf(), 603189307, false)

        @JvmField
        val KEY_USER_ID: String = STLbgcz.STLbgdv(-1877612789, -731607024, byteArrayOf(), -961186773, 548416072, false)

        @JvmField
        val KEY_LOGIN_STATE: String = STLbgcz.STLbgdn(422979194, byteArrayOf(), -1010340309, false)

        @JvmField
        val KEY_CLIENT_CODE: String = STLbgcz.STLbgdm(byteArrayOf(), -1401302503, -1393726667, false)
    }

    /**
     * This is the only variant that forwards the caller's user id to handleLoginResult; every
     * other login leaves handleLoginResult's default userId in place.
     */
    override suspend fun loginWithId(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        val loginRequest =
            LoginRequest(
                sessionId = input.sessionId,
                userId = input.userId,
                password = input.password,
                deviceId = input.deviceId,
            )

        val loginResult = remoteDataSource.loginWithId(loginRequest)
        return handleLoginResult(loginResult, input.userId)
    }

    override suspend fun loginWithPin(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        // The PIN arrives in LoginInput.password and is copied into the request's pin field, with
        // nfilterHash sent as sHClientInfo.
        val loginRequest =
            LoginRequest(
                sessionId = input.sessionId,
                pin = input.password,
                sHClientInfo = input.nfilterHash,
                deviceId = input.deviceId,
            )
        val loginResult = remoteDataSource.loginWithPin(loginRequest)

        return handleLoginResult(loginResult)
    }

    override suspend fun loginWithFace(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        val loginRequest =
            LoginRequest(
                sessionId = input.sessionId,
                authType = input.authType,
                deviceId = input.deviceId,
            )
        val loginResult = remoteDataSource.loginWithFace(loginRequest)

        return handleLoginResult(loginResult)
    }

    override suspend fun loginWithFinger(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        // loginMethod is derived from loginType here, unlike the face, PIN and pattern variants,
        // which send only authType.
        val loginRequest =
            LoginRequest(
                sessionId = input.sessionId,
                authType = input.authType,
                loginMethod = input.loginType.toLoginMethod(),
                deviceId = input.deviceId,
            )
        val loginResult = remoteDataSource.loginWithFinger(loginRequest)

        return handleLoginResult(loginResult)
    }

    override suspend fun loginWithPinSign25(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        val loginRequest =
            LoginRequest(
                sessionId = input.sessionId,
                authType = input.authType,
                sHClientInfo = input.nfilterHash,
                deviceId = input.deviceId,
            )
        val loginResult = remoteDataSource.loginWithPinSign25(loginRequest)

        return handleLoginResult(loginResult)
    }

    override suspend fun loginWithPassword(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        val request =
            LoginRequest(
                sessionId = input.sessionId,
                authType = input.authType,
                sHClientInfo = input.nfilterHash,
                deviceId = input.deviceId,
            )
        val result = remoteDataSource.loginWithPassword(request)

        return handleLoginResult(result)
    }

    override suspend fun loginWithCert(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        // The certificate variant puts input.authType into certAuthType instead of authType, so
        // the remote side reads it under a different field.
        val request =
            LoginRequest(
                sessionId = input.sessionId,
                certAuthType = input.authType,
                loginMethod = input.loginType.toLoginMethod(),
                deviceId = input.deviceId,
            )

        return handleLoginResult(remoteDataSource.loginWithCert(request))
    }

    override suspend fun loginWithPattern(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        val request =
            LoginRequest(
                sessionId = input.sessionId,
                authType = input.authType,
                deviceId = input.deviceId,
            )

        return handleLoginResult(remoteDataSource.loginWithPattern(request))
    }

    override suspend fun loginWithAuto(input: LoginInput): DomainResult<LoginResponseResult, LoginError> {
        // Both autoLoginType and loginMethod come from the same loginType, so a single LoginInput
        // value decides both fields.
        val request =
            LoginRequest(
                sessionId = input.sessionId,
                authType = input.authType,
                autoLoginType = input.loginType.toAutoLoginType(),
                loginMethod = input.loginType.toLoginMethod(),
                deviceId = input.deviceId,
            )

        return handleLoginResult(remoteDataSource.loginWithAuto(request))
    }

    override suspend fun loginWithSso(input: SsoLoginInput): DomainResult<LoginResponseResult, LoginError> {
        val request =
            LoginWithSsoRequest(
                userId = input.userId,
                sessionId = input.sessionId,
                deviceId = input.deviceId,
                otp = input.otp,
                nHashInfo = input.nHashInfo,
                isFromFss = input.isFromFss,
            )

        return handleLoginResult(remoteDataSource.loginWithSso(request))
    }

    /**
     * The Result5 from setAutoLogin maps one to one: success becomes Unit and any failure's error
     * is converted with toSetAutoLoginError. The request puts the sessionId argument in userId and
     * the FlagMapper symbol for isChecked in sessionId.
     */
    override suspend fun requestAutoLogin(
        sessionId: String,
        isChecked: Boolean,
    ): DomainResult<Unit, SetAutoLoginError> =
        when (val result = remoteDataSource.setAutoLogin(AutoLoginRequest(userId = sessionId, sessionId = FlagMapper.flagToSymbol(isChecked)))) {
            is Result5.Success -> DomainResult.Success(Unit)
            is Result5.Failure -> DomainResult.Failure(result.error.toSetAutoLoginError())
        }

    /**
     * Returns as soon as the job is launched, because the trailing let {} discards the Job and
     * yields Unit; the caller does not wait for the log or the session clear.
     */
    override suspend fun duplicateLogin(userId: String) =
        scope.launch {
            LoginTrackerHelper.sendDuplicationLoginLog(
                userId,
                deviceRepository.getCurrentDeviceDetailInfo(),
            )
            // Runs after the duplicate-login log in the same coroutine, so the session is cleared
            // only once sendDuplicationLoginLog has returned.
            sessionStore.clearSession()
        }.let {}

    /**
     * Fire-and-forget: the job is not kept or awaited, so handleLoginResult can return its result
     * without waiting for this report.
     */
    private fun sendSelveDexLogin() {
        scope.launch {
            SelveDexAppLovinHelper.sendLoginSelveDex(context)
        }
    }

    /**
     * Only the success branch has side effects, and they run before the DomainResult is built. If
     * one of them throws, the exception leaves this function instead of becoming a Failure.
     */
    private fun handleLoginResult(
        loginResult: Result5<ModelAndJsonObject<LoginResponse>>,
        userId: String = STLbgcz.STLbgdm(ByteArray(0), 700215485, -351619564, false),
    ): DomainResult<LoginResponseResult, LoginError> =
        when (loginResult) {
            is Result5.Success -> {
                // The nFilter key is saved first, so it is already stored when saveLoginSession
                // and the reporting calls run.
                saveNFilterKey(loginResult.data.model.nfilterKey)
                // The token comes from the Success wrapper's authInfo, not from the LoginResponse
                // model, while the session data comes from the parsed body.
                saveLoginSession(loginResult.authInfo.oneAccessToken, loginResult.data)
                // Reports the customerNumber from the response together with the userId this call
                // received, which is the caller's id only for ID logins.
                sendLoginInfo(loginResult.data.model.customerNumber, userId)
                sendSelveDexLogin()

                // The same model whose fields were just saved is converted into the value returned
                // to the domain layer.
                DomainResult.Success(loginResult.data.model.toLoginResponseResult())
            }

            is Result5.Failure -> DomainResult.Failure(loginResult.error.toLoginError())
        }

    private fun saveLoginSession(
        newAccessToken: String,
        responseBody: ModelAndJsonObject<LoginResponse>,
    ) {
        // The token is written even when blank, which replaces any previously stored token with
        // that blank value.
        secureTokenStorage.saveAccessToken(newAccessToken)
        // A blank token skips saving the session, so sessionStore keeps whatever it held before.
        // The raw JSON string and the mapped user info are only stored together.
        if (newAccessToken.isNotBlank()) {
            sessionStore.saveSession(responseBody.json.getTypeString(), responseBody.model.toLoginUserInfo())
        }
    }

    /**
     * Builds a four-entry metadata object from the companion keys and starts MAXY tracking for the
     * user. The login state and client code values are fixed, and only the user id and customer
     * number vary per call.
     */
    private fun sendLoginInfo(
        hashedCustomerNumber: String,
        userId: String = STLbgcz.STLbgdm(ByteArray(0), 700215485, -351619564, false),
    ) {
        val metadata =
            JSONObject().apply {
                putSafe(KEY_USER_ID, userId)
                putSafe(KEY_LOGIN_STATE, STLbgcz.STLbgdq(-490052498, byteArrayOf(67), -1842233877, -568586875, false))
                putSafe(KEY_CUSTOMER_NUMBER, hashedCustomerNumber)
                putSafe(KEY_CLIENT_CODE, STLbgcz.STLbgdm(byteArrayOf(), 905771103, 661679142, false))
            }

        // sharedInstance is fetched on every call rather than held in a field, so each login
        // passes context, userId and the fresh metadata to startRQCC.
        val lorsanix = MAXY.sharedInstance()
        lorsanix.startRQCC(context, userId, metadata)
    }

    /**
     * Passes the key straight through, with no blank check, so an empty key from the response is
     * stored as is.
     */
    private fun saveNFilterKey(nFilterKey: String) {
        nFilterStore.saveNFilterKey(nFilterKey)
    }
}
