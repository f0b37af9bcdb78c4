/*
 * Maps each domain result to a HomeModuleState2 and emits it downstream. Success data goes through
 * TabStateMapper, and any failure becomes the shared loading state, so collectors never receive a
 * failure as such.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeModuleState2
import unnamed.ItemsResult
import unnamed.TabStateMapper

internal class HomeViewModelMap5Collector(private val collector: FlowCollector<HomeModuleState2>) : FlowCollector<DomainResult<*>> {
    override suspend fun emit(value: DomainResult<*>) {
        val output = if (value is DomainResult.Success<*>) {
            // The cast throws if the success payload is not an ItemsResult.
            TabStateMapper.mapToTabState(value.data as ItemsResult)
        } else if (value is DomainResult.Failure) {
            val error = value.error
            HomeModuleState2.LoadingState.instance
        } else {
            // Reached only by a DomainResult that is neither Success nor Failure.
            throw kotlin.NoWhenBranchMatchedException()
        }
        collector.emit(output)
    }
}
