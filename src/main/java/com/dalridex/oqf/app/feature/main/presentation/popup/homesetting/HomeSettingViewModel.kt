/*
 * Holds the home-setting popup's amount visibility as a state flow and turns each button click
 * into an AmountState event sent through a relay, which screens observe via uiEvent.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.homesetting

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AmountState
import unnamed.FlowWrapper
import unnamed.SharedFlowRelay
import unnamed.asFlow

class HomeSettingViewModel @Inject constructor() : BaseViewModel() {
    private val _uiEvent = SharedFlowRelay<AmountState>()
    val uiEvent: FlowWrapper<AmountState> = _uiEvent.asFlow()

    /**
     * Starts visible, and only clickAmountVisible changes it.
     */
    private val _amountVisible = MutableStateFlow(true)
    val amountVisible = _amountVisible.asStateFlow()

    fun clickAmountVisible(){
        // Flips the current value (for example, true becomes false) and stores it before
        // launching, so the state and the emitted AmountVisible carry the same value.
        val visible = !amountVisible.value
        _amountVisible.value = visible
        viewModelScope.launch {
            _uiEvent.emit(AmountState.AmountVisible(visible))
        }
    }

    /**
     * 닫기 버튼 클릭
     */
    fun clickClose(){
        viewModelScope.launch {
            _uiEvent.emit(AmountState.Close)
        }
    }

    fun clickHomeEdit(){
        viewModelScope.launch {
            _uiEvent.emit(AmountState.HomeEdit)
        }
    }
}
