/*
 * Provides a Hilt-injected view model with one action, run in the view model's coroutine scope.
 * That action first suspends on a caller-supplied job when one is given, then requests a flow from
 * the wallet use case with the idle biometric action and suspends on it.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.BioAuthenticateAction
import unnamed.CallDispatcher2
import unnamed.FlowCallDispatcher
import unnamed.SafeWalletUseCase

@HiltViewModel
class VpClaimListViewModel @Inject constructor(
    @JvmField val authenticateFingerPrintUseCase: SafeWalletUseCase
) : ViewModel() {

    /**
     * The suspending call on the given job must complete before the idle flow is requested, so the
     * two steps run in order; a null job skips straight to the idle flow.
     */
    fun stopWalletBioAuthentication(souManJob: Job?) {
        // Because the work runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Suspending call on the previous job, routed through the call dispatcher
            if (souManJob != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    CallDispatcher2.dispatch(souManJob, CallDispatcher2.JOB_CALL, arrayOf<Any?>(continuation))
                }
            }
            val flow: Flow<*> = authenticateFingerPrintUseCase.observeSafeWallet(BioAuthenticateAction.Idle)
            // Suspending terminal call on the returned flow, routed through the call dispatcher
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                FlowCallDispatcher.dispatch(null, FlowCallDispatcher.FLOW_CALL, arrayOf<Any?>(flow, continuation))
            }
        }
    }
}
