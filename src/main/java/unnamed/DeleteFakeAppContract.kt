/*
 * Builds the intent that opens DeleteFakeAppActivity for a detected malware entry, and accepts the
 * activity's result without producing a value. createIntent first hands the context and then the
 * input to CallRouter, each paired with a decoded tag. It then stores the input as a Parcelable
 * extra through IntentCallRouter before returning the intent. For each dispatch, the argument
 * array's length and each value's slot are chosen at run time from decoded values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppActivity

/**
 * The input is the malware entry to act on; the output is Unit, so the launcher's callback
 * receives no data.
 */
class DeleteFakeAppContract : ActivityResultContract<DetectedMalwareInfo2, Unit>() {

    fun handleResult(resultCode: Int, intent: Intent?) {}

    override fun createIntent(context: Context, input: DetectedMalwareInfo2): Intent {
        // Sends the context with a decoded tag to CallRouter, with no receiver, before the intent
        // exists; the two slot indices come from separate decoded values rather than fixed
        // positions.
        val contextTag = StringDecoder.decodeBytesFirst(byteArrayOf(), -265596992, 1274869963, false)
        val contextCheckId = CallRouter.argumentCheckId
        val contextArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeFourKeys(-2137130077, -17793750, -1004785199,
                    byteArrayOf(-34), -1312294172, false).toInt() <= 3) 2 else 3
        )
        contextArgs[if (StringDecoder.decodeThreeKeys(1546107332, byteArrayOf(), -1522186129, -19894492, false).toInt() > 1) 1 else 0] = context
        contextArgs[if (StringDecoder.decodeThreeKeys(-992886931, byteArrayOf(), 1918952180, 657548797, false).toInt() > 0) 1 else 0] = contextTag
        CallRouter.dispatch(null, contextCheckId, contextArgs)

        // Repeats the context step for the input, using its own decoded tag and the same length
        // and slot rules.
        val inputTag = StringDecoder.decodeKeyFirst(-657092664, byteArrayOf(), -1506382290, false)
        val inputCheckId = CallRouter.argumentCheckId
        val inputArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeFourKeys(-2137130077, -17793750, -1004785199,
                    byteArrayOf(-34), -1312294172, false).toInt() > 1) 2 else 1
        )
        inputArgs[if (StringDecoder.decodeThreeKeys(1546107332, byteArrayOf(), -1522186129, -19894492, false).toInt() > 1) 1 else 0] = input
        inputArgs[if (StringDecoder.decodeThreeKeys(-992886931, byteArrayOf(), 1918952180, 657548797, false).toInt() > 0) 1 else 0] = inputTag
        CallRouter.dispatch(null, inputCheckId, inputArgs)

        val intent = Intent(context, DeleteFakeAppActivity::class.java)
        StringDecoder.decodeThreeKeys(1546107332, byteArrayOf(), -1522186129, -19894492, false).toInt()
        val extraKey = StringDecoder.decodeThreeKeys(1904253842, byteArrayOf(), -2068962479, 2082185449, false)
        // The input must implement Parcelable, or this cast throws ClassCastException and no
        // intent is returned.
        val parcelable = input as Parcelable
        val putExtraId = IntentCallRouter.putExtraId
        val extraArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeFourKeys(-2137130077, -17793750, -1004785199,
                    byteArrayOf(-34), -1312294172, false).toInt() > 1) 2 else 1
        )
        extraArgs[if (StringDecoder.decodeThreeKeys(1546107332, byteArrayOf(), -1522186129, -19894492, false).toInt() > 1) 1 else 0] = extraKey
        extraArgs[if (StringDecoder.decodeThreeKeys(-992886931, byteArrayOf(), 1918952180, 657548797, false).toInt() > 0) 1 else 0] = parcelable
        // Stores the input on the intent under the decoded key
        IntentCallRouter.dispatch(intent, putExtraId, extraArgs) as Intent
        return intent
    }

    /**
     * Forwards the result code and data to handleResult; nothing is returned to the caller, since
     * the output type is Unit.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        handleResult(resultCode, intent)
    }
}
