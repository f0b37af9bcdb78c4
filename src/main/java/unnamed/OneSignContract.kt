/*
 * Launches OneSignActivity with the caller's CloudUploadArgs and reads a OneSignResult back.
 * createIntent first formats the current time and stores it in PreferenceStore3, then attaches the
 * input as a Parcelable extra and passes the intent through IntentCalls. parseResult reads the
 * result extra, using the typed lookup on API 33 and later, and treats a missing intent or extra
 * as a user cancellation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OneSignContract : ActivityResultContract<CloudUploadArgs, OneSignResult>() {
    override fun createIntent(context: Context, input: CloudUploadArgs): Intent {
        // Array sizes and slots are taken from decoded values, as the calls expect them.
        val localeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), 485153076, -1315553380, -1209242759, -1176798080, false)) > 1) 1 else 0
        )
        // The pattern comes from a decoded string, and the Locale is whatever LookupCalls returns
        // for LOCALE with localeArgs.
        val format = SimpleDateFormat(
            StringDecoder.decodeStringD(-10848341, 1394989968, byteArrayOf(), 301648934, false),
            LookupCalls.invokeCode(null, LookupCalls.LOCALE, localeArgs) as Locale
        )
        val date = Date()
        val formatArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringD(-1314098651, 1718784554, byteArrayOf(), 1747591020, false)) > 0) 1 else 0
        )
        formatArgs[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), 485153076, -1315553380, -1209242759, -1176798080, false)) > 1) 1 else 0] = date
        val formattedRequestTime = ValueCalls.invokeCode(format, ValueCalls.FORMAT, formatArgs) as String
        // The timestamp is stored before the intent is built, so it is written every time
        // createIntent runs, whether or not the activity later returns a result.
        PreferenceStore3(context).put(StringDecoder.decodeStringE(-1735994170, 1022668980, 1884578443, -514082584, byteArrayOf(), false), formattedRequestTime)
        val intent = Intent(context, OneSignActivity::class.java)
        val extraKey = StringDecoder.decodeStringC(byteArrayOf(), 1647329923, 14877146, 1453651830, 226074519, false)
        // Throws ClassCastException if the given CloudUploadArgs instance is not Parcelable.
        val parcelable = input as Parcelable
        val extraArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringA(-1323329272, -678623025, byteArrayOf(63), false)) <= 3) 2 else 3
        )
        // Slots 0 and 1 hold the key and value for PUT_EXTRA. When the array has a third slot, it
        // stays null.
        extraArgs[0] = extraKey
        extraArgs[1] = parcelable
        val intentWithExtra = ValueCalls.invokeCode(intent, ValueCalls.PUT_EXTRA, extraArgs) as Intent
        return IntentCalls.invokeCode(intentWithExtra, IntentCalls.TRANSFORM, emptyArray<Any?>()) as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OneSignResult {
        val result: OneSignResult? = if (intent != null) {
            val extraKey = StringDecoder.decodeStringH(byteArrayOf(), 1054093765, 615323607, false)
            Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), 485153076, -1315553380, -1209242759, -1176798080, false))
            // From API 33 the lookup also receives OneSignResult's class. Below that, only the key
            // is passed.
            val extra: Any? = if (Build.VERSION.SDK_INT >= 33) {
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringA(-1323329272, -678623025, byteArrayOf(63), false)) <= 3) 2 else 3
                )
                args[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), 485153076, -1315553380, -1209242759, -1176798080, false)) > 1) 1 else 0] = extraKey
                args[if (Integer.parseInt(StringDecoder.decodeStringD(-1314098651, 1718784554, byteArrayOf(), 1747591020, false)) > 0) 1 else 0] = OneSignResult::class.java
                LookupCalls.invokeCode(intent, LookupCalls.PARCELABLE_EXTRA_TYPED, args)
            } else {
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringD(-1314098651, 1718784554, byteArrayOf(), 1747591020, false)) > 0) 1 else 0
                )
                args[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), 485153076, -1315553380, -1209242759, -1176798080, false)) > 1) 1 else 0] = extraKey
                LookupCalls.invokeCode(intent, LookupCalls.PARCELABLE_EXTRA, args)
            }
            // A null extra stays null through both casts. A non-null value that is not a
            // OneSignResult throws ClassCastException.
            extra as Parcelable? as OneSignResult?
        } else {
            null
        }
        // A null intent or a missing extra becomes AuthCancelled with reason FromUser, so the
        // caller always receives a non-null result.
        return result ?: OneSignResult.AuthCancelled(OneSignResult.CancelReason.FromUser)
    }
}
