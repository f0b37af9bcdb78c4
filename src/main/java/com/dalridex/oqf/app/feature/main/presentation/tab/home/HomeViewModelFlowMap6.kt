package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ModuleState
import unnamed.StringDecoder

class HomeViewModelFlowMap6(private val source: Flow<HomeRefreshSnapshot?>) : Flow<ModuleState> {
    override suspend fun collect(collector: FlowCollector<ModuleState>) {
        // The parsed value is unused; only the decode and parse are performed.
        StringDecoder.decodeStringB(byteArrayOf(0x6), -729233273, -850842386, 1949426933, false).toInt()
        source.collect(HomeViewModelFlowMap6Collector(collector))
    }
}
