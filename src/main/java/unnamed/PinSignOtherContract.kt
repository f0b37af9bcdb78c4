/*
 * An ActivityResultContract that starts PinSign25Activity with the signing route arguments and
 * turns the returned Intent into a PinSignOutcome. createIntent first formats the current time
 * with SimpleDateFormat and stores it in PreferenceStore3. It then attaches the input as a
 * Parcelable extra and passes the Intent through CallRouter before returning it. parseResult reads
 * a Parcelable extra by key and falls back to a user-cancel outcome.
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

class PinSignOtherContract :
    ActivityResultContract<PinSign25SigningRouteArgs<CacheKey.Value>, PinSignOutcome<out SignedData2.Value>>() {
    override fun createIntent(
        context: Context,
        input: PinSign25SigningRouteArgs<CacheKey.Value>
    ): Intent {
        val maxExtraArgs = 3

        // Calls go through index-based dispatchers; argument slots depend on encoded constants.
        val dateFormat = SimpleDateFormat(
            StringDecoder.decode(-1465564152, -1184664826, 1489157081, byteArrayOf(), false),
            Dispatcher.call(
                null,
                Dispatcher.GET_LOCALE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(-539400899, byteArrayOf(51), -2089722663, 545074011, 1950479529, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as Locale
        )
        val date = Date()
        val formatIndex = CallSwitch.FORMAT_DATE
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(37692205, byteArrayOf(14), -1638622911, 967932317, 28415241, false)
                    .toInt() > 0
            ) 1 else 0
        )
        formatArgs[
            if (StringDecoder.decode(-539400899, byteArrayOf(51), -2089722663, 545074011, 1950479529, false)
                    .toInt() > 1
            ) 1 else 0
        ] = date
        // Casting to String means the FORMAT_DATE call must return the formatted date text, or a
        // ClassCastException follows.
        val currentTimestamp = CallSwitch.call(dateFormat, formatIndex, formatArgs) as String
        // Runs on each createIntent call, before any Intent exists, so the timestamp is stored
        // even if the launch later fails.
        PreferenceStore3(context).saveString(
            StringDecoder.decode(1483699163, -582583517, -1933426431, byteArrayOf(), false),
            currentTimestamp
        )
        val intent = Intent(context, PinSign25Activity::class.java)
        val argsKey = StringDecoder.decode(-1527980378, byteArrayOf(), 431338912, false)
        // An unchecked cast: route args that do not implement Parcelable throw ClassCastException
        // here, before any extra is added.
        val parcelable = input as Parcelable
        val putExtraIndex = CallSwitch.PUT_EXTRA
        // Two slots when the decoded number is at most 3, otherwise three; only slots 0 and 1 are
        // filled, with the key and the Parcelable.
        val putExtraSize =
            if (StringDecoder.decode(byteArrayOf(-40), -1669445511, 1730560663, 2095646660, false).toInt() <= 3) 2
            else maxExtraArgs
        val putExtraArgs = arrayOfNulls<Any>(putExtraSize)
        putExtraArgs[0] = argsKey
        putExtraArgs[1] = parcelable
        val intentWithArgs = CallSwitch.call(intent, putExtraIndex, putExtraArgs) as Intent
        // The launcher receives the Intent returned by CallRouter.PREPARE_INTENT, called with no
        // arguments, not the one built above.
        return CallRouter.call(intentWithArgs, CallRouter.PREPARE_INTENT, emptyArray<Any?>()) as Intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): PinSignOutcome<SignedData2.Value> {
        val returnedResult = intent?.let {
            val key = StringDecoder.decode(-201393263, -1479158118, byteArrayOf(), -1276750818, -1092112892, false)
            val secondSlot = 1
            StringDecoder.decode(-539400899, byteArrayOf(51), -2089722663, 545074011, 1950479529, false).toInt()
            // On Android 13 (TIRAMISU) and later, the lookup also takes the expected class; older
            // versions use the key-only lookup.
            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val typedIndex = Dispatcher.GET_PARCELABLE_EXTRA_OF_TYPE
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(-40), -1669445511, 1730560663, 2095646660, false)
                            .toInt() <= 3
                    ) 2 else 3
                )
                args[
                    if (StringDecoder.decode(-539400899, byteArrayOf(51), -2089722663, 545074011, 1950479529, false)
                            .toInt() > 1
                    ) 1 else 0
                ] = key
                // PinSignOutcome's class is the type argument for the typed lookup.
                args[
                    if (StringDecoder.decode(37692205, byteArrayOf(14), -1638622911, 967932317, 28415241, false)
                            .toInt() <= 0
                    ) 0 else secondSlot
                ] = PinSignOutcome::class.java
                Dispatcher.call(it, typedIndex, args)
            } else {
                val index = Dispatcher.GET_PARCELABLE_EXTRA
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decode(37692205, byteArrayOf(14), -1638622911, 967932317, 28415241, false)
                            .toInt() > 0
                    ) 1 else 0
                )
                args[
                    if (StringDecoder.decode(-539400899, byteArrayOf(51), -2089722663, 545074011, 1950479529, false)
                            .toInt() <= 1
                    ) 0 else secondSlot
                ] = key
                Dispatcher.call(it, index, args)
            }
            // A null extra stays null through both casts and reaches the fallback; an extra of
            // another class throws ClassCastException.
            val outcome = (extra as Parcelable?) as PinSignOutcome<SignedData2.Value>?
            outcome
        }
        // Both a null Intent and a missing extra produce Canceled with FromUser, so callers cannot
        // tell the two apart.
        return returnedResult ?: PinSignOutcome.Canceled(PinSign25SigningCancelReason.FromUser)
    }
}
