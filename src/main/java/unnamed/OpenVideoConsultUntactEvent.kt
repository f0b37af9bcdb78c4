package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes the suspended untact trust request with the consulting result.
class OpenVideoConsultUntactEvent(private val receiver: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(spt: Boolean) {
        deliverResult(spt)
    }

    private fun deliverResult(spt: Boolean) {
        receiver.resume(spt)
    }
}
