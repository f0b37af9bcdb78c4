/*
 * Handles a DeepLink result in two steps: it writes a log entry through Timber's Forest, then
 * sends the same result to AppEventBus. The log call goes through Invoker.call with an index and
 * an argument array. The size of that array and the slot of each argument are fixed at runtime
 * from StringDecoder.decode values.
 */
package unnamed

import timber.log.Timber

class LogReporter : DeepLinkHandler2<DeepLink> {
    override fun onDeepLinkResult(result: DeepLink) {
        val zeroIndex = 0
        val forest = Timber.Forest
        val message = StringDecoder.decode(1761855268, -1095638126, byteArrayOf(), 1081031231, -1508381200, false)
        // Empty unless its decoded number is above 1, in which case it holds a single null
        // element.
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1483445707, 2083833788, -966396545, byteArrayOf(126), false).toInt() > 1) 1 else 0
        )
        // Logging goes through an index-based dispatcher; argument slots depend on encoded constants.
        val logIndex = Invoker.LOG
        // One slot when the converted number is at most 1, otherwise two; message and formatArgs
        // each go to index 0 or 1 according to their own check below.
        val logArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(1761036568, byteArrayOf(-103), -284091410, false).toInt() <= 1) 1 else 2
        )
        logArgs[
            if (StringDecoder.decode(1483445707, 2083833788, -966396545, byteArrayOf(126), false).toInt() > 1) 1 else 0
        ] = message
        logArgs[
            if (StringDecoder.decode(-1714251410, 1514370450, 921068085, 1873600633, byteArrayOf(-60), false)
                    .toInt() > 0
            ) 1 else zeroIndex
        ] = formatArgs
        Invoker.call(forest, logIndex, logArgs)
        // Sent only after the log call returns, and the result is passed on unchanged.
        AppEventBus.instance.send(result)
    }
}
