/*
 * Converts every domain result, success or failure alike, into HomeItems via HomeItemsMapper and
 * passes it downstream in arrival order, one output per input.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeItems
import unnamed.HomeItemsMapper

internal class HomeViewModelMap4Collector(private val collector: FlowCollector<HomeItems>) : FlowCollector<DomainResult<*>> {
    override suspend fun emit(value: DomainResult<*>) {
        val output = HomeItemsMapper.toItems(value)
        collector.emit(output)
    }
}
