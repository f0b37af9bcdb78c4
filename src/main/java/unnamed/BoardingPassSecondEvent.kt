package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the suspended boarding pass request with the host's result.
internal class BoardingPassSecondEvent(
    private val continuation: Continuation<PluginErrorCode>,
) : Function1<PluginErrorCode, Unit> {
    override fun invoke(input: PluginErrorCode) {
        continuation.resume(input)
    }
}
