/*
 * Turns terms-request callback events into AuthResult5 values on a producer channel, sending each
 * one through ConstantTable.invokeByCode rather than calling the channel directly. Success and
 * failure each send once and then close the channel through a Dispatcher call whose result is cast
 * to Boolean. Progress only sends, which leaves the channel open for later events. Argument arrays
 * are filled at slots chosen by comparing decoded values against thresholds, and several slots
 * share one comparison.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.json.JSONObject

class SimpleAuthTermsCallback(
    val scope: ProducerScope<AuthResult5>,
) : ResultCallback {

    /**
     * Send first, then close, so the success element is already queued when the channel stops
     * taking elements.
     */
    override fun onJsonResult(json: JSONObject) {
        val success = AuthResult5.SuccessResult(json)
        val sendIndex = ConstantTable.sendConstant
        val sendArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0)
        sendArgs[if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0] = success
        val sent = ConstantTable.invokeByCode(scope, sendIndex, sendArgs)
        val channel: SendChannel<AuthResult5> = scope
        // This is the same comparison that sizes sendArgs above: flag is 1 exactly when sendArgs
        // has one slot, and that comparison also puts the null close argument at index 1.
        val flag = if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0
        val closeIndex = Dispatcher.dispatchIndex
        val closeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), -1758042261, -1306173452, 1057636275, 1306914063, false).toInt() > 3) 4 else 3)
        // The channel takes the slot picked by the same comparison that places the value in
        // sendArgs.
        closeArgs[if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0] = channel
        closeArgs[if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0] = null
        closeArgs[if (StringDecoder.decode(-947877450, -389294919, byteArrayOf(69), 1362306308, -647176441, false).toInt() > 1) 2 else 1] = flag
        closeArgs[if (StringDecoder.decode(byteArrayOf(-92), 1237630317, -813715788, 549827028, false).toInt() > 4) 4 else 3] = null
        // The cast throws ClassCastException if the dispatched call returns anything but a
        // Boolean; the value itself is discarded.
        Dispatcher.dispatch(null, closeIndex, closeArgs) as Boolean
    }

    override fun onFailure(code: Int?) {
        // With a null code the failure carries no label; otherwise the code is passed through
        // ConstantTable.intValueConstant, and the Int it returns is what StatusLabels resolves.
        val failure = AuthResult5.FailureResult(
            code,
            if (code != null) StatusLabels.resolveLabel(
                ConstantTable.invokeByCode(
                    code,
                    ConstantTable.intValueConstant,
                    arrayOfNulls<Any>(if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0)
                ) as Int
            ) else null
        )
        val sendIndex = ConstantTable.sendConstant
        val sendArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0)
        sendArgs[if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0] = failure
        val sent = ConstantTable.invokeByCode(scope, sendIndex, sendArgs)
        val channel: SendChannel<AuthResult5> = scope
        val flag = if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0
        val closeIndex = Dispatcher.dispatchIndex
        val closeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-75), -1758042261, -1306173452, 1057636275, 1306914063, false).toInt() > 3) 4 else 3)
        closeArgs[if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0] = channel
        closeArgs[if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0] = null
        closeArgs[if (StringDecoder.decode(-947877450, -389294919, byteArrayOf(69), 1362306308, -647176441, false).toInt() > 1) 2 else 1] = flag
        closeArgs[if (StringDecoder.decode(byteArrayOf(-92), 1237630317, -813715788, 549827028, false).toInt() > 4) 4 else 3] = null
        Dispatcher.dispatch(null, closeIndex, closeArgs) as Boolean
    }

    override fun onContinuous(code: Int) {
        val boxIndex = ConstantTable.resultConstant
        val boxArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0)
        boxArgs[if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0] = code
        // The progress result carries this boxed value, while the label below is resolved from the
        // raw code.
        val boxedCode = ConstantTable.invokeByCode(null, boxIndex, boxArgs) as Int?
        val label = StatusLabels.resolveLabel(code)
        val progress = AuthResult5.ContinuousResult(boxedCode, label)
        val sendIndex = ConstantTable.sendConstant
        val sendArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1982926148, 1017517905, byteArrayOf(-82), -1812669836, false).toInt() > 0) 1 else 0)
        sendArgs[if (StringDecoder.decode(-1974383938, byteArrayOf(-20), -1185005925, 1874548417, 494605384, false).toInt() > 1) 1 else 0] = progress
        // No close follows, so progress may repeat until onJsonResult or onFailure closes the
        // channel.
        val sent = ConstantTable.invokeByCode(scope, sendIndex, sendArgs)
    }
}
