/*
 * Maps each domain result to a home screen state and passes it straight on, one emission per
 * input, so the downstream collector sees states in source order.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

import kotlinx.coroutines.flow.FlowCollector

import unnamed.HomeScreenMapper
import unnamed.HomeContent
import unnamed.HomeUiState

internal class HomeModeMapCollector<T>(private val collector: FlowCollector<HomeUiState>) : FlowCollector<DomainResult<HomeContent>> {
    override suspend fun emit(value: DomainResult<HomeContent>) {
        // A success becomes the screen state that the screen mapper builds from its content.
        val mapped: HomeUiState = when (value) {
            is DomainResult.Success -> HomeScreenMapper.mapToScreenState(value.value)
            is DomainResult.Failure -> {
                // The error is read but not used; a failure falls back to the loading state.
                val error: DomainError = value.error
                HomeUiState.Loading
            }
        }
        collector.emit(mapped)
    }
}
