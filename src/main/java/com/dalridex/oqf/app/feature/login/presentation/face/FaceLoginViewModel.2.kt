/*
 * Drives face login from start to finish. It checks the PIN version, records the user's auto-login
 * choice once the device lock is confirmed, and signs a fetched token with face external auth
 * after a successful face scan. It then sends the signed data to the login use case and optionally
 * saves the auto-login setting. Every outcome goes to the UI through one event relay. Two fields
 * carry state between calls: a stored PIN-version error blocks signing and icon clicks, and
 * isAutoLogin, set by checkDeviceLock, decides whether the auto-login step runs after a successful
 * login.
 */
package com.dalridex.oqf.app.feature.login.presentation.face

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceSecureUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AutoLoginHandler
import unnamed.CheckPinVersionUseCase
import unnamed.ExternalAuthHandler
import unnamed.FlowWrapper
import unnamed.GetLoginSignDataUseCase
import unnamed.LoginOutcome3
import unnamed.OneSignFaceLogin
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.SendFaceFakeDetectedUseCase
import unnamed.SharedFlowRelay
import unnamed.SignWithExternalAuthUseCase
import unnamed.WalletBioHandle
import unnamed.asFlow
import unnamed.asText
import unnamed.getLoginErrorMessage
import unnamed.isRetryable
import unnamed.toErrorMessage
import unnamed.toLoginErrorResult
import unnamed.toUiMessage

