/*
 * Runs a pattern-login screen as a chain of suspending steps. A drawn pattern is checked first,
 * then signed through external auth, then sent to the server as signed data, and finally the
 * auto-login choice is saved. Each step reports its result to the UI as a one-shot LoginOutcome
 * event, while the error text and the line-hiding flag are exposed as StateFlows. Two fields carry
 * state between calls: checkPinVersionError, set by the version check, blocks signing later on,
 * and isAutoLogin, set by checkDeviceLock, decides step 4. For that reason the version check must
 * finish before a pattern is submitted.
 */
package com.dalridex.oqf.app.feature.login.presentation.pattern

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignPatternAuthError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceSecureUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthOneSignPatternUseCase
import unnamed.CheckOneSignPinVersionUseCase
import unnamed.FlowWrapper
import unnamed.GetLoginSignDataUseCase
import unnamed.GetPatternLineHidingUseCase
import unnamed.LoginOutcome
import unnamed.OneSignSessionInfo
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.PasswordLoginMode
import unnamed.RequestLoginWithPatternUseCase
import unnamed.RequestSetAutoLoginUseCase
import unnamed.SetOneSignExternalAuthTypeRegisteredUseCase
import unnamed.SetPatternLineHidingUseCase
import unnamed.SharedFlowRelay
import unnamed.SignWithOneSignExternalAuthUseCase
import unnamed.StringDecoder
import unnamed.UiText
import unnamed.UnlockState
import unnamed.asFlowWrapper
import unnamed.getLoginErrorMessage
import unnamed.isRetryable
import unnamed.textOf
import unnamed.toErrorMessage
import unnamed.toLoginErrorResult
import unnamed.toUiMessage

