/*
 * Turns face-authentication results and the auto-login choice into screen events and dialogs for
 * face login. Each public method launches its work in viewModelScope, so events and dialog answers
 * arrive after the call returns. resultFaceAuth maps each FaceResultCode to one of these: a
 * _faceLoginUiEvent emission, a dialog, a use-case call or a debug log. checkDeviceLock decides
 * whether the auto-login flag may be set, based on whether the device is secure.
 */
package com.dalridex.oqf.app.feature.login.presentation.face

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.LoginOutcome3
import unnamed.asText

class FaceLoginViewModel : BaseViewModel() {
    // 자동로그인 플래그
    private val _autoLoginState = MutableStateFlow(false)

    fun setAutoLogin(isAutoLogin: Boolean) {
        _autoLoginState.update { isAutoLogin }
    }

    fun checkDeviceLock(isAutoLogin: Boolean) {
        viewModelScope.launch {
            // Auto-login is refused on a device that is not secure: the flag keeps its old value
            // and the screen gets IDLE instead. For example, true on an unsecured device emits
            // IDLE, while false always takes the else branch.
            if (isAutoLogin && !isDeviceSecureUseCase()) {
                _faceLoginUiEvent.emit(LoginOutcome3.State.IDLE)
            } else {
                setAutoLogin(isAutoLogin)
                _autoLoginState.update { isAutoLogin }
            }
        }
    }

    fun resultFaceAuth(code: FaceResultCode) {
        viewModelScope.launch {
            when (code) {
                FaceResultCode.Success -> {
                    _faceLoginUiEvent.emit(LoginOutcome3.Event.Success)
                    // The Success event is emitted before onSignWithFace is called.
                    onSignWithFace()
                }

                FaceResultCode.AutoFace -> {
                    // no-op
                }

                FaceResultCode.UnsupportedDevice -> {
                    when (
                        alertDialog(
                            message = R.string.error_face_login_unsupported_device.asText(),
                            okText = R.string.ok_btn.asText()
                        )
                    ) {
                        // Only the positive answer falls back to basic login.
                        ConfirmDialogResult.Positive -> replaceBasicLogin()
                        ConfirmDialogResult.Negative -> Unit
                    }
                }

                FaceResultCode.NoFaceRegiSuccess,
                FaceResultCode.MaskRegiLater -> {
                    _faceLoginUiEvent.emit(LoginOutcome3.UnknownState.UNKNOWN)
                }

                FaceResultCode.FakeUser -> {
                    sendHanaFaceFakeDetectedUseCase()
                }

                FaceResultCode.VerifyWithPin -> {
                    _faceLoginUiEvent.emit(LoginOutcome3.GoToPasswordLogin())
                }

                FaceResultCode.Locked -> {
                    // Both settings change before the dialog is shown, so they hold whichever
                    // button is chosen.
                    setBasicLoginTypeUseCase(LoginType.ONESIGN_PASSWORD)
                    setOneSignExternalAuthTypeRegisteredUseCase.authenticate(OneSignExternalAuthType.Face, false)
                    when (
                        confirmDialog(
                            message = R.string.error_face_login_over_time.asText(),
                            positiveText = R.string.face_login_reset.asText(),
                            negativeText = R.string.password_login.asText()
                        )
                    ) {
                        ConfirmDialogResult.Positive -> _faceLoginUiEvent.emit(LoginOutcome3.TimeoutState)
                        ConfirmDialogResult.Negative -> _faceLoginUiEvent.emit(LoginOutcome3.GoToPasswordLogin())
                    }
                }

                else -> {
                    Timber.d("Face Login result code : $code")
                }
            }
        }
    }
}
