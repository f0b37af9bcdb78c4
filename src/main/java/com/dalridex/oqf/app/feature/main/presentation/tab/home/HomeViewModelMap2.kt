/*
 * Adapts an untyped flow into a Flow of HomeModule, with HomeViewModelMap2Collector converting
 * each upstream value.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModule

class HomeViewModelMap2(
    private val source: Flow<Any?>
) : Flow<HomeModule> {
    override suspend fun collect(collector: FlowCollector<HomeModule>) {
        // The flow is cold: source is collected again on every collect call.
        source.collect(collector = HomeViewModelMap2Collector(collector))
    }
}
