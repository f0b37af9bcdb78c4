/*
 * Passes camera detections to the injected handler and emits each result on cameraGiroDataResult,
 * while scanner states go out on qrScannerState. Permission type is held in a state flow that
 * starts at NONE.
 */
package com.dalridex.oqf.ocr.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.ocr.presentation.model.PermissionType

import io.velrerel.creditcard.DetectionInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.CameraGiroData
import unnamed.DetectionInfoHandler
import unnamed.FlowHelper
import unnamed.FlowWrapper
import unnamed.SharedFlowRelay
import unnamed.SignInState

class CameraGiroViewModel @Inject constructor(
    private val readDetectionInfoUseCase: DetectionInfoHandler,
) : BaseViewModel() {

    /**
     * Emissions go through this private relay, and observers get only the wrapped read side.
     */
    private val _qrScannerState = SharedFlowRelay<SignInState>()
    val qrScannerState: FlowWrapper<SignInState> = FlowHelper.toFlowWrapper(_qrScannerState)

    private val _cameraGiroDataResult = SharedFlowRelay<CameraGiroData>()
    val cameraGiroDataResult: FlowWrapper<CameraGiroData> =
        FlowHelper.toFlowWrapper(_cameraGiroDataResult)

    /**
     * New collectors receive the latest permission at once, and assigning an equal value emits
     * nothing new.
     */
    private val _permissionType = MutableStateFlow(PermissionType.NONE)
    val permissionType = _permissionType.asStateFlow()

    /**
     * This flag is not tied to any flow, and only outside callers set or read it.
     */
    var isStartScan: Boolean = false

    fun readDetectionInfo(detectionInfo: DetectionInfo) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // the result arrives after this call returns.
        viewModelScope.launch {
            _cameraGiroDataResult.emit(readDetectionInfoUseCase.detect(detectionInfo))
        }
    }

    fun setPermission(type: PermissionType) {
        _permissionType.value = type
    }

    fun setScannerState(state: SignInState) {
        // The emit runs in a launched coroutine, so callers never wait for collectors.
        viewModelScope.launch {
            _qrScannerState.emit(state)
        }
    }
}
