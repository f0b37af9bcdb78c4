/*
 * Exposes four read-only StateFlow streams, each of a separate state type, and one suspending
 * refreshState entry point.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateProvider {
    val primaryStateFlow: StateFlow<UiState2>

    val secondaryStateFlow: StateFlow<InsightState>

    val tertiaryStateFlow: StateFlow<TertiaryState>

    val quaternaryStateFlow: StateFlow<QuaternaryState>

    suspend fun refreshState()
}
