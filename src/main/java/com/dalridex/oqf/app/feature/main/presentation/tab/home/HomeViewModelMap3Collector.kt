/*
 * Converts each DomainResult of NavigationData from an untyped upstream into exactly one
 * NavigationTarget and emits it to the wrapped collector, suspending until the downstream accepts
 * it.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NavigationData
import unnamed.NavigationTarget
import unnamed.resolveNavigation

class HomeViewModelMap3Collector(
    private val downstream: FlowCollector<NavigationTarget>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast assumes upstream emits only DomainResult<NavigationData>. Any other value, null
        // included, throws here, and the cast does not check the NavigationData type argument.
        downstream.emit(
            value = when (val result = value as DomainResult<NavigationData>) {
                is DomainResult.Success -> result.data.resolveNavigation()
                // A failed lookup falls back to a target without data
                is DomainResult.Failure -> {
                    val error: DomainError = result.error
                    NavigationTarget.Success2(null)
                }
            }
        )
    }
}
