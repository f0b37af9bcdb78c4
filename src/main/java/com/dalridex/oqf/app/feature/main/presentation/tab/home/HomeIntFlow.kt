/*
 * Turns a nullable Int flow into a non-null one: each collect wraps the downstream collector in
 * HomeStateMapCollector, which replaces null with 0.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeIntFlow(
    private val upstream: Flow<Int?>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(HomeStateMapCollector(collector))
    }
}
