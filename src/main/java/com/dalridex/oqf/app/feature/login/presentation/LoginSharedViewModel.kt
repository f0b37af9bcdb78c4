/*
 * Passes login retry events from callers of retryPasswordLogin to collectors of retryEvent through
 * a shared flow.
 */
package com.dalridex.oqf.app.feature.login.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FlowWrapper
import unnamed.LoginRetryEvent
import unnamed.SharedFlowRelay
import unnamed.asWrapper

class LoginSharedViewModel @Inject constructor() : BaseViewModel() {
    @JvmField
    val _retryEvent = SharedFlowRelay<LoginRetryEvent>()
    val retryEvent: FlowWrapper<LoginRetryEvent> = _retryEvent.asWrapper()

    fun retryPasswordLogin(event: LoginRetryEvent) {
        // Launching in viewModelScope lets non-suspending callers emit, and a pending emit is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            _retryEvent.emit(event)
        }
    }
}
