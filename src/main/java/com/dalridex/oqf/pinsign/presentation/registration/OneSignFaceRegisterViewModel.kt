/*
 * Runs a face registration flow and turns its outcome into a single AuthResult. start stores the
 * customer number, picks a plain or masked-face option and emits a RegisterFace event on uiEvent;
 * the face module's result then comes back through onFaceAuthResult. A user cancel becomes
 * Canceled, a successful capture triggers a OneSign external-auth sign call whose outcome becomes
 * Approved or Pending, and every other result, including a denied permission, becomes Pending. The
 * customer number saved by start is shared state read by that sign call, so start must run before
 * a Success result is handled.
 */
package com.dalridex.oqf.pinsign.presentation.registration

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalridex.oqf.hanaface.manager.model.HanaFaceRegiOption
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import com.dalridex.oqf.pinsign.presentation.OneSignFaceRegisterType
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthResult
import unnamed.CustomerIdentity
import unnamed.FaceRegisterAction
import unnamed.FaceRegistrationAction
import unnamed.FlowWrapper
import unnamed.HanaFaceRegiRequest
import unnamed.OneSignSignWithExternalAuthInput
import unnamed.OneSignSignWithExternalAuthUseCase
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.WalletBioHandle
import unnamed.asFlowWrapper

internal class OneSignFaceRegisterViewModel @Inject constructor(
    private val sendHanaFaceFakeDetectedUseCase: WalletBioHandle,
    private val signWithOneSignExternalAuthByCusNoUseCase: OneSignSignWithExternalAuthUseCase,
) : BaseViewModel() {

    /**
     * UI-bound events, exposed read-only through uiEvent.
     */
    private val _uiEvent = SharedFlowRelay<FaceRegistrationAction>()
    val uiEvent: FlowWrapper<FaceRegistrationAction> = asFlowWrapper(_uiEvent)

    /**
     * Final outcome of the flow; each branch of onFaceAuthResult and the permission handler emits
     * exactly one AuthResult here.
     */
    private val _resultEvent = SharedFlowRelay<AuthResult>()
    val resultEvent: FlowWrapper<AuthResult> = asFlowWrapper(_resultEvent)

    /**
     * Overwritten by start; if a Success result is handled before start has run, the sign call
     * uses this initial value.
     */
    private var customerNo: String = StringDecoder.decode(307557853, -106717869, byteArrayOf(), false)

    fun start(action: FaceRegisterAction.Start) {
        viewModelScope.launch {
            // Assigned inside the launched coroutine, so the value is set when the block runs, not
            // when start returns.
            this@OneSignFaceRegisterViewModel.customerNo = action.customerNo
            // FaceSetting maps to Face and MaskFaceSetting to FaceWithMask; a new register type
            // needs its own branch here.
            val option: HanaFaceRegiOption = when (action.type) {
                OneSignFaceRegisterType.FaceSetting -> HanaFaceRegiOption.Face
                OneSignFaceRegisterType.MaskFaceSetting -> HanaFaceRegiOption.FaceWithMask
            }
            val coreData = HanaFaceRegiRequest(
                customerName = action.customerNo,
                registerOption = option
            )
            // The request carries the customer number and the chosen option, and is handed over as
            // an event rather than a direct call.
            _uiEvent.emit(FaceRegistrationAction.RegisterFace(coreData))
        }
    }

    fun onFaceAuthResult(resultCode: FaceResultCode) {
        Timber.d("onFaceAuthResult : $resultCode")

        viewModelScope.launch {
            when (resultCode) {
                // Treated as the user cancelling registration; this is the only path that yields
                // Canceled.
                FaceResultCode.NoFaceRegiSuccess -> {
                    // 얼굴 등록 취소
                    _resultEvent.emit(AuthResult.Canceled(OneSignExternalAuthRegisterCancelReason.FromUser))
                }

                FaceResultCode.Success -> {
                    // A successful face capture alone does not approve registration; approval
                    // waits for this suspending sign call with the stored customer number and the
                    // FaceRegister division.
                    when (val result = signWithOneSignExternalAuthByCusNoUseCase.sign(
                        customerNo = customerNo,
                        input = OneSignSignWithExternalAuthInput(
                            externalAuthId = StringDecoder.decode(-1248412614, byteArrayOf(), -1639564133, 992306519, false),
                            customerIdentity = CustomerIdentity.Default,
                            serviceDivision = OneSignServiceDivision.FaceRegister
                        )
                    )) {
                        is DomainResult.Success -> {
                            val data = result.data
                            _resultEvent.emit(AuthResult.Approved)
                            return@launch
                        }

                        is DomainResult.Failure -> {
                            val error = result.error
                            Timber.e(StringDecoder.decode(-189284451, -1683731753, byteArrayOf(), 177607370, false))
                            // A failed sign is reported as Pending rather than Canceled, with only
                            // a log line recording it.
                            _resultEvent.emit(AuthResult.Pending)
                            return@launch

                        }
                    }

                }

                // A fake-face result calls dispose on the bio handle first and then reports
                // Pending.
                FaceResultCode.FakeUser -> {
                    Timber.d(StringDecoder.decode(-23639339, 849069382, -602686281, 735702661, byteArrayOf(), false))
                    // 위변조 검증
                    sendHanaFaceFakeDetectedUseCase.dispose()
                    _resultEvent.emit(AuthResult.Pending)
                }

                // These codes, including PIN fallback, lock and unsupported device, all end as
                // Pending with no further handling.
                FaceResultCode.VerifyWithPin,
                FaceResultCode.Fail,
                FaceResultCode.Locked,
                FaceResultCode.AutoFace,
                FaceResultCode.UnsupportedDevice,
                FaceResultCode.AddRegiMask,
                FaceResultCode.UnknownFail,
                FaceResultCode.MaskRegiLater,
                    -> {
                    // 그 밖의 결과는 Pending 으로 처리
                    _resultEvent.emit(AuthResult.Pending)
                }
            }

        }
    }

    /**
     * A missing permission ends the flow as Pending, the same outcome as the unhandled face
     * results.
     */
    fun onRequiredPermissionDenied() {
        viewModelScope.launch {
            _resultEvent.emit(AuthResult.Pending)
        }
    }
}