class FaceLoginViewModel @Inject constructor(
    private val getBasicLoginTypeUseCase: GetBasicLoginTypeUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
    private val getEnableAutoLoginTypeUseCase:
            GetEnableAutoLoginTypeUseCase, // 자동 로그인 타입 활성화 여부 조회
    private val sendHanaFaceFakeDetectedUseCase: SendFaceFakeDetectedUseCase,
    private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
    private val isDeviceSecureUseCase: IsDeviceSecureUseCase,
    private val signWithOneSignExternalAuthUseCase: SignWithExternalAuthUseCase,
    private val setOneSignExternalAuthTypeRegisteredUseCase:
            ExternalAuthHandler,
    private val getLoginSignDataUseCase: GetLoginSignDataUseCase,
    private val requestLoginWithFaceUseCase: OneSignFaceLogin,
    private val requestSetAutoLoginUseCase: AutoLoginHandler
) : BaseViewModel() {

    /**
     * 원사인 PIN 버전 확인 실패 에러
     * 아이콘 클릭 및 서명 시 활용함
     */
    private var checkPinVersionError: OneSignCheckPinVersionError? = null

    /**
     * 자동 로그인 설정 여부
     * 자동 로그인 설정 실패 시 null
     */
    var isAutoLogin: Boolean? = null

    /**
     * Single relay for every login outcome this class produces; the UI reads it through
     * faceLoginUiEvent, and each branch below ends by emitting one LoginOutcome3 value into it, or
     * none for filtered network errors.
     */
    private val _faceLoginUiEvent =
        SharedFlowRelay<LoginOutcome3>()
    val faceLoginUiEvent: FlowWrapper<LoginOutcome3> = _faceLoginUiEvent.asFlow()

    private val _autoLoginState = MutableStateFlow(false)
    val autoLoginState: StateFlow<Boolean> = _autoLoginState.asStateFlow()

    /**
     * 인증 실패 시 처리 핸들러 ( Network Error )
     * @param error 인증 실패 시 발생한 에러
     */
    private suspend fun authExpired(error: NetworkError) {
        // Emits a failure event only when the error is neither a server error nor retryable;
        // server or retryable errors leave this method without emitting, so the UI gets no event
        // from this path in those cases.
        if (!error.isServerError() &&
            !error.isRetryable()
        ) {
            _faceLoginUiEvent.emit(
                LoginOutcome3.FailedFaceLogin(
                    error.toErrorMessage(),
                    error.toUiMessage()
                )
            )
        }
    }

    /**
     * 원사인 S/W 서명
     */
    private fun onSignWithFace() {
        // Runs in launchWithLoading from the base class. The order is fixed: PIN-version gate,
        // then token fetch, then signing, then login.
        viewModelScope.launchWithLoading {
            // A stored version error stops the flow before any token is fetched or signed. It is
            // only ever assigned, in checkOneSignPinVersion, so once set it keeps blocking here.
            checkPinVersionError?.let {
                _faceLoginUiEvent.emit(LoginOutcome3.FailedOneSignPinVersion(it))
                return@launchWithLoading
            }
            // 서명 대상 데이터 조회
            val token = getLoginSignDataUseCase.fetchToken()
            // 원사인 S/W 서명
            val signDataResult = signWithOneSignExternalAuthUseCase(
                OneSignSignWithExternalAuthInput(
                    token,
                    WalletBioHandle.Face,
                    OneSignServiceDivision.Face
                )
            )
            /**
             * 로그인 진행
             */
            when (signDataResult) {
                is DomainResult.Success -> {
                    // The signed data value from the signing result becomes the payload for the
                    // face login request.
                    val signedInfo = signDataResult.value.getSignedDataValue()
                    requestFaceLogin(signedInfo)
                }

                is DomainResult.Failure -> {
                    // Maps each signing failure to a UI outcome: missing certificate gives
                    // CancelledState, an unregistered customer gives UnavailableState, a sign
                    // failure gives code and message, and a nonce failure goes through the
                    // network-error filter.
                    when (val error = signDataResult.error) {
                        is OneSignSignWithExternalAuthError.NotFoundCert -> {
                            _faceLoginUiEvent.emit(LoginOutcome3.CancelledState)
                        }

                        is OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer -> {
                            _faceLoginUiEvent.emit(LoginOutcome3.UnavailableState)
                        }

                        is OneSignSignWithExternalAuthError.SignFailed -> {
                            // The numeric error code is sent as a string, paired with the message
                            // converted by asText.
                            val errorCode = error.error.code.toString()
                            val uiMessage = error.error.message.asText
                            _faceLoginUiEvent.emit(
                                LoginOutcome3.FailedFaceLogin(
                                    errorCode,
                                    uiMessage
                                )
                            )
                        }

                        is OneSignSignWithExternalAuthError.GetNonceFailed -> {
                            // A nonce fetch failure carries a NetworkError, so it shares the same
                            // server/retryable filter as login exceptions.
                            authExpired(error.error)
                        }
                    }
                }
            }
        }
    }

    private fun replaceBasicLogin() {
        viewModelScope.launch {
            // 기본로그인 유형 조회
            val basicLoginType = getBasicLoginTypeUseCase()
            // Only a basic login type of ONESIGN_FACE is switched to ONESIGN_PASSWORD; any other
            // stored type is left unchanged.
            if (basicLoginType == LoginType.ONESIGN_FACE) {
                // 기본 로그인이 원사인 페이스인 경우 원사인 패스워드로 변경
                setBasicLoginTypeUseCase(LoginType.ONESIGN_PASSWORD)
            }
        }
    }

    /**
     * 원사인 페이스 로그인
     */
    private suspend fun requestFaceLogin(signedData: String) {
        when (val loginResult = requestLoginWithFaceUseCase.login(signedData)) {
            is DomainResult.Success -> {
                // A successful login passes its screenId on to the auto-login step, which emits
                // LoginCompleted.
                requestSetAutoLogin(loginResult.value.screenId)
            }

            is DomainResult.Failure -> {
                when (val error = loginResult.error) {
                    is LoginError.LongUnUsedCustomer -> {
                        // A long-unused customer is reported as LockedState rather than as a
                        // generic failure.
                        _faceLoginUiEvent.emit(LoginOutcome3.LockedState)
                    }

                    is LoginError.Exception -> {
                        // Login exceptions wrap a NetworkError and may end with no event if the
                        // filter in authExpired drops them.
                        authExpired(error.error)
                    }

                    else -> {
                        // Every other login error becomes a FailedFaceLogin, with its message and
                        // result built by the error's own extensions.
                        _faceLoginUiEvent.emit(
                            LoginOutcome3.FailedFaceLogin(
                                error.getLoginErrorMessage(),
                                error.toLoginErrorResult
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun requestSetAutoLogin(screenId: String) {
        // Copies the mutable property into a local val so the null check below applies to the
        // value actually used.
        val autoLogin = isAutoLogin
        // Null means no choice has been stored by checkDeviceLock, or an earlier attempt to save
        // the setting failed. In that case the setting step is skipped and login completes right
        // away.
        if (autoLogin == null) {
            _faceLoginUiEvent.emit(LoginOutcome3.LoginCompleted(screenId))
            return
        }
        // Both true and false are sent to the use case, so a disabled choice is saved too. On
        // failure the field is reset to null, and later logins in this instance skip this step.
        requestSetAutoLoginUseCase.setAutoLogin(autoLogin, LoginType.ONESIGN_FACE).let {
            if (it is DomainResult.Failure) {
                this.isAutoLogin = null
            }
        }
        // 자동 로그인 설정 결과와 관계없이 로그인 완료 처리
        _faceLoginUiEvent.emit(
            LoginOutcome3.LoginCompleted(screenId)
        )
    }

    /**
     * 장치 잠금 및 자동 로그인 상태 조회
     *
     * 수행 작업:
     * 1. 단말기 잠금 상태 확인
     * 2. 미설정 시 설정 유도
     * 3. 설정 완료 시 자동 로그인 여부 저장 후 진행
     */
    fun checkDeviceLock(autoLogin: Boolean) {
        viewModelScope.launch {
            // On an insecure device only RequestSetDeviceLock is emitted, and isAutoLogin keeps
            // its earlier value.
            if (!isDeviceSecureUseCase()) {
                // 장치 보안 설정이 안되어 있는 경우 장치잠금 설정 유도
                _faceLoginUiEvent.emit(LoginOutcome3.RequestSetDeviceLock)
            } else {
                // Stored before any event is emitted, so a login that follows this event reads the
                // chosen value in requestSetAutoLogin.
                isAutoLogin = autoLogin
                // 장치 보안이 설정된 경우 자동 로그인 진행
                if (autoLogin) {
                    _faceLoginUiEvent.emit(LoginOutcome3.ProceedAutoLogin)
                } else {
                    // Declining auto-login, even with the device secured, is reported as
                    // UnavailableState.
                    _faceLoginUiEvent.emit(LoginOutcome3.UnavailableState)
                }
            }
        }
    }

    /**
     * 원사인 PIN 버전 확인
     *
     * 결과에 따른 상태 처리
     *    - 성공: 버전 확인 완료 이벤트 전달
     *    - 실패: 에러 저장 후 버전 확인 실패 이벤트 전달
     */
    fun checkOneSignPinVersion() {
        viewModelScope.launchWithLoading {
            checkOneSignPinVersionUseCase.invoke().let {
                when (it) {
                    is DomainResult.Success -> {
                        _faceLoginUiEvent.emit(LoginOutcome3.PinVersionChecked)
                    }

                    is DomainResult.Failure -> {
                        // The error is kept for onIconClick and onSignWithFace. A later success
                        // does not clear it; it only emits PinVersionChecked.
                        checkPinVersionError = it.error
                        _faceLoginUiEvent.emit(LoginOutcome3.FailedOneSignPinVersion(it.error))
                    }
                }
            }
        }
    }

    /**
     * Only FaceResultCode.SUCCESS starts signing; every other result code is ignored without
     * emitting an event.
     */
    fun resultFaceAuth(faceAuthCode: FaceResultCode) {
        viewModelScope.launch {
            if (faceAuthCode == FaceResultCode.SUCCESS) {
                // onSignWithFace launches its own coroutine, so this call returns right away and
                // the enclosing coroutine does not wait for signing.
                onSignWithFace()
            }
        }
    }

    fun onIconClick() {
        viewModelScope.launch {
            // With a stored version error, the icon click re-emits that error instead of checking
            // again.
            if (checkPinVersionError != null) {
                _faceLoginUiEvent.emit(
                    LoginOutcome3.FailedOneSignPinVersion(
                        checkPinVersionError!!
                    )
                )
            } else {
                // With no stored error, the version check runs again in a new coroutine; on
                // success it emits PinVersionChecked, and on failure it stores the error for later
                // clicks.
                checkOneSignPinVersion()
            }
        }

    }
}
