/*
 * Forwards each Int downstream unchanged and turns null into 0, so downstream cannot tell a
 * missing value from a real 0: null gives 0, 5 gives 5.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlinx.coroutines.flow.FlowCollector

class HomeStateMapCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        // A missing value is emitted as 0
        collector.emit(value ?: 0)
    }
}
