/*
 * Bridges device-session, forced-reset and global-state streams from the domain layer to the UI,
 * and turns UI requests into use-case calls. The three streams are obtained once at construction
 * and exposed unchanged through getters. At most one refresh job runs at a time. A successful,
 * completed refresh emits Unit on the relay behind logoutCompletedToMainEvent, and a failure is
 * only logged. The consumed callbacks launch the matching clear use case after the UI has handled
 * a value.
 */
package com.dalridex.oqf.core.presentation.session

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.domain.usecase.ClearDeviceSessionUseCase
import com.dalridex.oqf.core.domain.usecase.ClearGlobalStateUseCase
import com.dalridex.oqf.core.domain.usecase.GetCustomerForceResetEventFlowUseCase
import com.dalridex.oqf.core.domain.usecase.GetDeviceSessionStateFlowUseCase
import com.dalridex.oqf.core.domain.usecase.GetGlobalStateFlowUseCase
import com.dalridex.oqf.core.domain.usecase.RefreshDeviceSessionStateUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FlowConverter
import unnamed.FlowWrapper
import unnamed.SharedFlowRelay

internal class DeviceSessionViewModel @Inject constructor(
    private val refreshDeviceSessionStateUseCase: RefreshDeviceSessionStateUseCase,
    private val clearDeviceSessionUseCase: ClearDeviceSessionUseCase,
    private val clearGlobalStateUseCase: ClearGlobalStateUseCase,
    getDeviceSessionStateFlowUseCase: GetDeviceSessionStateFlowUseCase,
    getCustomerForceResetEventFlowUseCase: GetCustomerForceResetEventFlowUseCase,
    getGlobalStateFlowUseCase: GetGlobalStateFlowUseCase,
) : BaseViewModel() {

    /**
     * Stays null until the first request, then holds the latest refresh job so overlapping
     * requests can be dropped.
     */
    private var deviceSessionRefreshJob: Job? = null

    /**
     * Each use case is invoked once here, so every caller of the getters receives the same flow
     * instance.
     */
    private val deviceSessionState = getDeviceSessionStateFlowUseCase()
    private val customerForceResetEvent = getCustomerForceResetEventFlowUseCase()
    private val globalState = getGlobalStateFlowUseCase()

    /**
     * The refresh job emits into this private relay, and only the wrapped view below is public.
     */
    private val _logoutCompletedToHomeEvent = SharedFlowRelay<Unit>()
    val logoutCompletedToMainEvent: FlowWrapper<Unit> =
        FlowConverter.toFlowWrapper(_logoutCompletedToHomeEvent)

    fun getDeviceSessionState(): StateFlow<DeviceSessionState> = deviceSessionState

    fun getCustomerForceResetEvent(): Flow<String> = customerForceResetEvent

    fun getGlobalState(): StateFlow<GlobalState> = globalState

    /**
     * The origin appears only in the log line and does not change the logic. For example, two
     * quick calls start one refresh, because the second finds the first job active and returns.
     */
    fun onDeviceSessionRefreshRequest(origin: SessionExpireOrigin) {
        Timber.d("onDeviceSessionRefreshRequest : isActive=${deviceSessionRefreshJob?.isActive}, origin=$origin")
        // Skip while a refresh is still running
        if (deviceSessionRefreshJob?.isActive == true) {
            return
        }

        // The job is replaced only after the guard, so a finished or cancelled job lets the next
        // request start a new refresh.
        deviceSessionRefreshJob = viewModelScope.launchWithLoading {
            val result = refreshDeviceSessionStateUseCase()
            if (result is DomainResult.Success) {
                // A Success whose data is not completed emits nothing and logs nothing.
                if (result.data.isSuccessfullyCompleted) {
                    _logoutCompletedToHomeEvent.emit(Unit)
                }
            }
            if (result is DomainResult.Failure) {
                Timber.w("Failed to refresh device session. ${result.error}")
            }
        }
    }

    fun onDeviceSessionStateConsumed() {
        Timber.d("onDeviceSessionStateConsumed : current=${deviceSessionState.value}")
        // The clear runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            clearDeviceSessionUseCase()
        }
    }

    fun onGlobalStateConsumed() {
        Timber.d("onGlobalStateConsumed : current=${globalState.value}")
        viewModelScope.launch {
            clearGlobalStateUseCase()
        }
    }
}
