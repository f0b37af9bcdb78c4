/*
 * Launches PinSign25Activity for a signing request and turns its reply into a PinSignOutcome.
 * Before launching, createIntent formats the current time with a decoded date pattern and locale
 * and stores it through PreferenceStore3. It then places the route arguments in the intent as a
 * Parcelable extra under a decoded key. parseResult reads the outcome back from the returned
 * intent, choosing the extra lookup by Android version, and does not consult resultCode. A missing
 * intent or a missing extra is reported as a cancel by the user.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.pinsign.presentation.PinSign25Activity
import com.dalridex.oqf.pinsign.presentation.PinSign25SigningCancelReason

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PinSign25Contract :
    ActivityResultContract<
        PinSign25SigningRouteArgs<CacheKey.Entry>,
        PinSignOutcome<out SignedData2.SingleSignedData>,
        >() {

    /**
     * Every call saves the timestamp under the same decoded key, so each launch overwrites the
     * value stored by the previous one.
     */
    override fun createIntent(context: Context, input: PinSign25SigningRouteArgs<CacheKey.Entry>): Intent {
        val dateFormat = SimpleDateFormat(
            StringDecoder.decodeStringG(byteArrayOf(), 1013734146, -336703204, 4607511, -1614005924, false),
            CallDispatcher3.invokeCode(
                null,
                CallDispatcher3.localeCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), 1829735369, 1893461876, 593045749, -1040937372, false).toInt() > 1) 1 else 0)
            ) as Locale
        )
        // Captures the current time at launch; the formatter turns it into the string that gets
        // saved.
        val date = Date()
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringH(-989965850, byteArrayOf(), 1904164418, 992439393, -930272142, false).toInt() > 0) 1 else 0
        )
        formatArgs[if (StringDecoder.decodeStringG(byteArrayOf(), 1829735369, 1893461876, 593045749, -1040937372, false).toInt() > 1) 1 else 0] = date
        val timestamp = DispatchHelper.dispatch(dateFormat, DispatchHelper.formatCode, formatArgs) as String
        // Saves the formatted current time before launching the activity.
        val prefStore = PreferenceStore3(context)
        prefStore.save(StringDecoder.decodeStringA(-69774978, 1436613753, byteArrayOf(), false), timestamp)

        val intent = Intent(context, PinSign25Activity::class.java)
        val extraKey = StringDecoder.decodeStringH(1688597544, byteArrayOf(), 1978895896, 1462060363, -77621268, false)
        // The route arguments must be Parcelable; any other input throws ClassCastException here,
        // before the activity starts.
        val parcelable = input as Parcelable
        // The array length comes from a decoded comparison; the key and value are written to slots
        // 0 and 1.
        val putExtraArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringF(byteArrayOf(-73), -1680003362, 1747123013, false).toInt() <= 1) 1 else 2
        )
        putExtraArgs[0] = extraKey
        putExtraArgs[1] = parcelable
        val extraIntent = DispatchHelper.dispatch(intent, DispatchHelper.putExtraCode, putExtraArgs) as Intent
        // The Intent handed back to the launcher is whatever the intentCode call yields for the
        // intent carrying the extra.
        return CallTable.call(extraIntent, CallTable.intentCode, arrayOf<Any?>()) as Intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PinSignOutcome<out SignedData2.SingleSignedData> {
        // A null intent skips the read entirely and falls through to the cancel default.
        val result = intent?.let {
            val tag = StringDecoder.decodeStringA(-1421178564, -837473985, byteArrayOf(), false)
            StringDecoder.decodeStringG(byteArrayOf(), 1829735369, 1893461876, 593045749, -1040937372, false).toInt()
            // On API 33 and higher the lookup gets both the tag and the PinSignOutcome class;
            // older versions pass only the tag through the legacy code.
            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringF(byteArrayOf(-73), -1680003362, 1747123013, false).toInt() > 1) 2 else 1
                )
                args[if (StringDecoder.decodeStringG(byteArrayOf(), 1829735369, 1893461876, 593045749, -1040937372, false).toInt() > 1) 1 else 0] = tag
                args[if (StringDecoder.decodeStringH(-989965850, byteArrayOf(), 1904164418, 992439393, -930272142, false).toInt() > 0) 1 else 0] =
                    PinSignOutcome::class.java
                CallDispatcher3.invokeCode(it, CallDispatcher3.parcelableApi33Code, args)
            } else {
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringH(-989965850, byteArrayOf(), 1904164418, 992439393, -930272142, false).toInt() > 0) 1 else 0
                )
                args[if (StringDecoder.decodeStringG(byteArrayOf(), 1829735369, 1893461876, 593045749, -1040937372, false).toInt() > 1) 1 else 0] = tag
                CallDispatcher3.invokeCode(it, CallDispatcher3.legacyCode, args)
            }
            // A value that is not Parcelable, or not a PinSignOutcome, throws ClassCastException;
            // only the type argument goes unchecked.
            @Suppress("UNCHECKED_CAST")
            (extra as Parcelable?) as PinSignOutcome<out SignedData2.SingleSignedData>?
        }

        // A null intent and an absent extra both end here as Canceled with FromUser, whatever
        // resultCode was.
        return result ?: PinSignOutcome.Canceled(PinSign25SigningCancelReason.FromUser)
    }
}
