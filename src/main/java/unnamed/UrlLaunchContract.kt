/*
 * ActivityResultContract that turns a UrlLaunchRequest into an Intent and maps the returned result
 * code to a VpSubmitState. createIntent builds the Intent from a decoded action string. It
 * attaches the request URL as a Uri extra when the blank check allows it, then applies more
 * dispatcher calls to the same Intent. Last, it passes in a class name from a context lookup when
 * that name is non-null. parseResult gives Active only when resultCode equals okCode, and Idle for
 * any other code.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import timber.log.Timber

class UrlLaunchContract : ActivityResultContract<UrlLaunchRequest, VpSubmitState>() {

    override fun createIntent(context: Context, input: UrlLaunchRequest): Intent {
        val intent = Intent(StringDecoder.decode(886492603,-2011870865, byteArrayOf(), 2074950270, false))
        StringDecoder.decode(byteArrayOf((-39).toByte()), -1866625816, -1397240198, 1579952302, false).toInt()
        val blankArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(11), 1981855549, -963703936, false).toInt() > 0) 1 else 0
        )
        // The URL is placed in the argument array read by the blankCheckCode call.
        blankArgs[if (StringDecoder.decode(byteArrayOf((-39).toByte()), -1866625816, -1397240198, 1579952302, false).toInt() > 1) 1 else 0] = input.url
        // The URL is attached as an extra only when it is not blank.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.blankCheckCode, blankArgs) as Boolean) &&
            StringDecoder.decode(byteArrayOf(11), 1981855549, -963703936, false).toInt() > 0
        ) {
            DispatchTable.dispatchCall(intent, DispatchTable.intentNoArgCode, arrayOf<Any?>()) as Intent
            // The extra's key is decoded at this point.
            val PARAM_URL_PACKAGE = StringDecoder.decode(72830342, 655601044, byteArrayOf(), -1907193451, 1638350678, false)
            // The URL string becomes a Uri through CallDispatcher3, and any non-Uri result fails
            // the cast.
            val urlValue: Parcelable = CallDispatcher3.invokeCode(null, CallDispatcher3.opCode065, arrayOf<Any?>(input.url)) as Uri
            val extraIntent = MemberDispatcher.dispatch(
                intent,
                MemberDispatcher.putExtraCode,
                arrayOf<Any?>(PARAM_URL_PACKAGE, urlValue)
            ) as Intent
            // The Intent returned by putExtraCode is passed on to the intentCallCode table entry.
            ConstantTable.invokeByCode(null, ConstantTable.intentCallCode, arrayOf<Any?>(extraIntent))
        } else {
            DispatchTable.dispatchCall(intent, DispatchTable.intentNoArgCode, arrayOf<Any?>()) as Intent
        }
        CodeDispatcher.dispatchByCode(intent, CodeDispatcher.decodedIntConst128, arrayOf<Any?>()) as Intent
        // When the lookup returns null, the step below is skipped and the Intent is returned
        // without it.
        val activityClassName = MethodDispatcher.invokeByCode(null, MethodDispatcher.contextLookupCode, arrayOf<Any?>(context)) as String?
        if (activityClassName != null) {
            CallDispatcher3.invokeCode(intent, CallDispatcher3.stringArgCode, arrayOf<Any?>(activityClassName)) as Intent
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): VpSubmitState {
        Timber.d(
            "resultCode{$resultCode}, ",
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf((-39).toByte()), -1866625816, -1397240198, 1579952302, false).toInt() <= 1) 0 else 1
            )
        )
        // okCode is -1 or -2 depending on a decoded constant. If it is -1, which is Android's
        // Activity.RESULT_OK value, a resultCode of -1 gives Active and 0 gives Idle.
        val okCode = if (StringDecoder.decode(byteArrayOf((-11).toByte(), 64), -76933712, 1818742449, false).toInt() > -2) -1 else -2
        return if (resultCode == okCode) VpSubmitState.Active else VpSubmitState.Idle
    }
}
