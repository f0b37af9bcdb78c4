/*
 * Builds the launch intent for PinSign25Activity from a SignUpResult and turns the returned intent
 * back into a PinSignResult. Most steps go through reflective invoker objects. Each target is
 * picked by a constant, and each argument array is sized and indexed from decoded strings. Before
 * the intent is built, createIntent formats the current time and stores it with PreferenceStore,
 * so each launch records a timestamp. parseResult falls back to PinSignResult.Cancelled when the
 * intent is null or carries no extra.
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

/**
 * PinSign25Activity를 실행하는 ActivityResultContract.
 *
 * [SignUpResult]를 입력받아 [PinSignResult]를 반환합니다.
 */
class PinSignContract : ActivityResultContract<SignUpResult, PinSignResult>() {

    /**
     * Runs two context calls, the first with the context and the second with the input. It then
     * saves the timestamp and attaches the input as a parcelable extra. The intent it returns is
     * the one produced by the transform call, not the one built first.
     */
    override fun createIntent(context: Context, input: SignUpResult): Intent {
        // 인덱스로 지정된 메서드를 리플렉션 디스패처를 통해 호출
        val contextValue = StringDecoder.decode(1943075663, byteArrayOf(), -773496342, -572979562, false)
        val contextCall = StaticInvoker.CONTEXT_STRING_CALL
        // The array length and slot indices come from comparing decoded strings parsed with toInt,
        // which throws NumberFormatException if the decoded text is not an integer.
        val contextArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1716191436, 2129254869, 1119209788, byteArrayOf(-96), 112312914, false).toInt() > 3) 3 else 2
        )
        contextArgs[if (StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt() > 1) 1 else 0] = context
        contextArgs[if (StringDecoder.decode(-917505013, byteArrayOf(-41), 552452695, false).toInt() > 0) 1 else 0] = contextValue
        StaticInvoker.invoke(null, contextCall, contextArgs)

        val inputValue = StringDecoder.decode(byteArrayOf(), 564721224, 529764989, -1394276706, -1971874437, false)
        val inputCall = StaticInvoker.CONTEXT_STRING_CALL
        val inputArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1716191436, 2129254869, 1119209788, byteArrayOf(-96), 112312914, false).toInt() <= 3) 2 else 3
        )
        inputArgs[if (StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt() > 1) 1 else 0] = input
        inputArgs[if (StringDecoder.decode(-917505013, byteArrayOf(-41), 552452695, false).toInt() > 0) 1 else 0] = inputValue
        StaticInvoker.invoke(null, inputCall, inputArgs)

        // The pattern is decoded, and the locale comes from an invoker call whose result must be a
        // Locale, or the cast throws ClassCastException.
        val format = SimpleDateFormat(
            StringDecoder.decode(-43792794, 300650724, byteArrayOf(), false),
            LocaleIntentInvoker.invoke(
                null,
                LocaleIntentInvoker.LOCALE,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt() > 1) 1 else 0
                )
            ) as Locale
        )
        val date = Date()
        val formatCall = FormatIntentInvoker.FORMAT_DATE
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-917505013, byteArrayOf(-41), 552452695, false).toInt() > 0) 1 else 0
        )
        formatArgs[if (StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt() > 1) 1 else 0] = date
        // The formatted text is cast to String and saved before the intent exists, so the
        // timestamp is written even if a later call throws.
        val timestamp = FormatIntentInvoker.invoke(format, formatCall, formatArgs) as String
        PreferenceStore(context).saveString(
            StringDecoder.decode(-113265839, -1608274340, 424781881, 2046383523, byteArrayOf(), false),
            timestamp
        )

        val intent = Intent(context, PinSign25Activity::class.java)
        val extraKey = StringDecoder.decode(1929076704, byteArrayOf(), 1219393881, -1794821842, false)
        // Throws ClassCastException unless the SignUpResult instance implements Parcelable.
        val parcelable = input as Parcelable
        val extraCall = FormatIntentInvoker.EXTRA_PUT
        val extraSize =
            if (StringDecoder.decode(-1716191436, 2129254869, 1119209788, byteArrayOf(-96), 112312914, false).toInt() > 1) 2 else 1
        val launchArgs = arrayOfNulls<Any>(2)
        val extraArgs = arrayOfNulls<Any>(extraSize)
        extraArgs[0] = extraKey
        extraArgs[1] = parcelable
        val intentWithExtra = FormatIntentInvoker.invoke(intent, extraCall, extraArgs) as Intent
        val noArgs = arrayOf<Any?>()
        // Called with an empty argument array. Its returned Intent is the one passed to the final
        // static call and returned to the launcher.
        val launchIntent = IntentInvoker.invoke(intentWithExtra, IntentInvoker.TRANSFORM_INTENT, noArgs) as Intent
        launchArgs[0] = launchIntent
        launchArgs[1] = StringDecoder.decode(1947614742, byteArrayOf(), -897542104, 647384273, false)
        StaticInvoker.invoke(null, StaticInvoker.INTENT_STRING_CALL, launchArgs)
        return launchIntent
    }

    /**
     * Reads the result extra under a decoded key and maps a null intent or a null extra to
     * Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PinSignResult {
        val result: PinSignResult?
        if (intent != null) {
            val key = StringDecoder.decode(975780221, -1149952038, byteArrayOf(), false)
            StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt()
            val extra: Any?
            if (Build.VERSION.SDK_INT >= 33) {
                val extraCall = LocaleIntentInvoker.EXTRA_WITH_CLASS
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1716191436, 2129254869, 1119209788, byteArrayOf(-96), 112312914, false).toInt() <= 3) 2 else 3
                )
                args[if (StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt() > 1) 1 else 0] = key
                args[if (StringDecoder.decode(-917505013, byteArrayOf(-41), 552452695, false).toInt() > 0) 1 else 0] =
                    PinSignResult::class.java
                extra = LocaleIntentInvoker.invoke(intent, extraCall, args)
            } else {
                val extraCall = LocaleIntentInvoker.EXTRA_BY_KEY
                val args = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-917505013, byteArrayOf(-41), 552452695, false).toInt() > 0) 1 else 0
                )
                args[if (StringDecoder.decode(236764978, -490940285, -1079820966, byteArrayOf(122), false).toInt() > 1) 1 else 0] = key
                extra = LocaleIntentInvoker.invoke(intent, extraCall, args)
            }
            // A null extra stays null through the nullable casts. A non-null value that is not a
            // PinSignResult throws ClassCastException instead of falling back to Cancelled.
            result = (extra as Parcelable?) as PinSignResult?
        } else {
            result = null
        }
        return result ?: PinSignResult.Cancelled
    }
}
