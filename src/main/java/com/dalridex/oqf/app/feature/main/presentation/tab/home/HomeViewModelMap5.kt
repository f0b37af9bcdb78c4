/*
 * Cold flow of HomeModuleState2. Nothing runs until it is collected, and every collect subscribes
 * to the upstream results and maps them through HomeViewModelMap5Collector.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModuleState2

internal class HomeViewModelMap5(private val flow: Flow<DomainResult<*>>) : Flow<HomeModuleState2> {
    override suspend fun collect(collector: FlowCollector<HomeModuleState2>) {
        flow.collect(HomeViewModelMap5Collector(collector))
    }
}
