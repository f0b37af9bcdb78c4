/*
 * Runs a face-based signing flow. start stores the cache key and checks whether a face is
 * registered on the device. It then either asks the UI to begin face authentication or ends with a
 * cancel result. The UI reports the face outcome to onFaceAuthResult, which signs the cached data,
 * switches to PIN signing, or asks the user through dialogs. Two event flows carry the output:
 * uiEvent for screen transitions and resultEvent for success or cancel outcomes. start must come
 * before onFaceAuthResult, since the signing branch reads the signingData field that start sets.
 */
package com.dalridex.oqf.pinsign.presentation.signing

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.usecase.SetBasicLoginTypeUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignServiceDivision
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CacheKey
import unnamed.EventFlow
import unnamed.GetCachedOneSignTbsDataListUseCase
import unnamed.GetCachedOneSignTbsDataUseCase
import unnamed.GetOneSignDeviceStatusUseCase
import unnamed.MutableEventFlow
import unnamed.OneSignSigningUiEvent
import unnamed.STLbgcz
import unnamed.SetOneSignExternalAuthTypeRegisteredUseCase
import unnamed.SignMultiWithOneSignExternalAuthInput
import unnamed.SignMultiWithOneSignExternalAuthUseCase
import unnamed.SignWithOneSignExternalAuthInput
import unnamed.SignWithOneSignExternalAuthUseCase
import unnamed.SignedData
import unnamed.SigningResult
import unnamed.UiText
import unnamed.asEventFlow
import unnamed.errorCode
import unnamed.errorText
import unnamed.formattedResourceText
import unnamed.isRetryable
import unnamed.resourceText
import unnamed.toSecondaryState

/**
 * 원세인 얼굴 서명 ViewModel.
 *
 * @property getOneSignDeviceStatusUseCase 원세인 디바이스 상태 조회 유스케이스
 * @property setOneSignExternalAuthTypeRegisteredUseCase 원세인 외부인증 유형 등록 유스케이스
 * @property signWithOneSignExternalAuthUseCase 단일 원세인 외부인증 서명 유스케이스
 * @property signMultiWithOneSignExternalAuthUseCase 다중 원세인 외부인증 서명 유스케이스
 * @property getCachedOneSignTbsDataUseCase TBS 데이터 조회 유스케이스
 * @property getCachedOneSignTbsDataListUseCase 다중 TBS 데이터 조회 유스케이스
 * @property setBasicLoginTypeUseCase 기본 로그인 유형 설정 유스케이스
 */
