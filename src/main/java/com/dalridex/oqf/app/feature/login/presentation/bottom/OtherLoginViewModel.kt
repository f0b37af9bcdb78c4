/*
 * Reports which sign-in options are available as read-only boolean StateFlows for the screen to
 * observe. Calling checkOneSignIssueStatus fills them in one sequence: a PIN version check comes
 * first, and its result chooses between flagging a PIN problem and enabling password sign-in plus
 * reading the device's face, fingerprint and pattern registration. The PinSign25 certificate
 * lookup runs last, whichever way the version check went. Every flag starts false until that call
 * runs.
 */
package com.dalridex.oqf.app.feature.login.presentation.bottom

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CheckPinVersionUseCase
import unnamed.GetOneSignDeviceStatusUseCase
import unnamed.GetPinSign25CertInfoUseCase
import unnamed.GetSimplePinNumberRegisterStatusUseCase

class OtherLoginViewModel @Inject constructor(
    private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
    private val getOneSignDeviceStatusUseCase: GetOneSignDeviceStatusUseCase,
    private val getSimplePinNumberRegisterStatusUseCase: GetSimplePinNumberRegisterStatusUseCase,
    private val getPinSign25CertInfoUseCase: GetPinSign25CertInfoUseCase,
) : BaseViewModel() {

    /** PIN 버전 확인이 실패하면 true. */
    private val _pinUiState = MutableStateFlow(false)
    val pinUiState = _pinUiState.asStateFlow()

    private val _pinCertState = MutableStateFlow(false)
    val pinCertState = _pinCertState.asStateFlow()

    /** PinSign25 인증서 정보가 있으면 true. */
    private val _pinSignState = MutableStateFlow(false)
    val pinSignState = _pinSignState.asStateFlow()

    /** PIN 버전 확인이 성공하면 true. */
    private val _passwordState = MutableStateFlow(false)
    val passwordState = _passwordState.asStateFlow()

    /**
     * 얼굴 인식 상태.
     * [getOneSignDeviceStatusUseCase] 로부터 채워진다.
     */
    private val _faceState = MutableStateFlow(false)
    val faceState = _faceState.asStateFlow()

    /**
     * 지문 인식 상태.
     * [getOneSignDeviceStatusUseCase] 로부터 채워진다.
     */
    private val _fingerState = MutableStateFlow(false)
    val fingerState = _fingerState.asStateFlow()

    /**
     * 패턴 상태.
     * [getOneSignDeviceStatusUseCase] 로부터 채워진다.
     */
    private val _patternState = MutableStateFlow(false)
    val patternState = _patternState.asStateFlow()

    fun checkOneSignIssueStatus() {
        // The steps run in order inside one coroutine on viewModelScope, wrapped by the base
        // class's loading helper.
        launchWithLoading(viewModelScope) {
            // The when covers both DomainResult cases, so exactly one branch runs on each call.
            when (val pinVersionResult = checkOneSignPinVersionUseCase()) {
                is DomainResult.Failure -> {
                    _pinUiState.value = true
                }

                is DomainResult.Success -> {
                    _passwordState.value = true

                    // Device status is read only after a successful version check, so after a
                    // failure the face, fingerprint and pattern flags keep their earlier values,
                    // which start as false.
                    val deviceStatus = getOneSignDeviceStatusUseCase()

                    _faceState.value = deviceStatus.isFaceRegistered
                    _fingerState.value = deviceStatus.isFingerprintRegistered
                    _patternState.value = deviceStatus.isPatternRegistered
                }
            }

            // PinSign25 인증서 정보가 없으면(null) PinSign 비활성.
            _pinSignState.value = getPinSign25CertInfoUseCase() != null
        }
    }

}
