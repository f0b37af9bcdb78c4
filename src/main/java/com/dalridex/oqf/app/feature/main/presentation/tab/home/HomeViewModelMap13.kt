/*
 * Adapts an untyped flow into a Flow of ModuleState2 by sending every upstream value through
 * HomeViewModelMap13Collector.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ModuleState2

class HomeViewModelMap13(
    private val source: Flow<Any?>
) : Flow<ModuleState2> {
    override suspend fun collect(collector: FlowCollector<ModuleState2>) {
        // The flow is cold: each collect call starts a new collection of source.
        source.collect(collector = HomeViewModelMap13Collector(collector))
    }
}
