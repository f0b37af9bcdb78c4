/*
 * Exposes the injected provider's tertiary state flow, fetched again on every read.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class FlowStateHolder @Inject constructor(
    @JvmField val stateSource: StateProvider,
) {
    val state: StateFlow<FlowState> get() = stateSource.getTertiaryStateFlow()
}
