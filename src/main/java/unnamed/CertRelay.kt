/*
 * Passes an error message and a dialog flag to the injected AuthStateRepository, after first
 * sending the message and a decoded parameter name through the dispatcher's argument check.
 */
package unnamed

import javax.inject.Inject

class CertRelay @Inject constructor(@JvmField val channel: AuthStateRepository) {
    fun reportError(throwable: String, isDialog: Boolean) {
        val parameterName = StringDecoder.decodeTwoKeys(-1378604053, 1200385936, byteArrayOf(), false)
        // Indirect argument check, routed through the call dispatcher
        CallDispatcher5.invokeByCode(null, CallDispatcher5.argumentCheckCode, arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeys(-1422378780, 1958354398, byteArrayOf(), false).toInt() > 1) 2 else 1).also { arr -> arr[if (StringDecoder.decodeThreeKeys(1720649429, -1549635987, 990615950, byteArrayOf(81), false).toInt() > 1) 1 else 0] = throwable; arr[if (StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(122), -217448428, 1055155478, -854713474, false).toInt() > 0) 1 else 0] = parameterName })
        // This line runs only after the dispatcher call returns, so if that check throws, the
        // repository's flag is never set.
        channel.setFlag(throwable, isDialog)
    }
}
