package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the suspended video chat request with the consulting result.
class OpenVideoConsultResultEvent(private val receiver: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        deliverResult(flag)
    }

    private fun deliverResult(flag: Boolean) {
        receiver.resume(flag)
    }
}
