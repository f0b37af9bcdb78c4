/*
 * Exposes the provider's primary state flow, read from the source on every access.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class IssueFlowStateHolder @javax.inject.Inject constructor(
    private val source: StateProvider,
) {
    val state: StateFlow<FlowUiState> get() = source.primaryStateFlow

}
