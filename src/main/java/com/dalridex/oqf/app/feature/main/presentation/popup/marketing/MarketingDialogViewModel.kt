/*
 * View model for a marketing dialog that turns its two button clicks into navigation events on a
 * shared event flow and exposes a user name as read-only state. Each click handler logs through
 * Timber and then emits one event inside viewModelScope.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.marketing

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FlowWrapper
import unnamed.NavigationEvent
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.wrap

class MarketingDialogViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Kept private so only the click handlers below can emit; observers get the wrapped read-only
     * view.
     */
    private val _uiEvent = SharedFlowRelay<NavigationEvent>()
    val uiEvent: FlowWrapper<NavigationEvent> = _uiEvent.wrap()

    /**
     * Starts from a decoded string, and no code in this class writes to it afterward.
     */
    private val _userNameState = MutableStateFlow(StringDecoder.decode(133903784, 1512413855, -325736111, 2123973869, ByteArray(0), false))
    val userName: StateFlow<String> = _userNameState.asStateFlow()
    
    fun onCloseClick() {
        // Emission runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            Timber.d(StringDecoder.decode(-703112852, 883464772, 1614759010, -172742697, byteArrayOf(), false))
            _uiEvent.emit(NavigationEvent.RefreshEvent)
        }
    }

    fun onPositiveClick() {
        viewModelScope.launch {
            Timber.d(StringDecoder.decode(-1491711020, -1061383337, -442346149, 1592957260, byteArrayOf(), false))
            // The positive button emits DismissEvent, while closing emits RefreshEvent.
            _uiEvent.emit(NavigationEvent.DismissEvent)
        }
    }
}
