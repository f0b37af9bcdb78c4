/*
 * Sends a telemetry event, suspends for the repository's Boolean result, then passes that result
 * through logUseCaseResult under a second decoded label and returns what it gives back.
 */
package unnamed

import javax.inject.Inject
import kotlin.Result

internal class PinSignInvoker @Inject constructor(
    private val source: PinSignRepository
) : PinSignWaiter {

    override suspend fun awaitBoolean(): Result<Boolean> {
        PinSignTelemetry.instance.track(StringDecoder.decodeWithBytesFourth(-1749492148, 375615168, 2138814147, byteArrayOf(), false))
        // The telemetry call above runs before this wait, so the event is recorded even if the
        // result never arrives.
        val result = source.awaitResult()
        return logUseCaseResult(
            result,
            StringDecoder.decodeWithBytesThird(-2006299783, 927214258, byteArrayOf(), -1016880966, -643846544, false)
        )
    }
}
