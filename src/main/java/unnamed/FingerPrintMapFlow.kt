package unnamed

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps every element of [upstream] to a successful [Result].
 */
class FingerPrintMapFlow(
    private val upstream: Flow<BioAuthenticateResult2>,
) : Flow<Result<BioAuthenticateResult2>> {

    override suspend fun collect(collector: FlowCollector<Result<BioAuthenticateResult2>>) {
        // Delegate to upstream, passing a nested collector that transforms values
        upstream.collect(FingerPrintMapCollector(collector))
    }
}
