/*
 * Presents a LoadState flow as an ErrorCode flow. Each collect wraps the caller's collector and
 * collects the upstream flow again, so mapping runs per collection.
 */
package com.dalridex.oqf.app.feature.web.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorCode
import unnamed.LoadState

internal class SpecialInlinedMapFlow(
    private val flow: Flow<LoadState>,
) : Flow<ErrorCode> {
    override suspend fun collect(collector: FlowCollector<ErrorCode>) {
        flow.collect(SpecialInlinedMapCollector<Any?>(collector))
    }
}
