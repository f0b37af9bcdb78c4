/*
 * Maps each DomainResult<PositionDto> to exactly one HomeModuleItem2 and emits it downstream:
 * successful data is turned into an item by mapPositions, and a failure becomes
 * HomeModuleItem2.StandardModule with its error dropped.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModuleItem2
import unnamed.PositionDto
import unnamed.StringDecoder
import unnamed.mapPositions

class HomeViewModelFlowMap7Collector<T>(private val collector: FlowCollector<HomeModuleItem2>) :
    FlowCollector<DomainResult<PositionDto>> {
    override suspend fun emit(value: DomainResult<PositionDto>) {
        // The parsed values are unused; only the decode and parse are performed.
        StringDecoder.decodeString(byteArrayOf(), -506037075, 1984670900, false).toInt()
        StringDecoder.decodeString(byteArrayOf(), -506037075, 1984670900, false).toInt()
        StringDecoder.decodeString(byteArrayOf(), -506037075, 1984670900, false).toInt()
        // Both result kinds are handled, so a failure never ends the flow; a Failure followed by a
        // Success emits StandardModule and then the mapped positions.
        val item = when (value) {
            is DomainResult.Success -> {
                val data = value.data
                StringDecoder.decodeString(byteArrayOf(), -506037075, 1984670900, false).toInt()
                data.mapPositions()
            }
            is DomainResult.Failure -> {
                value.error
                HomeModuleItem2.StandardModule
            }
        }
        collector.emit(item)
    }
}
