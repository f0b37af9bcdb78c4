/*
 * Turns three click callbacks into one-off events: each handler launches a coroutine in
 * viewModelScope and emits a fixed UiEvent into a private relay, which observers read through
 * uiEvent.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.appexit

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FlowAdapters
import unnamed.FlowWrapper
import unnamed.SharedFlowRelay
import unnamed.UiEvent

class AppExitCmsDialogViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Kept private so that events enter only through the click handlers below.
     */
    private val _uiEvent = SharedFlowRelay<UiEvent>()
    val uiEvent: FlowWrapper<UiEvent> = FlowAdapters.asReadOnly(_uiEvent)

    fun onExitClick() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.Exit)
        }
    }

    fun onContentClick() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.Unset)
        }
    }

    fun onContinueClick() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.Empty)
        }
    }
}
