package com.dalridex.oqf.pinsign.presentation.change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through a [BooleanMapCollector] that maps each value to a Boolean. */
class BooleanMapFlow<T>(
    private val source: Flow<T>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val nextCollector = BooleanMapCollector<T>(collector)
        source.collect(nextCollector)
    }
}
