/*
 * Adapts an activity-result launch that starts PinSign25Activity and reads back a PinResult.
 * createIntent formats the current time, stores that text in preferences, and builds an Intent
 * that carries the request as a Parcelable extra. parseResult reads a PinResult extra from the
 * returned Intent, using a class-typed lookup on API 33 and later. It falls back to a
 * user-cancelled result whenever no result is found.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.PinSign25Activity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PinSignContract : ActivityResultContract<PinRequest, PinResult?>() {
  override fun createIntent(context: Context, input: PinRequest): Intent {
    // The pattern and the Locale both come from dispatcher calls, and a non-Locale value would
    // throw ClassCastException at this cast.
    val format: SimpleDateFormat = SimpleDateFormat(
      StringDecoder.decodeStringF(byteArrayOf(), 1353062791, -1803223976, 1426960957, false),
      CallDispatcher3.invokeCode(null, CallDispatcher3.decodedIntConstant041, arrayOfNulls<Any>(0)) as Locale
    )
    val date: Date = Date()
    // Formats the moment the request is created, and dateStr is the text stored below.
    val dateStr: String = CallDispatcher2.invokeCode(format, CallDispatcher2.decodedIntConstant092, arrayOf<Any?>(date)) as String
    // Timestamp of this request, saved to preferences
    PreferenceStore3(context).putString(StringDecoder.decodeStringE(1947087416, byteArrayOf(), 1682872250, false), dateStr)
    val intent: Intent = Intent(context, PinSign25Activity::class.java)
    // The request is cast to Parcelable and passed with a key to a dispatcher call, whose result
    // is cast back to an Intent.
    val intentWithInput: Intent = CallDispatcher2.invokeCode(
      intent,
      CallDispatcher2.decodedIntConstant097,
      arrayOf<Any?>(StringDecoder.decodeStringD(byteArrayOf(), 1050893311, 1424396836, false), input as Parcelable)
    ) as Intent
    // The returned Intent comes from one more dispatcher call on intentWithInput, not from
    // intentWithInput itself.
    return CodeDispatcher.invokeCode(intentWithInput, CodeDispatcher.decodedIntConst128, arrayOfNulls<Any>(0)) as Intent
  }

  /**
   * resultCode is ignored, so only the Intent's extra decides the outcome.
   */
  override fun parseResult(resultCode: Int, intent: Intent?): PinResult? {
    val result: PinResult? = if (intent != null) {
      val key: String = StringDecoder.decodeStringG(-746701509, byteArrayOf(), -316413801, -341648173, 321242294, false)
      // API 33 added the class-typed extra lookup, and older releases use the untyped call and
      // rely on the cast below.
      val extra: Any? = if (Build.VERSION.SDK_INT >= 33) {
        CallDispatcher3.invokeCode(intent, CallDispatcher3.decodedIntConstant077, arrayOf<Any?>(key, PinResult::class.java))
      } else {
        CallDispatcher3.invokeCode(intent, CallDispatcher3.legacyExtraCode, arrayOf<Any?>(key))
      }
      // An extra of the wrong type fails this cast, and a missing one yields null.
      extra as PinResult?
    } else {
      null
    }
    // No result returned is treated as a cancellation by the user
    return result ?: PinResult.CancelledResult(PinResult.CancelReason.FromUser)
  }
}
