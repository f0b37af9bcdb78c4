/*
 * Adapts an untyped flow into a Flow of NavigationTarget, with HomeViewModelMap3Collector
 * converting each upstream value.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NavigationTarget

class HomeViewModelMap3(
    private val source: Flow<Any?>
) : Flow<NavigationTarget> {
    override suspend fun collect(collector: FlowCollector<NavigationTarget>) {
        // The flow is cold: source is collected again on every collect call.
        source.collect(collector = HomeViewModelMap3Collector(collector))
    }
}
