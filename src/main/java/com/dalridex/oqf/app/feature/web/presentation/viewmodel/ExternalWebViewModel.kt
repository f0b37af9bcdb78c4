/*
 * Keeps a title as state and sends close events to collectors. start copies an item's title into
 * the title state, and onCloseClick emits a default marker through the relay. Both updates run in
 * coroutines on viewModelScope.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalridex.oqf.core.presentation.base.app.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.FlowAdapters
import unnamed.FlowWrapper
import unnamed.SentinelMarker
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.TitledItem

class ExternalWebViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Holds a decoded initial value until start replaces it.
     */
    private val _titleText = MutableStateFlow(StringDecoder.decode(ByteArray(0), -1068312386, -2009347166, false))
    val titleText: StateFlow<String> = _titleText.asStateFlow()

    private val _uiEvent = SharedFlowRelay<SentinelMarker>()
    val uiEvent: FlowWrapper<SentinelMarker> = FlowAdapters.asReadOnly(_uiEvent)

    /** 항목의 제목으로 타이틀을 설정 */
    fun start(item: TitledItem) {
        viewModelScope.launch {
            _titleText.value = item.getTitle()
        }
    }

    /** 닫기 클릭 */
    fun onCloseClick() {
        viewModelScope.launch {
            // The close event carries no payload beyond the default sentinel.
            _uiEvent.emit(SentinelMarker.Sentinel.DEFAULT)
        }
    }
}
