/*
 * Exposes a one-way stream of UI events: close emits the Placeholder item into a private shared
 * relay, and observers collect it only through the read-only uiEvent wrapper.
 */
package com.dalridex.oqf.app.feature.payment.bizpay.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.asFlowWrapper

class MobileGiftQRViewModel @Inject constructor() : BaseViewModel() {

    private val _uiEvent =
        unnamed.SharedFlowRelay<unnamed.ListItem>()

    val uiEvent: unnamed.FlowWrapper<unnamed.ListItem> = _uiEvent.asFlowWrapper()

    fun close() {
        // Emitting inside viewModelScope lets the suspending emit run off the caller, and it is
        // cancelled once the view model is cleared.
        viewModelScope.launch {
            _uiEvent.emit(unnamed.ListItem.Placeholder)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 591261580, 380810959, -585734272, 1894003467, false)
    }
}