@HiltViewModel
class OneSignFaceSigningViewModel @Inject constructor(
    private val getOneSignDeviceStatusUseCase: GetOneSignDeviceStatusUseCase,
    private val setOneSignExternalAuthTypeRegisteredUseCase: SetOneSignExternalAuthTypeRegisteredUseCase,
    private val signWithOneSignExternalAuthUseCase: SignWithOneSignExternalAuthUseCase,
    private val signMultiWithOneSignExternalAuthUseCase: SignMultiWithOneSignExternalAuthUseCase,
    private val getCachedOneSignTbsDataUseCase: GetCachedOneSignTbsDataUseCase,
    private val getCachedOneSignTbsDataListUseCase: GetCachedOneSignTbsDataListUseCase,
    private val setBasicLoginTypeUseCase: SetBasicLoginTypeUseCase,
) : BaseViewModel() {

    /**
     * Set only by start. While it is null, a successful face result signs nothing and
     * confirmSwitchToPinSigning skips its PIN availability check.
     */
    private var signingData: CacheKey? = null

    /**
     * Carries screen transitions such as StartFaceAuth and SwitchToPinSigning, kept apart from the
     * outcomes sent on _resultEvent.
     */
    private val _uiEvent = MutableEventFlow<OneSignSigningUiEvent>()
    /** UI 이벤트 플로우 (예: PIN 서명으로 전환 요청 등) */
    val uiEvent: EventFlow<OneSignSigningUiEvent> = _uiEvent.asEventFlow()

    /**
     * Outcome channel: either Success holding SignedData, or Canceled with a
     * OneSignSigningCancelReason.
     */
    private val _resultEvent = MutableEventFlow<SigningResult<*>>()
    /** 서명 결과 이벤트 플로우 */
    val resultEvent: EventFlow<SigningResult<*>> = _resultEvent.asEventFlow()

    /**
     * PIN 서명으로 전환할 지 확인 다이얼로그를 표시한다.
     *
     * @param onConfirm 확인 다이얼로그에 표시할 메시지
     */
    private suspend fun confirmSwitchToPinSigning(onConfirm: UiText) {
        // The dialog suspends until the user answers, so the emits below run only after a choice
        // is made.
        when (confirmDialog(
            message = onConfirm,
            positiveText = formattedResourceText(R.string.onesign_signing_switch_to_pin_label),
            negativeText = formattedResourceText(R.string.onesign_cancel_label),
        )) {
            ConfirmDialogResult.Positive -> {
                // If signingData is null the availability check is skipped and the flow falls
                // through to the in-screen PIN switch.
                signingData?.let {
                    // 이 화면에서 PIN 서명으로 전환할 수 없으면 호출 측에 PIN 인증을 요청한다.
                    if (!it.isPinSigningAvailable) {
                        _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.AuthPinRequired))
                        // Returning here keeps the SwitchToPinSigning event below from also being
                        // sent, so the caller receives one of the two events, not both.
                        return
                    }
                }
                _uiEvent.emit(OneSignSigningUiEvent.SwitchToPinSigning)
            }

            // Declining ends the signing flow as a user cancel rather than returning to face
            // authentication.
            ConfirmDialogResult.Negative ->
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
        }
    }

    /**
     * 캐시된 데이터를 사용해 서명을 수행한다.
     *
     * @param signingData 서명 대상 캐시 데이터
     * @return 서명 성공 여부
     */
    private suspend fun signData(signingData: CacheKey): Boolean {
        // Both branches produce a DomainResult whose success value is wrapped as SignedData.Single
        // or SignedData.Multi, so the handling below serves single and multi signing alike.
        val result = when (signingData) {
            is CacheKey.SingleCacheKey -> {
                // When the TBS cache lookup returns null, the input uses the STLbgcz.STLbgdv value
                // built inline instead of stopping here.
                val param = SignWithOneSignExternalAuthInput(
                    tbsData = getCachedOneSignTbsDataUseCase(signingData.tbsDataCacheKey)
                        ?: STLbgcz.STLbgdv(802953796, 2086759680, ByteArray(0), 1902058496, -101666962, false),
                    secondaryState = signingData.secondaryState.toSecondaryState(),
                    serviceDivision = OneSignServiceDivision.Face,
                )
                when (val signResult = signWithOneSignExternalAuthUseCase(param)) {
                    is DomainResult.Success -> DomainResult.Success(SignedData.Single(signResult.value.signedData))
                    is DomainResult.Failure -> DomainResult.Failure(signResult.error)
                }
            }
            is CacheKey.MultiCacheKey -> {
                // The multi cache yields strings, each encoded to UTF-8 bytes. A null list becomes
                // an empty list, which is passed to the use case as is.
                val param = SignMultiWithOneSignExternalAuthInput(
                    tbsDataList = getCachedOneSignTbsDataListUseCase.getItems(signingData.cacheKeys)
                        ?.map { it.toByteArray(Charsets.UTF_8) } ?: emptyList(),
                    secondaryState = signingData.secondaryState.toSecondaryState(),
                    serviceDivision = OneSignServiceDivision.Face,
                )
                when (val signResult = signMultiWithOneSignExternalAuthUseCase(param)) {
                    is DomainResult.Success -> DomainResult.Success(SignedData.Multi(signResult.value.signedDataList))
                    is DomainResult.Failure -> DomainResult.Failure(signResult.error)
                }
            }
        }

        // Success emits the signed data and returns true; failure emits a cancel and returns
        // false.
        return when (result) {
            is DomainResult.Success -> {
                val signedData = result.value
                _resultEvent.emit(SigningResult.Success(signedData))
                true
            }
            is DomainResult.Failure -> {
                val error = result.error
                Timber.d("Failed to sign data : $error")
                // Only non-retryable errors get an error dialog with their code and text.
                // Retryable ones are just logged before the cancel result below.
                if (!error.isRetryable) {
                    errorDialog(error.errorCode, error.errorText)
                }
                // Every failure, whether or not a dialog was shown, is reported as Canceled with
                // FromUser.
                _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
                false
            }
        }
    }

    /** 서명 데이터를 저장하고, 얼굴이 등록된 디바이스이면 얼굴 인증을 시작한다. */
    fun start(signingData: CacheKey) {
        viewModelScope.launch {
            // Stored before the face status check, so the field is set by the time StartFaceAuth
            // is emitted and onFaceAuthResult can read it.
            this@OneSignFaceSigningViewModel.signingData = signingData
            val status = getOneSignDeviceStatusUseCase()
            // Example: if isFaceRegistered is true, only StartFaceAuth is emitted. If it is false,
            // the alert is shown and then Canceled(FromUser) is emitted.
            if (status.isFaceRegistered) {
                _uiEvent.emit(OneSignSigningUiEvent.StartFaceAuth)
                return@launch
            }

            alertDialog(
                message = formattedResourceText(R.string.onesign_signing_face_not_registered_error_msg),
                actionText = resourceText(R.string.onesign_ok_label),
            )
            // Reached only when no face is registered, ending the flow as a user cancel after the
            // alert.
            _resultEvent.emit(SigningResult.Canceled(OneSignSigningCancelReason.FromUser))
        }
    }

    /**
     * 얼굴 인증 결과를 처리한다.
     *
     * @param resultCode 얼굴 인증 결과 코드
     */
    fun onFaceAuthResult(resultCode: FaceResultCode) {
        viewModelScope.launch {
            Timber.d("onFaceAuthResult : $resultCode")
            when (resultCode) {
                FaceResultCode.Success -> {
                    // Without a stored cache key there is nothing to sign, so the coroutine ends
                    // without emitting any event.
                    val data = signingData ?: return@launch
                    // The finally block hides the loading indicator even if signData throws or the
                    // coroutine is cancelled while signing.
                    try {
                        showLoading(true)
                        // The Boolean result is ignored because signData has already emitted the
                        // outcome on resultEvent.
                        signData(data)
                    } finally {
                        showLoading(false)
                    }
                }

                // The face module itself asked for PIN verification, so the switch happens with no
                // dialog and no isPinSigningAvailable check.
                FaceResultCode.VerifyWithPin ->
                    _uiEvent.emit(OneSignSigningUiEvent.SwitchToPinSigning)

                FaceResultCode.Locked -> {
                    // 얼굴 인증이 잠기면 PIN 로그인으로 바꾸고 얼굴 인증 등록을 해제한다.
                    setBasicLoginTypeUseCase(LoginType.ONESIGN_PASSWORD)
                    // Both settings writes run before the dialog, so the login type is already
                    // ONESIGN_PASSWORD and face is unregistered whether the user then switches to
                    // PIN or cancels.
                    setOneSignExternalAuthTypeRegisteredUseCase(OneSignExternalAuthType.Face, false)
                    confirmSwitchToPinSigning(
                        resourceText(R.string.onesign_signing_face_wrong_over_5times_error_msg)
                    )
                }

                // These codes share one retry-or-PIN dialog. Unlike Locked, they change no
                // settings and emit no cancel result.
                FaceResultCode.MaskRegiLater,
                FaceResultCode.NoFaceRegiSuccess,
                FaceResultCode.AutoFace,
                FaceResultCode.UnknownFail,
                FaceResultCode.AddRegiMask,
                FaceResultCode.Fail,
                FaceResultCode.FakeUser,
                FaceResultCode.UnsupportedDevice,
                -> {
                    // Positive switches to PIN without the isPinSigningAvailable check made in
                    // confirmSwitchToPinSigning. Negative restarts face authentication, so this
                    // dialog can repeat on each failed attempt.
                    when (confirmDialog(
                        message = resourceText(R.string.onesign_signing_face_detect_fail_error_msg),
                        positiveText = resourceText(R.string.onesign_signing_switch_to_pin_label),
                        negativeText = resourceText(R.string.onesign_signing_face_retry_label),
                    )) {
                        ConfirmDialogResult.Positive -> _uiEvent.emit(OneSignSigningUiEvent.SwitchToPinSigning)
                        ConfirmDialogResult.Negative -> _uiEvent.emit(OneSignSigningUiEvent.StartFaceAuth)
                    }
                }
            }
        }
    }
}
