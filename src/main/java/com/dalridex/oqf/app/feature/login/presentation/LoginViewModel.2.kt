/*
 * Drives the login screen: it works out which login method applies, shows confirm dialogs for
 * methods that are not registered, and reports outcomes to the view through four event flows.
 * Public entry points launch their work in viewModelScope. findLastLoginType is a suspend function
 * that runs in the caller's own coroutine. startLogin stamps loginMaxyTime, and each later
 * elapsedLoginTime is measured from the most recent stamp. A retry value kept on the application
 * object links the flows: ReLogin stores a method name, a FACE result in startLogin reads it to
 * choose a retry event, and an unresolved login type resets it to an empty string.
 */
package com.dalridex.oqf.app.feature.login.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.OqfApplication
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.FindLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetLastLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import com.dalridex.oqf.core.domain.usecase.RequestLogoutUseCase
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.StopLoginSessionUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CheckPinVersionUseCase
import unnamed.LoginResultEvent
import unnamed.MutableEventFlow
import unnamed.OneSignIssueEvent
import unnamed.OtherLoginData
import unnamed.RetryPasswordLoginEvent
import unnamed.STLbgcz
import unnamed.SessionExporter
import unnamed.SimplePinRegisterUseCase
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.logEvent

class LoginViewModel @Inject constructor(
    private val getBasicLoginTypeUseCase: GetBasicLoginTypeUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
    private val findLoginTypeUseCase: FindLoginTypeUseCase,
    private val getLastLoginTypeUseCase: GetLastLoginTypeUseCase,
    private val getSignupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
    private val getSimplePinRegisterUseCase: SimplePinRegisterUseCase,
    private val stopLoginSessionUseCase: StopLoginSessionUseCase,
    private val requestLogoutUseCase: RequestLogoutUseCase,
    private val setLoginVolatileValueUseCase: SessionExporter,
) : BaseViewModel() {

    /**
     * Carries the outcome of a login attempt: Custom for a resolved method, or Failure,
     * NotFoundRegisteredCustomer, Unknown or PinSign25Register. The public val exposes only the
     * read side.
     */
    private val _loginResultEvent: MutableEventFlow<LoginResultEvent> =
        MutableEventFlow()
    val loginResultEvent = _loginResultEvent.asEventFlow()

    /**
     * Tells the view which login UI to present; only findLastLoginType emits on this flow.
     */
    private val _loginUiType: MutableEventFlow<LoginType> = MutableEventFlow()
    val loginUiType = _loginUiType.asEventFlow()

    /**
     * Asks the view to retry with a specific method (Bio, Pattern or Face). It is emitted from
     * startLogin's FACE branch and from the positive button of the face, pattern and bio dialogs.
     */
    private val _retryPasswordLoginEvent: MutableEventFlow<RetryPasswordLoginEvent> =
        MutableEventFlow()
    val retryPasswordLoginEvent = _retryPasswordLoginEvent.asEventFlow()

    /**
     * Reports one-sign issuing state. Issued comes from the positive button of the PIN, one-sign,
     * PinSign25 and app-usage dialogs, and Empty from every dialog's negative button. Ready
     * follows a PinSign25 login or a successful volatile value fetch.
     */
    private val _oneSignIssueEvent: MutableEventFlow<OneSignIssueEvent> =
        MutableEventFlow()

    val oneSignIssueEvent = _oneSignIssueEvent.asEventFlow()

    /**
     * Start time of the current login in epoch milliseconds, set by startLogin. Elapsed times are
     * the current time minus this value: a start at 1_000 and a result at 3_500 give 2_500. Before
     * any startLogin it is 0, so the elapsed value equals the current epoch time.
     */
    private var loginMaxyTime: Long = 0

    @Deprecated("얼굴 로그인 재 오픈 시 삭제 필요")
    fun replaceBasicLoginType() {
        // The write runs in a launched coroutine, so it can finish after this call has returned.
        viewModelScope.launch {
            setBasicLoginTypeUseCase(LoginType.ONESIGN_PASSWORD)
        }
    }

    fun startLogin(
        loginType: String,
    ) {
        viewModelScope.launch {
            // Stamped first, so the elapsedLoginTime in the Custom result also covers the use case
            // lookup below.
            loginMaxyTime = System.currentTimeMillis()

            var isAvailableBiometricLogin = false

            // The ?: run branch runs only when findLoginTypeUseCase returns null. The let block
            // ends in emit, which yields Unit, or in return@launch, so it never yields null
            // itself.
            findLoginTypeUseCase(loginType)?.let {
                Timber.d("Login >> success login type : $it")
                if (it == LoginType.BIOMETRIC) isAvailableBiometricLogin = true

                // FACE gives no login result; it turns the stored retry value into a retry event.
                // BIOMETRIC emits Bio, PATTERN emits Pattern, and any other value emits nothing.
                // The coroutine returns in all three cases.
                if (it == LoginType.FACE) {
                    Timber.d(OqfApplication.app.retryLoginValue.toString())
                    if (OqfApplication.app.retryLoginValue == LoginType.BIOMETRIC.name) {
                        _retryPasswordLoginEvent.emit(RetryPasswordLoginEvent.Bio)
                    }

                    if (OqfApplication.app.retryLoginValue == LoginType.PATTERN.name) {
                        _retryPasswordLoginEvent.emit(
                            RetryPasswordLoginEvent.Pattern
                        )
                    }
                    return@launch
                }

                // Every other resolved type yields Custom with that type's own haveAuthority, and
                // isOneSignNotIssue is true only for ONESIGN_PASSWORD. A start at 10_000 ms and an
                // emit at 10_250 ms give an elapsedLoginTime of 250.
                _loginResultEvent.emit(
                    LoginResultEvent.Custom(
                        haveAuthority = it.haveAuthority,
                        loginWay = it,
                        isOneSignNotIssue = it == LoginType.ONESIGN_PASSWORD,
                        elapsedLoginTime = System.currentTimeMillis() - loginMaxyTime
                    )
                )
            } ?: run {
                Timber.e(" Login >> fail login type")
                // After this reset, a later FACE result matches neither BIOMETRIC nor PATTERN and
                // so emits no retry event.
                OqfApplication.app.updateRetryLoginValue("")
                // The raw loginType string is passed as both code and message.
                _loginResultEvent.emit(
                    LoginResultEvent.Failure(
                        code = loginType,
                        message = loginType,
                        isOneSignNotIssue = isAvailableBiometricLogin
                    )
                )
            }
        }
    }

    /**
     * Chooses the login UI in a fixed order. A stored last login type wins and is emitted as it
     * is. Without one, a missing signup customer number ends with NotFoundRegisteredCustomer.
     * Otherwise a successful pin version check selects ONESIGN_PASSWORD, a registered simple PIN
     * selects PIN_NUMBER, and anything else ends with NotFoundRegisteredCustomer. Each branch logs
     * an event stamped with loginMaxyTime.
     */
    internal suspend fun findLastLoginType() {
        getLastLoginTypeUseCase()
            ?.let {
                Timber.d("Login >> last login type : $it")
                logEvent(
                    STLbgcz.STLbgdw(-696021752, -1030413316, -1697187320, byteArrayOf(), 178074267, false),
                    loginMaxyTime
                )
                _loginUiType.emit(it)
            }
            ?: run {
                val customerNo = getSignupCustomerNoUseCase()

                // Returning here skips both the pin version check and the PIN lookup.
                if (customerNo == null) {
                    Timber.d(STLbgcz.STLbgdr(550611083, 1271653253, byteArrayOf(), -33231228, false))
                    logEvent(
                        STLbgcz.STLbgdw(-696021752, -1030413316, -1697187320, byteArrayOf(), 178074267, false),
                        loginMaxyTime,
                        STLbgcz.STLbgdq(-784548135, byteArrayOf(), -1765845472, 482167074, false))
                    _loginResultEvent.emit(LoginResultEvent.NotFoundRegisteredCustomer())
                    return
                }

                // Only Success versus Failure counts; the payload of either result is discarded.
                val isOneSignIssueStatus = when (checkOneSignPinVersionUseCase.checkPinVersion()) {
                    is DomainResult.Success -> true
                    is DomainResult.Failure -> {
                        false
                    }
                }

                Timber.d("Login >> isOneSignIssueStatus : $isOneSignIssueStatus ")

                if (isOneSignIssueStatus) {
                    Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -894029584, 718212377, -1442338769, false))
                    logEvent(
                        STLbgcz.STLbgdw(-696021752, -1030413316, -1697187320, byteArrayOf(), 178074267, false),
                        loginMaxyTime
                    )

                    _loginUiType.emit(LoginType.ONESIGN_PASSWORD)
                    return
                }
                // Reached only when the pin version check returned Failure.
                val isPinRegister = getSimplePinRegisterUseCase.isLoggedIn()

                if (isPinRegister) {
                    Timber.d(STLbgcz.STLbgdn(1818140497, byteArrayOf(), -1792877947, false))
                    logEvent(
                        STLbgcz.STLbgdw(-696021752, -1030413316, -1697187320, byteArrayOf(), 178074267, false),
                        loginMaxyTime
                    )

                    _loginUiType.emit(LoginType.PIN_NUMBER)
                } else {
                    Timber.d(STLbgcz.STLbgds(-681771512, 1543456985, 1145053501, byteArrayOf(), false))
                    logEvent(
                        STLbgcz.STLbgdw(-696021752, -1030413316, -1697187320, byteArrayOf(), 178074267, false),
                        loginMaxyTime,
                        STLbgcz.STLbgdr(149475667, -1399031312, byteArrayOf(), 290370864, false))
                    _loginResultEvent.emit(LoginResultEvent.NotFoundRegisteredCustomer())
                }
            }
    }

    /**
     * Routes a choice made outside the automatic flow. NormalLogin, ReLogin and LoginPinSign25
     * emit a result with the elapsed time since loginMaxyTime. AppUsage and the Register variants
     * open a confirm dialog, and None yields Unknown.
     */
    fun startOtherLogin(otherLoginData: OtherLoginData) {
        viewModelScope.launch {
            when (otherLoginData) {
                OtherLoginData.None -> {
                    _loginResultEvent.emit(LoginResultEvent.Unknown)
                }

                is OtherLoginData.AppUsage -> {
                    showAppUsage()
                }

                is OtherLoginData.NormalLogin -> {
                    _loginResultEvent.emit(
                        LoginResultEvent.Custom(
                            loginWay = otherLoginData.loginType,
                            isOneSignNotIssue = otherLoginData == OtherLoginData.NormalLogin.ONE_SIGN,
                            elapsedLoginTime = System.currentTimeMillis() - loginMaxyTime
                        )
                    )
                }

                is OtherLoginData.ReLogin -> {
                    // loginWay must be non-null here, because a null throws before any event is
                    // emitted. The stored name is what startLogin later compares with BIOMETRIC
                    // and PATTERN when a FACE login comes back.
                    OqfApplication.app.updateRetryLoginValue(otherLoginData.loginWay!!.name)
                    _loginResultEvent.emit(
                        LoginResultEvent.Custom(
                            loginWay = otherLoginData.loginWay,
                            elapsedLoginTime = System.currentTimeMillis() - loginMaxyTime
                        )
                    )
                }

                is OtherLoginData.RegisterPin -> {
                    showRegisterPin()
                }

                is OtherLoginData.RegisterBio -> {
                    showRegisterBio()
                }

                is OtherLoginData.RegisterOneSign -> {
                    showRegisterOneSign()
                }

                is OtherLoginData.RegisterPattern -> {
                    showRegisterPattern()
                }

                is OtherLoginData.RegisterFace -> {
                    showRegisterFace()
                }

                is OtherLoginData.RegisterPinSign25 -> {
                    showRegisterPinSign25()
                }
                is OtherLoginData.LoginPinSign25 -> {
                    // Ready is emitted on the issue flow before the PinSign25Register result is
                    // emitted.
                    _oneSignIssueEvent.emit(OneSignIssueEvent.Ready)
                    _loginResultEvent.emit(LoginResultEvent.PinSign25Register(System.currentTimeMillis() - loginMaxyTime))
                }
            }
        }
    }

    /**
     * The PinSign25, one-sign and PIN dialogs share the same positive text and a 3:7 button ratio.
     * The positive button emits Issued and the negative button emits Empty.
     */
    private suspend fun showRegisterPinSign25() {
        when (confirmDialog(
            content = UiText(R.string.error_pin_sign25_number_not_registered),
            positiveText = UiText(R.string.one_sign_issue),
            negativeText = UiText(R.string.next_time),
            buttonRatio = DialogButtonRatio.WEIGHT_3_7
        )) {
            ConfirmDialogResult.Positive -> _oneSignIssueEvent.emit(OneSignIssueEvent.Issued)
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    private suspend fun showRegisterOneSign() {
        when (confirmDialog(
            content = UiText(R.string.error_one_sign_not_issue),
            positiveText = UiText(R.string.one_sign_issue),
            negativeText = UiText(R.string.next_time),
            buttonRatio = DialogButtonRatio.WEIGHT_3_7
        )) {
            ConfirmDialogResult.Positive -> _oneSignIssueEvent.emit(OneSignIssueEvent.Issued)
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    /**
     * The face, pattern and bio dialogs use the default button ratio. Their positive button asks
     * the view to retry with that method instead of issuing.
     */
    private suspend fun showRegisterFace() {
        when (confirmDialog(
            content = UiText(R.string.error_face_one_sign_not_issue),
            positiveText = UiText(R.string.register_now),
            negativeText = UiText(R.string.next_time),
        )) {
            ConfirmDialogResult.Positive -> _retryPasswordLoginEvent.emit(RetryPasswordLoginEvent.Face)
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    private suspend fun showRegisterPin() {
        when (confirmDialog(
            content = UiText(R.string.error_pin_number_not_registered),
            positiveText = UiText(R.string.one_sign_issue),
            negativeText = UiText(R.string.next_time),
            buttonRatio = DialogButtonRatio.WEIGHT_3_7
        )) {
            ConfirmDialogResult.Positive -> _oneSignIssueEvent.emit(OneSignIssueEvent.Issued)
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    private suspend fun showRegisterPattern() {
        when (confirmDialog(
            content = UiText(R.string.error_pattern_one_sign_not_issue),
            positiveText = UiText(R.string.register_now),
            negativeText = UiText(R.string.next_time),
        )) {
            ConfirmDialogResult.Positive -> _retryPasswordLoginEvent.emit(RetryPasswordLoginEvent.Pattern)
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    private suspend fun showRegisterBio() {
        when (confirmDialog(
            content = UiText(R.string.error_finger_print_one_sign_not_issue),
            positiveText = UiText(R.string.register_now),
            negativeText = UiText(R.string.next_time),
        )) {
            ConfirmDialogResult.Positive -> _retryPasswordLoginEvent.emit(RetryPasswordLoginEvent.Bio)
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    /**
     * The app-usage dialog also uses the default ratio; its negative button offers another choice
     * and emits Empty.
     */
    private suspend fun showAppUsage() {
        when (confirmDialog(
            content = UiText(R.string.error_pin_not_registered),
            positiveText = UiText(R.string.app_use_register),
            negativeText = UiText(R.string.other_select)
        )) {
            ConfirmDialogResult.Positive -> _oneSignIssueEvent.emit(OneSignIssueEvent.Issued)
            ConfirmDialogResult.Negative -> {
                _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
            }
        }
    }

    private suspend fun showPinSign25AppUsage() {
        when (confirmDialog(
            content = UiText(R.string.error_pin_sign25_not_registered),
            positiveText = UiText(R.string.app_use_pin_sign25_register),
            negativeText = UiText(R.string.next_time),
        )) {
            // The value passed is the current epoch time in milliseconds, not a difference from
            // loginMaxyTime.
            ConfirmDialogResult.Positive -> _loginResultEvent.emit(LoginResultEvent.PinSign25Register(System.currentTimeMillis()))
            ConfirmDialogResult.Negative -> _oneSignIssueEvent.emit(OneSignIssueEvent.Empty)
        }
    }

    /**
     * Both outcomes of the logout request emit Unknown, so the view gets the same event whether
     * logout succeeded or failed.
     */
    fun requestLogoutAndRetryLogin() {
        viewModelScope.launch {
            val result =
                requestLogoutUseCase()
            when (result) {
                is DomainResult.Success -> {
                    _loginResultEvent.emit(
                        LoginResultEvent.Unknown
                    )
                }

                is DomainResult.Failure -> {
                    _loginResultEvent.emit(
                        LoginResultEvent.Unknown
                    )
                }
            }
        }
    }

    internal fun registerOneSign(isUserRegister: Boolean) {
        // Any Ready event arrives from this coroutine after the call has already returned.
        viewModelScope.launch {
            setLoginVolatileValue()
        }
    }

    // Signals that the one-sign issue is ready once the volatile login value has been stored.
    private suspend fun setLoginVolatileValue() {
        // If the result is not a success, no event is emitted, so the view sees no Ready.
        setLoginVolatileValueUseCase.getLoginVolatileValue().onSuccess {
            _oneSignIssueEvent.emit(OneSignIssueEvent.Ready)
        }
    }

    fun onStopLoginSession() {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
        // completes.
        viewModelScope.launch {
            stopLoginSessionUseCase()
        }
    }
}
