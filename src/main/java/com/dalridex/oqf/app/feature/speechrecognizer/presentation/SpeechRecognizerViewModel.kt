/*
 * Drives a speech recognition screen. startListening collects the flow from observePinStatus and
 * turns each ListeningResult into a uiState value, keeping the latest final text in
 * _speechRecognizedResult. The button handlers emit SendEvent values on buttonEvent, and
 * sendVoiceResult sends the stored text. stopListenDestroy and finishSpeechRecognizer pass
 * straight to their injected use cases, while setUiState lets the screen replace the state
 * directly.
 */
package com.dalridex.oqf.app.feature.speechrecognizer.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.SendEvent
import unnamed.SpeechUiState
import unnamed.ListeningResult
import unnamed.MutableEventFlow
import unnamed.PinStatusObserver
import unnamed.ResourceReleaser
import unnamed.SpeechRecognizerDestroyUseCase
import unnamed.TermsAgreementCleaner
import unnamed.asEventFlow
import unnamed.StringDecoder

class SpeechRecognizerViewModel @Inject constructor(
    private val startSpeechRecognizerListeningUseCase: PinStatusObserver,
    private val stopSpeechRecognizerListeningUseCase: TermsAgreementCleaner,
    private val cancelDestroySpeechRecognizerUseCase: ResourceReleaser,
    private val destroySpeechRecognizerUseCase: SpeechRecognizerDestroyUseCase,
) : BaseViewModel() {
    /**
     * The state starts as Stopped and changes only when a result arrives or setUiState is called.
     */
    private val _uiState = MutableStateFlow<SpeechUiState>(SpeechUiState.Stopped)
    val uiState = _uiState.asStateFlow()

    private val _buttonEvent = MutableEventFlow<SendEvent>()
    val buttonEvent = _buttonEvent.asEventFlow()

    /**
     * Only startListening writes this value, and the private setter lets the screen read it but
     * not change it.
     */
    var _speechRecognizedResult: String = StringDecoder.STLbgdv(-1325284054, 615923569, ByteArray(0), 78200911, 2120194452, false)
        private set

    private val _listeningResult = MutableEventFlow<ListeningResult>()
    val listeningResult = _listeningResult.asEventFlow()

    fun startListening() {
        // The collector lives in viewModelScope, so it keeps running until the view model is
        // cleared.
        viewModelScope.launch {
            // Clear the previous result before a new recognition session
            _speechRecognizedResult = StringDecoder.STLbgdv(1976341727, 573688207, ByteArray(0), -920354826, 1091565671, false)
            startSpeechRecognizerListeningUseCase.observePinStatus().collectLatest { listeningResult ->
                when(listeningResult){
                    is ListeningResult.ErrorResult -> {
                        Timber.d("Error >>> ${listeningResult.message}")
                        // An error moves the state to Idle but leaves the stored text as it was
                        // reset when the session began.
                        _uiState.value = SpeechUiState.Idle
                    }
                    is ListeningResult.FinalResult -> {
                        Timber.d("FinalListeningResult >>> ${listeningResult.textValue}")
                        // The text is stored before the state changes, so a screen that reacts to
                        // TextValue by calling sendVoiceResult sends this same text.
                        _speechRecognizedResult = listeningResult.textValue
                        _uiState.value = SpeechUiState.TextValue(listeningResult.textValue)
                    }
                    is ListeningResult.PartialResult -> {
                        // Partial results are only logged. Neither the state nor the stored text
                        // changes.
                        Timber.d("PartialListeningResult >>> ${listeningResult.text}")
                    }

                    ListeningResult.Pending -> {
                        Timber.d(StringDecoder.STLbgdt(byteArrayOf(), -1505530614, -2099824351, 897961858, 1969861919, false))
                        _uiState.value = SpeechUiState.Idle
                    }
                }
            }
        }
    }

    fun stopListenDestroy(){
        stopSpeechRecognizerListeningUseCase.refresh()
    }

    fun finishSpeechRecognizer(){
        destroySpeechRecognizerUseCase.execute()
    }

    fun sendVoiceResult() {
        viewModelScope.launch {
            // emit suspends, so it runs in a coroutine. The text sent is whatever is stored when
            // the coroutine runs.
            _buttonEvent.emit(SendEvent.SendVoiceResult(_speechRecognizedResult))
        }
    }

    fun setUiState(uiState: SpeechUiState) {
        // A later result from the startListening collector overwrites this value again.
        _uiState.value = uiState
    }

    fun repeatSpeech() {
        viewModelScope.launch {
            // SendCancelled is emitted here rather than restarting recognition, so the receiver of
            // buttonEvent decides what a repeat means.
            _buttonEvent.emit(SendEvent.SendCancelled)
        }
    }
    fun cancel(){
        viewModelScope.launch {
            _buttonEvent.emit(SendEvent.Cancel)
        }
    }

    companion object {
        const val TAG = "SpeechRecognizerViewModel"
    }
}
