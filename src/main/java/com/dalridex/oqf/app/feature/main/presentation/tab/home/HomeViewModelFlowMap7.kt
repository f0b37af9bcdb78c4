/*
 * Adapts a flow of DomainResult<PositionDto> into a flow of HomeModuleItem2 by collecting the
 * source and passing every result through HomeViewModelFlowMap7Collector, which forwards one item
 * per upstream value.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModuleItem2
import unnamed.PositionDto
import unnamed.StringDecoder

class HomeViewModelFlowMap7(private val source: Flow<DomainResult<PositionDto>>) : Flow<HomeModuleItem2> {
    override suspend fun collect(collector: FlowCollector<HomeModuleItem2>) {
        // The parsed value is unused; only the decode and parse are performed.
        StringDecoder.decodeStringF(-2023065223, -1682365652, byteArrayOf(0x4d), 1761153702, false).toInt()
        // Suspends for the whole upstream collection; nothing upstream runs until this call.
        source.collect(HomeViewModelFlowMap7Collector<Any?>(collector))
    }
}
