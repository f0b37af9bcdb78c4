/*
 * Wraps an upstream flow of domain results as a cold flow of HomeItems. Each collect call
 * subscribes to the upstream again and sends every value through a fresh
 * HomeViewModelMap4Collector, which converts it and forwards it.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeItems

// ============================================================
// map { } 중첩 Flow 콜드 레이어
// ============================================================

internal class HomeViewModelMap4(private val flow: Flow<DomainResult<*>>) : Flow<HomeItems> {
    override suspend fun collect(collector: FlowCollector<HomeItems>) {
        // Suspends until the upstream completes, so the downstream receives all converted items
        // before collect returns.
        flow.collect(HomeViewModelMap4Collector(collector))
    }
}
