/*
 * Turns a flow of biometric authentication responses into a flow of results. Each collection of
 * FingerPrintResultFlow wraps the downstream collector in a FingerPrintResultCollector, which maps
 * each value in order.
 */
package unnamed

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FingerPrintResultFlow(
    private val originalFlow: Flow<Result<BioAuthenticateResponse>>
) : Flow<Result<BioAuthenticateResult>> {

    override suspend fun collect(collector: FlowCollector<Result<BioAuthenticateResult>>) {
        originalFlow.collect(FingerPrintResultCollector(collector))
    }

}

class FingerPrintResultCollector(
    private val downstreamCollector: FlowCollector<Result<BioAuthenticateResult>>
) : FlowCollector<Result<BioAuthenticateResponse>> {

    override suspend fun emit(value: Result<BioAuthenticateResponse>) {
        // Failures are passed on unchanged; successful values are mapped to the result model
        val exception = value.exceptionOrNull()
        val mapped = if (exception == null) {
            // getOrThrow cannot throw here, since a null exception means the Result is a success.
            Result.success(value.getOrThrow().toBioAuthenticateResult())
        } else {
            // The failure is rewrapped because the downstream Result has a different value type.
            Result.failure(exception)
        }
        downstreamCollector.emit(mapped)
    }

}