@HiltViewModel
internal class PatternLoginViewModel @Inject constructor(
    private val checkOneSignPinVersionUseCase: CheckOneSignPinVersionUseCase,
    private val authOneSignPatternUseCase: AuthOneSignPatternUseCase,
    private val signWithOneSignExternalAuthUseCase: SignWithOneSignExternalAuthUseCase,
    private val setOneSignExternalAuthTypeRegisteredUseCase: SetOneSignExternalAuthTypeRegisteredUseCase,
    private val getLoginSignDataUseCase: GetLoginSignDataUseCase,
    private val requestLoginWithPatternUseCase: RequestLoginWithPatternUseCase,
    private val requestSetAutoLoginUseCase: RequestSetAutoLoginUseCase,
    private val isDeviceSecureUseCase: IsDeviceSecureUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
    private val getPatternLineHidingUseCase: GetPatternLineHidingUseCase,
    private val setPatternLineHidingUseCase: SetPatternLineHidingUseCase,
    private val getEnableAutoLoginTypeUseCase: GetEnableAutoLoginTypeUseCase,
) : BaseViewModel() {
    /**
     * A null value means there is no error to show. The public flow maps null to a fixed default
     * text, so collectors never receive null. It starts on the first collector and stays active
     * for the life of viewModelScope.
     */
    private val _errorMessage = MutableStateFlow<UiText?>(null)
    val errorMessage: StateFlow<UiText> = _errorMessage.map {
        it ?: textOf(StringDecoder.decode(-1463127751, 1192036869, -762368510, byteArrayOf(), -126202291, false))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = textOf(StringDecoder.decode(-1463127751, 1192036869, -762368510, byteArrayOf(), -126202291, false)),
    )

    /**
     * Carries one-shot navigation and dialog outcomes from every step of the login chain to the
     * screen.
     */
    private val _patternLoginUiEvent = SharedFlowRelay<LoginOutcome>()
    val patternLoginUiEvent: FlowWrapper<LoginOutcome> = _patternLoginUiEvent.asFlowWrapper()

    private val _lineHidingState = MutableStateFlow(false)
    val lineHidingState: StateFlow<Boolean> = _lineHidingState.asStateFlow()

    private val _autoLoginState = MutableStateFlow(false)
    val autoLoginState: StateFlow<Boolean> = _autoLoginState.asStateFlow()

    /**
     * Only set when checkOneSignPinVersion fails, and nothing shown here clears it. Once set,
     * every later onSignWithPattern call stops at step 1 and re-emits this error.
     */
    private var checkPinVersionError: OneSignCheckPinVersionError? = null

    /**
     * Holds one of three states: null means no choice has been made yet, which makes step 4 prompt
     * the user instead of saving. It is written by checkDeviceLock and reset to null when saving
     * the choice fails.
     */
    var isAutoLogin: Boolean? = null


    /**
     * Returns true only on success. Each failure branch emits its own events and returns false, so
     * onPatternInputDone goes on to signing only after the pattern has been accepted.
     */
    private suspend fun authPattern(pattern: String): Boolean {
        return when (val result = authOneSignPatternUseCase(pattern)) {
            is DomainResult.Success -> {
                Timber.d(StringDecoder.decode(1180901076, -381331947, byteArrayOf(), -307779229, false))

                true
            }

            is DomainResult.Failure -> {
                // For example, WrongPattern with remainingCount 3 and maxCount 5 fills the message
                // with the strings "3" and "5".
                when (val error = result.error) {
                    is OneSignPatternAuthError.WrongPattern -> {
                        //패턴 틀렸을때
                        _errorMessage.value = textOf(
                            R.string.error_pattern_login_wrong,
                            error.remainingCount.toString(),
                            error.maxCount.toString()
                        )
                        // The error message is set before this emit, so the screen already has the
                        // wrong-pattern text when it resets for another attempt.
                        _patternLoginUiEvent.emit(LoginOutcome.RetryLogin)

                        false
                    }

                    is OneSignPatternAuthError.WrongPinOver5times -> {
                        /** Pattern
                         * 패턴 틀렸을때 5번이상 틀렸을때
                         * 원씸 비밀번호로 전환을 위해 로그인 타입 픽스
                         */
                        setBasicLoginTypeUseCase.invoke(type = LoginType.ONESIGN_PASSWORD)
                        // The login type is switched and the pattern registration is cleared
                        // before the dialog appears. This way the change holds whichever button
                        // the user presses.
                        setOneSignExternalAuthTypeRegisteredUseCase.invoke(OneSignExternalAuthType.Pattern, false)
                        _patternLoginUiEvent.emit(LoginOutcome.RetryLogin)
                        // Suspends until the user answers. Positive opens password login in
                        // ResetPattern mode and Negative opens plain password login.
                        val confirmResult = confirmDialog(
                            description = textOf(R.string.error_pattern_login_over_5_time),
                            ok = textOf(R.string.pattern_login_reset),
                            cancel = textOf(R.string.password_login),
                        )

                        when (confirmResult) {
                            ConfirmDialogResult.Positive -> _patternLoginUiEvent.emit(LoginOutcome.SwitchToPasswordLogin(PasswordLoginMode.ResetPattern))
                            ConfirmDialogResult.Negative -> _patternLoginUiEvent.emit(LoginOutcome.SwitchToPasswordLogin())
                        }

                        false
                    }

                    is OneSignPatternAuthError.Exception -> {
                        //원씸 에러일때
                        authExpired(error.error)

                        false
                    }
                }
            }
        }
    }

    /**
     * Called only after authPattern succeeds. It does not re-run the version check; it only reads
     * the stored result of an earlier checkOneSignPinVersion call.
     */
    suspend fun onSignWithPattern() {
        /** Pattern
         *   1/5단계
         */
        checkPinVersionError?.let {
            _patternLoginUiEvent.emit(LoginOutcome.FailedOneSignPinVersion(it))

            return
        }

        /** Pattern
         *  2/5단계
         */
        val token = getLoginSignDataUseCase()
        // Wraps the login sign token with the default session info and the Pattern service
        // division, so the signing request is made for the pattern service.
        val input = OneSignSignWithExternalAuthInput(
            token = token,
            sessionInfo = OneSignSessionInfo.Default,
            requestServiceDivision = OneSignServiceDivision.Pattern,
        )

        when (val result = signWithOneSignExternalAuthUseCase(input)) {
            is DomainResult.Success -> {
                // On success, the signed data goes straight into the server login step.
                requestLoginPattern(result.data.signedData)
            }

            is DomainResult.Failure -> {
                when (val e = result.error) {
                    is OneSignSignWithExternalAuthError.NotFoundCert -> {
                        //원씸 cert 존재 안할때
                        _patternLoginUiEvent.emit(LoginOutcome.NotFoundCert)
                    }

                    is OneSignSignWithExternalAuthError.GetNonceFailed -> {
                        //원씸 에러일때
                        authExpired(e.error)
                    }

                    is OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer -> {
                        _patternLoginUiEvent.emit(LoginOutcome.ExpiredLogin)
                    }

                    is OneSignSignWithExternalAuthError.SignFailed -> {
                        // The numeric error code becomes the technical message string, and the
                        // error's own message becomes the text shown to the user.
                        _patternLoginUiEvent.emit(
                            LoginOutcome.FailedPatternLogin(
                                errorMessage = e.error.code.toString(),
                                errorMessageForUser = textOf(e.error.message),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the signed data to the server. Success moves on to the auto-login step; each failure
     * ends the chain with a single event.
     */
    private suspend fun requestLoginPattern(signedData: String) {
        /** Pattern
         *  3/5단계
         */
        when (val result = requestLoginWithPatternUseCase(signedData)) {
            is DomainResult.Success -> {
                // The screen id may be null and is passed through unchanged to the auto-login
                // prompt.
                requestSetAutoLogin(result.data.screenId)
            }

            is DomainResult.Failure -> {
                when (val e = result.error) {
                    is LoginError.LongUnUsedCustomer -> {
                        _patternLoginUiEvent.emit(LoginOutcome.LongUnusedCustomer)
                    }

                    is LoginError.Exception -> {
                        authExpired(e.error)
                    }

                    else -> {

                        // Any other LoginError gets both its technical and its user-facing message
                        // from the shared login-error helpers.
                        _patternLoginUiEvent.emit(
                            LoginOutcome.FailedPatternLogin(
                                errorMessage = getLoginErrorMessage(e),
                                errorMessageForUser = toLoginErrorResult(e),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The stored choice is copied into a local value so the null check below also lets it be
     * passed as a non-null Boolean.
     */
    private suspend fun requestSetAutoLogin(screenId: String?) {
        /** Pattern
         *  4/5단계
         */
        val isAutoLogin = this.isAutoLogin
        // 반환값이 null이면 모달 호출
        if (isAutoLogin == null) {
            // No choice has been stored yet, so the UI is asked to prompt and nothing is saved.
            _patternLoginUiEvent.emit(LoginOutcome.AutoLoginPrompt(screenId))
            return
        }

        /** Pattern
         *  5/5단계
         */
        val result = requestSetAutoLoginUseCase(
            isAutoLogin = isAutoLogin,
            loginType = LoginType.ONESIGN_PATTERN,
        )
        // Clearing the choice means the next pass through this step prompts again instead of
        // reusing a choice that failed to save.
        if (result is DomainResult.Failure) {
            this.isAutoLogin = null
        }
        // Both success and failure end with the same prompt event carrying the screen id.
        _patternLoginUiEvent.emit(LoginOutcome.AutoLoginPrompt(screenId))
    }

    /**
     * Runs pattern checking and the whole signing and login chain inside one launchWithLoading
     * block. Signing starts only if authPattern returned true.
     */
    fun onPatternInputDone(patternState: UnlockState.Done) {

        viewModelScope.launchWithLoading {
            if (authPattern(patternState.pattern)) {
                onSignWithPattern()
            }
        }
    }

    /**
     * Stores the auto-login choice for step 4, then runs the version check again, which starts its
     * own loading coroutine.
     */
    fun checkDeviceLock(autoLogin: Boolean) {
        viewModelScope.launch {
            isAutoLogin = autoLogin

            checkOneSignPinVersion()
        }
    }

    /**
     * A success only logs. A failure is kept in checkPinVersionError and also emitted at once, so
     * the user sees it now and any later signing attempt stops early.
     */
    fun checkOneSignPinVersion() {
        /** Pattern
         *  1/5단계
         */
        viewModelScope.launchWithLoading {

            when (val result = checkOneSignPinVersionUseCase()) {
                is DomainResult.Success -> {
                    Timber.d(StringDecoder.decode(byteArrayOf(), 1805902922, 978600438, false))
                }

                is DomainResult.Failure -> {
                    checkPinVersionError = result.error
                    _patternLoginUiEvent.emit(LoginOutcome.FailedOneSignPinVersion(result.error))
                }
            }
        }
    }

    /**
     * The conditions are checked in order, and the first true one wins. If
     * dispatchShowNetworkErrorDialog returns true, isRetryable is never called. Only when both are
     * false does FailedPatternLogin carry messages derived from the error.
     */
    private suspend fun authExpired(error: NetworkError) {
        when {
            error.dispatchShowNetworkErrorDialog() -> _patternLoginUiEvent.emit(LoginOutcome.OfflineLogin)
            error.isRetryable() -> _patternLoginUiEvent.emit(LoginOutcome.OfflineLogin)
            else -> {
                _patternLoginUiEvent.emit(
                    LoginOutcome.FailedPatternLogin(
                        errorMessage = error.toErrorMessage(),
                        errorMessageForUser = error.toUiMessage(),
                    )
                )
            }
        }
    }
    /**
     * Clears the error only while the input is not Done. A finished pattern keeps the message that
     * authPattern sets for that attempt.
     */
    fun onPatternInputChanged(patternState: UnlockState) {

        viewModelScope.launch {
            // A new input clears the previous error message
            if (patternState !is UnlockState.Done) {
                _errorMessage.value = null
            }
        }
    }

    /**
     * Updates the in-memory flag first so the UI reacts at once, then saves the value through the
     * use case.
     */
    fun setPatternLineHiding(autoLogin: Boolean) {
        viewModelScope.launch {
            _lineHidingState.value = autoLogin
            setPatternLineHidingUseCase(autoLogin)
        }
    }

    /**
     * lineHidingState starts as false until the stored value has been read here.
     */
    init {
        viewModelScope.launch {
            _lineHidingState.value = getPatternLineHidingUseCase()
        }
    }
}
