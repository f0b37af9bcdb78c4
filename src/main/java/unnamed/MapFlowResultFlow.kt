/*
 * A lazy mapping flow: nothing runs until collect, which wraps the downstream collector so that
 * each upstream value is transformed.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlowResultFlow<R, D>(
    private val flow: Flow<R>,
    private val function: suspend (R) -> D
) : Flow<D> {
    override suspend fun collect(collector: FlowCollector<D>) {
        flow.collect(MapFlowResultCollector(collector, function))
    }
}
