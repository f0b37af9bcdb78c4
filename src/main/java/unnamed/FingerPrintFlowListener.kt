/*
 * Turns authentication listener callbacks into results on a producer channel: error, fail and help
 * each build a message from the described code and the cause, wrap it with the code in the
 * matching result type, and offer it to the channel.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.AuthResultListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards fingerprint authentication callbacks to [channel].
 */
class FingerPrintFlowListener(
    private val channel: ProducerScope<BioAuthenticateResult2>,
) : AuthResultListener {

    override fun onError(code: Int, cause: String?) {
        // Prefix the cause with the described code
        val decoded = "[${StringDecoder.describe(code)}] $cause"
        val error = BioAuthenticateResult2.BioAuthenticateError(code, decoded)
        // trySend offers the value without suspending, so the callback thread never waits on the
        // channel.
        channel.trySend(error)
    }

    override fun onFail(code: Int, cause: String?) {
        // A null cause is rendered by the string template as the text null after the bracketed
        // code.
        val decoded = "[${StringDecoder.describe(code)}] $cause"
        val fail = BioAuthenticateResult2.BioAuthenticateFail(code, decoded)
        channel.trySend(fail)
    }

    override fun onHelp(code: Int, cause: String?) {
        val decoded = "[${StringDecoder.describe(code)}] $cause"
        val help = BioAuthenticateResult2.BioAuthenticateHelp(code, decoded)
        channel.trySend(help)
    }

    override fun onSuccess() {
        channel.trySend(BioAuthenticateResult2.Cancelled)
    }
}
