/*
 * Extension helpers that map only the success side of a Result, a Flow of Results, or a Result
 * holding a Flow, passing failures through.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

fun <R, D> Flow<Result<R>>.mapResultModel(function: suspend (R) -> D): Flow<Result<D>> {
    return MapResultModelFlow(this, function)
}

suspend fun <R, D> Result<R>.mapResult(function: suspend (R) -> D): Result<D> {
    return exceptionOrNull()?.let {
        // The function runs eagerly here, and an exception it throws propagates rather than being
        // wrapped.
        Result.failure<D>(it)
    } ?: Result.success(function(getOrThrow()))
}

/**
 * The Result is decided at once, but the function runs only when the returned flow is collected.
 */
suspend fun <R, D> Result<Flow<R>>.mapFlowResult(function: suspend (R) -> D): Result<Flow<D>> {
    return if (isSuccess) {
        Result.success(MapFlowResultFlow(getOrThrow(), function))
    } else {
        // A failure is passed on unchanged.
        Result.failure(exceptionOrNull()!!)
    }
}
