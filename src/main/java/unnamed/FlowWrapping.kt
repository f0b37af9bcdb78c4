/*
 * Exposes a SharedFlowRelay as a FlowWrapper by treating it as a Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

fun <T> asFlowWrapper(relay: SharedFlowRelay<T>): FlowWrapper<T> {
    return FlowWrapper(relay as Flow<T>)
}
