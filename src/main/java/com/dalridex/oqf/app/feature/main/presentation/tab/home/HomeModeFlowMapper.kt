/*
 * Adapts a flow of domain results into a flow of home screen states, mapping each item as it
 * arrives.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.HomeContent
import unnamed.HomeUiState

internal class HomeModeFlowMapper(private val source: Flow<DomainResult<HomeContent>>) : Flow<HomeUiState> {
    override suspend fun collect(collector: FlowCollector<HomeUiState>) {
        // Each collect call starts a fresh collection of the source.
        source.collect(HomeModeMapCollector<DomainResult<HomeContent>>(collector))
    }
}
