/*
 * Collects FlowMarker UI events from one BaseViewModel and acts on them in a BaseActivity. emit
 * forwards to handleUiEvent, which logs each event with its view model and then dispatches it by
 * type.
 */
package com.dalridex.oqf.core.presentation.base.app

import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppNavigator
import unnamed.FlowMarker
import unnamed.NavUiEvent
import unnamed.StringDecoder
import unnamed.ToastUiEvent
import unnamed.resolveString

class UiEventCollector(
    private val viewModel: BaseViewModel,
    private val activity: BaseActivity
) : FlowCollector<FlowMarker> {

    suspend fun handleUiEvent(event: FlowMarker) {
        Timber.d(
            "Received $event <-- $viewModel",
            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-130017992, 2086324302, byteArrayOf(-58), false)) <= 1) 0 else 1)
        )
        // Toasts show resolved text with their isShort flag, and GoWeb opens its url with no
        // transition. Events that are neither toasts nor nav events go to commonUiEventHandler, so
        // nav events never reach it.
        when (event) {
            is ToastUiEvent -> activity.showToast(event.text.resolveString(activity), event.isShort)
            is NavUiEvent -> when (event) {
                is NavUiEvent.GoWeb -> AppNavigator.navigateForJsonWithDefaults(
                    activity.appNavController,
                    event.url,
                    AppNavTransitionType.None
                )
            }
            else -> activity.commonUiEventHandler.handle(event)
        }
    }

    override suspend fun emit(value: FlowMarker) {
        handleUiEvent(value)
    }
}
