/*
 * Wraps a downstream collector so that each emitted value is first passed through the suspend
 * function, and the result is forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MapFlowResultCollector<R, D>(
    private val collector: FlowCollector<D>,
    private val function: suspend (R) -> D,
) : FlowCollector<R> {

    override suspend fun emit(value: R) {
        collector.emit(function(value))
    }

}
