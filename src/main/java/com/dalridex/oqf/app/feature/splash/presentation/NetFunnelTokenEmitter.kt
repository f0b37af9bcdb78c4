/*
 * Flow collector that turns Boolean results into a Unit signal on the view model's
 * token-issue-step flow.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class NetFunnelTokenEmitter(
    private val viewModel: SplashViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = emitIfSuccess(value)

    private suspend fun emitIfSuccess(value: Boolean) {
        // A false value emits nothing, so collectors of that flow see only successes.
        if (value) {
            viewModel._netFunnelTokenIssueStepCompleted.emit(Unit)
        }
    }
}
