package unnamed

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps each emitted [BioAuthenticateResult2] in a successful
 * [Result] and passes it on to the downstream collector.
 */
class FingerPrintMapCollector(
    private val downstream: FlowCollector<Result<BioAuthenticateResult2>>,
) : FlowCollector<BioAuthenticateResult2> {

    override suspend fun emit(value: BioAuthenticateResult2) {
        downstream.emit(Result.success(value))
    }
}
