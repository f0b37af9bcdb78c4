/*
 * Forwards failed Result values unchanged and applies the function only to successful values,
 * re-wrapping the output as a success.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MapResultModelCollector<R, D>(
    private val collector: FlowCollector<Result<D>>,
    private val function: suspend (R) -> D,
) : FlowCollector<Result<R>> {

    override suspend fun emit(value: Result<R>) {
        value.exceptionOrNull()?.let {
            collector.emit(Result.failure(it))
        } ?: run {
            // If function throws, the exception escapes emit and ends collection instead of
            // becoming a failure Result.
            val model = function(value.getOrThrow())
            collector.emit(Result.success(model))
        }
    }
}
