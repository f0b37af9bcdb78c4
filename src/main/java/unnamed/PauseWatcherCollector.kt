package unnamed

import kotlinx.coroutines.flow.FlowCollector

object PauseWatcherCollector : FlowCollector<Result<Any?>> {

    override suspend fun emit(value: Result<Any?>) {
        // Rethrows the failure carried by the result, if any
        value.getOrThrow()
    }
}
