/*
 * Launches the PIN registration screen and turns its result intent back into a PinRegisterResult.
 * createIntent formats the current time with a decoded pattern and a dispatcher-supplied Locale,
 * saves that text in DefaultPreferences, and attaches it to the launch intent as an extra.
 * parseResult reads one extra through CallDispatcher3, with a typed lookup from API 33. Platform
 * calls go through dispatcher objects keyed by op codes, with argument arrays sized and indexed
 * from decoded numeric strings.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.login.presentation.pin.register.SimplePinNumberRegisterActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class PinRegisterContract : ActivityResultContract<Unit, PinRegisterResult>() {
    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): PinRegisterResult {
        // A null intent skips the block and yields PinRegisterResult.Empty. A missing extra also
        // becomes null inside the block, so it falls through the elvis operator to Empty too.
        val nsComposeIntent = intent?.run {
            // The decoded string is the extra's name and is passed as an argument in both API
            // branches.
            val decodeStringA = StringDecoder.decodeStringA(-823824082, -1609491532, byteArrayOf(), false)
            Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 681122119, 724786932, 1162277923, 1952297787, false))
            // The result extra is read through the call dispatcher, with the typed lookup on API 33+
            val extra = if (Build.VERSION.SDK_INT >= 33) {
                // The array length comes from comparing a decoded number, so it is either 3 or 2.
                // Only the two slots set below are filled.
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringB(-595404610, byteArrayOf(), -980722033, false)) > 3) 3 else 2
                )
                // This slot takes the extra name, and the next slot takes the target class used
                // for the typed lookup.
                args[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 681122119, 724786932, 1162277923, 1952297787, false)) > 1) 1 else 0] =
                    decodeStringA
                args[if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(34), 1505968295, 1491733725, false)) > 0) 1 else 0] =
                    PinRegisterResult::class.java
                CallDispatcher3.invokeByCode(this, CallDispatcher3.parcelableExtraOp33, args)
            } else {
                // Before API 33 the lookup takes only the extra name, so the array is sized from a
                // decoded comparison to hold one element.
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(34), 1505968295, 1491733725, false)) > 0) 1 else 0
                )
                args[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 681122119, 724786932, 1162277923, 1952297787, false)) > 1) 1 else 0] =
                    decodeStringA
                CallDispatcher3.invokeByCode(this, CallDispatcher3.parcelableExtraOp, args)
            }
            // The cast accepts null. A value of any other type would throw ClassCastException
            // here.
            extra as PinRegisterResult?
        } ?: PinRegisterResult.Empty()
        return nsComposeIntent
    }

    /**
     * The input is Unit, so the intent depends only on the context and the current time.
     */
    override fun createIntent(
        context: Context,
        input: Unit,
    ): Intent {
        // The pattern text and the Locale both come from decoded values. The dispatcher result
        // must be a Locale, or the cast throws.
        val formatter = SimpleDateFormat(
            StringDecoder.decodeStringB(1042237903, byteArrayOf(), -1108059167, false),
            CallDispatcher3.invokeByCode(
                null,
                CallDispatcher3.localeOp,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 681122119, 724786932, 1162277923, 1952297787, false)) > 1) 1 else 0
                ),
            ) as Locale,
        )
        val date = Date()
        val formatArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(34), 1505968295, 1491733725, false)) > 0) 1 else 0
        )
        formatArgs[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 681122119, 724786932, 1162277923, 1952297787, false)) > 1) 1 else 0] =
            date
        // The formatted text is used twice below, so the saved preference and the extra always
        // carry the same timestamp.
        val now = Dispatcher.invokeByCode(formatter, Dispatcher.dateFormatOp, formatArgs) as String

        // The formatted timestamp is stored and also handed to the register screen
        DefaultPreferences(context).putString(
            StringDecoder.decodeStringD(303785583, byteArrayOf(), -453117464, -322742885, false),
            now,
        )
        // The intent is explicit and targets the registration activity within the app.
        val dintent = Intent(context, SimplePinNumberRegisterActivity::class.java)
        val extraKey = StringDecoder.decodeStringA(-1986747444, -1763520593, byteArrayOf(), false)
        val extraArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeStringB(-595404610, byteArrayOf(), -980722033, false)) > 3) 3 else 2
        )
        // Slot 0 holds the extra key and slot 1 holds the timestamp value.
        extraArgs[0] = extraKey
        extraArgs[1] = now
        // The dispatcher's return value is cast to Intent and handed back as the launch intent.
        return IntentDispatcher.dispatchByCode(dintent, IntentDispatcher.decodedIntConst128, extraArgs) as Intent
    }
}
