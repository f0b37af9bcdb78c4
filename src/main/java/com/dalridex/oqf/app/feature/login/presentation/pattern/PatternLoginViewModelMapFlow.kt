/*
 * Turns a nullable UiText flow into a non-null one: collect wraps each collector in
 * PatternLoginViewModelMapCollector, which swaps null for default text.
 */
package com.dalridex.oqf.app.feature.login.presentation.pattern

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.UiText

class PatternLoginViewModelMapFlow(
    private val upstream: Flow<UiText?>
) : Flow<UiText> {
    override suspend fun collect(collector: FlowCollector<UiText>) {
        upstream.collect(PatternLoginViewModelMapCollector(collector))
    }
}
