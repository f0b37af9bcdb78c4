/*
 * A flow of Result values whose successes are mapped at collection time, delegating each upstream
 * emission to MapResultModelCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapResultModelFlow<R, D>(
    private val flow: Flow<Result<R>>,
    private val function: suspend (R) -> D,
) : Flow<Result<D>> {

    override suspend fun collect(collector: FlowCollector<Result<D>>) {
        flow.collect(MapResultModelCollector(collector, function))
    }

}
