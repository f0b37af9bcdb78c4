/*
 * Cold flow that maps each upstream UiState2 to a HomeModuleState; nothing runs until collect is
 * called.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModuleState
import unnamed.UiState2

class HomeModuleFlow(
    private val upstream: Flow<UiState2>
) : Flow<HomeModuleState> {

    override suspend fun collect(collector: FlowCollector<HomeModuleState>) {
        // Each collect starts a new collection of upstream with a new mapping collector.
        upstream.collect(HomeModuleMapCollector(collector))
    }
}
