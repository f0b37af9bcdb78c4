/*
 * Converts each DomainResult of AccountList from an untyped upstream into exactly one HomeModule
 * and emits it to the wrapped collector, suspending until the downstream accepts it.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountList
import unnamed.HomeModule
import unnamed.mapperToAccountState

class HomeViewModelMap2Collector(
    private val downstream: FlowCollector<HomeModule>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast assumes upstream emits only DomainResult<AccountList>. Any other value, null
        // included, throws here, and the cast does not check the AccountList type argument.
        downstream.emit(
            value = when (val result = value as DomainResult<AccountList>) {
                is DomainResult.Success -> result.data.mapperToAccountState()
                // A failed load falls back to the default main account module
                is DomainResult.Failure -> {
                    val error: DomainError = result.error
                    HomeModule.MainAccountModule
                }
            }
        )
    }
}
