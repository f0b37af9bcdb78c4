/*
 * Runs a two-step pattern registration in which the user draws a new pattern and then draws it
 * again to confirm it. Pattern widget states come into onPatternInputChanged, which keeps the
 * first finished pattern and then compares the second one against it. A match emits Success2 with
 * the pattern on resultEvent, and a mismatch sets an error and stays on the confirm step. start()
 * resets the step to NewFirst and clears any stored pattern, and the close icon emits a user
 * cancel.
 */
package com.dalridex.oqf.pinsign.presentation.registration

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ExternalAuthRegisterOutcome
import unnamed.PassportState
import unnamed.STLbgcz
import unnamed.SharedFlowRelay
import unnamed.UiText
import unnamed.UnlockState
import unnamed.asEventFlow
import unnamed.asRsc
import unnamed.asText

@HiltViewModel
class OneSignPatternRegisterViewModel @Inject constructor(

) : BaseViewModel() {

    private val _uiEvent = SharedFlowRelay<PassportState>()
    val uiEvent = _uiEvent.asEventFlow()

    // 등록 결과 이벤트를 전달
    private val _resultEvent = SharedFlowRelay<ExternalAuthRegisterOutcome>()
    val resultEvent = _resultEvent.asEventFlow()

    // 새로 입력한 첫번째 패턴
    private var newFirstPattern: UnlockState.Done? = null

    /**
     * Starts at NewFirst, so start() setting NewFirst does not change this flow's value, but it
     * still clears the stored pattern and emits Unset.
     */
    private val _inputStep = MutableStateFlow(OneSignPatternRegisterInputStep.NewFirst)
    /**
     * Lazily waits for the first collector before mapping steps, and until then the fixed initial
     * text is shown.
     */
    val subTitle = _inputStep.map { step -> step.subTitle.asRsc() }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            STLbgcz.STLbgdm(byteArrayOf(), 826281365, -943994254, false).asText()
        )

    private val _errorMessage = MutableStateFlow<UiText?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    // 닫기 아이콘을 누른 경우
    fun onCloseClick() {
        viewModelScope.launch {
            _resultEvent.emit(
                ExternalAuthRegisterOutcome.Canceled(
                    OneSignExternalAuthRegisterCancelReason.FromUser
                )
            )
        }
    }

    // 패턴 입력 변경
    fun onPatternInputChanged(lbbws: UnlockState) {
        Timber.d("onPatternInputChanged : $lbbws")
        viewModelScope.launch {
            when (lbbws) {
                is UnlockState.Done -> {
                    // The finally block hides the loading indicator even if the suspending work
                    // throws or the coroutine is cancelled.
                    try {
                        showLoading(true)
                        onPatternInputDone(lbbws)
                    } finally {
                        showLoading(false)
                    }
                }

                // A Loading state clears any earlier error before the next result arrives.
                UnlockState.Loading -> { // 에러 메시지 초기화
                    _errorMessage.value = null
                }

                is UnlockState.TooShort -> { // 패턴 최소 입력 개수 에러
                    _errorMessage.value = R.string.onesign_pattern_min_length_error_msg.asRsc()
                }
            }
        }
    }

    // 패턴 입력 완료
    private suspend fun onPatternInputDone(newFirstPattern: UnlockState.Done) {
        // 새로 설정하는 첫번째 패턴을 입력 받은 경우
        if (this.newFirstPattern == null) {
            // 입력한 패턴을 저장
            this.newFirstPattern = newFirstPattern
            // 두번째 패턴 입력을 위해 입력 단계 변경
            setInputStep(OneSignPatternRegisterInputStep.NewConfirm)
        } else {
            // This is non-null because the if branch above just checked it and there is no
            // suspension point in between.
            val firstPattern = this.newFirstPattern!!
            if (firstPattern.pattern != newFirstPattern.pattern) {
                // On a mismatch the first pattern is kept, so only the confirmation has to be
                // drawn again.
                _errorMessage.value = R.string.onesign_register_pattern_wrong_error_msg.asRsc()
                // 확인용 패턴 다시 입력
                setInputStep(OneSignPatternRegisterInputStep.NewConfirm)
            } else {
                _resultEvent.emit(ExternalAuthRegisterOutcome.Success2(firstPattern.pattern))
            }
        }
    }

    // 입력 단계 변경
    private suspend fun setInputStep(value: OneSignPatternRegisterInputStep) {
        _inputStep.value = value
        // Unset is emitted on every step change, including when NewConfirm is set again after a
        // mismatch.
        _uiEvent.emit(PassportState.Unset)
        when (value) {
            OneSignPatternRegisterInputStep.NewFirst -> {
                // 입력된 첫번째 패턴 초기화
                newFirstPattern = null
            }

            OneSignPatternRegisterInputStep.NewConfirm -> {

            }
        }
    }

    fun start() {
        viewModelScope.launch {
            setInputStep(OneSignPatternRegisterInputStep.NewFirst)
        }
    }

}
