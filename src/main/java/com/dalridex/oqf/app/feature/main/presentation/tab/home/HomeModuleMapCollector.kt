/*
 * Collector adapter that converts each UiState2 with HomeStateMapper and forwards the result
 * downstream, one output per input and in the same order.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModuleState
import unnamed.HomeStateMapper
import unnamed.UiState2

class HomeModuleMapCollector(
    private val collector: FlowCollector<HomeModuleState>
) : FlowCollector<UiState2> {

    /**
     * Upstream stays suspended until the downstream emit returns.
     */
    override suspend fun emit(value: UiState2) {
        collector.emit(HomeStateMapper.toHomeModuleState(value))
    }
}
