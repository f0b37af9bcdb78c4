/*
 * Defines an ActivityResult contract that opens ZeroPayPopupActivity with a ZeroPayPopupArg and
 * turns the popup's result code into a Boolean. The argument is attached through
 * IntentCallDispatcher with the PUT_EXTRA selector. It uses a key decoded at runtime, with
 * argument slots chosen from parsed decoded integers.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPopupActivity

class ZeroPayPopupContract : ActivityResultContract<ZeroPayPopupArg, Boolean>() {
    override fun createIntent(context: Context, input: ZeroPayPopupArg): Intent {
        val intent = Intent(context, ZeroPayPopupActivity::class.java)
        // The parsed result is discarded, so this line only runs the decode and parse, which
        // throws NumberFormatException if the text is not an integer.
        Integer.parseInt(StringDecoder.decode(1553426421, -658239493, 652512061, byteArrayOf(), -1717563643, false))
        val extraKey = StringDecoder.decode(2140102057, -448731266, -1941188256, byteArrayOf(), 499416747, false)
        // Argument slots are resolved at runtime from the decoded values
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decode(-1670327884, -1854568549, byteArrayOf(114), 1050115355, 1763816573, false)
                ) <= 1
            ) 1 else 2
        )
        // Key and input each go to index 0 or 1, and the array has two slots only when the size
        // check parsed above 1.
        args[if (Integer.parseInt(
                StringDecoder.decode(1553426421, -658239493, 652512061, byteArrayOf(), -1717563643, false)
            ) > 1
        ) 1 else 0] = extraKey
        args[if (Integer.parseInt(StringDecoder.decode(1174228967, -1930227531, byteArrayOf(91), false)) > 0) 1 else 0] =
            input
        // The dispatcher receives the intent itself, and this same intent object is returned
        // afterwards.
        IntentCallDispatcher.dispatch(intent, IntentCallDispatcher.PUT_EXTRA, args)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        val expectedCode =
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-100, 51), 89125550, -537409668, false)) > -2) -1 else -2
        // Both branches derive their Boolean from parsed decoded values, never from the returned
        // intent.
        return if (resultCode == expectedCode) {
            Integer.parseInt(StringDecoder.decode(1174228967, -1930227531, byteArrayOf(91), false)) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decode(1553426421, -658239493, 652512061, byteArrayOf(), -1717563643, false)
            ) > 1
        }
    }
}
