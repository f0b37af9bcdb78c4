package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each value to [collector] and cancels [cancelScope] once [doWhile] returns false. */
class DoWhileFlowCollector<T>(val cancelScope: CoroutineScope, val collector: FlowCollector<T>, val doWhile: () -> Boolean): FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value)
        if (!doWhile()) cancelScope.cancel()
    }
}
