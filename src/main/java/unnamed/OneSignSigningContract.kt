/*
 * Launches OneSignActivity for a single-item signing request and converts that activity's reply
 * back into a SigningResult. createIntent passes the context and then the request, each paired
 * with a decoded label, to ConstantTable.invokeCode, and stores the current time as a formatted
 * string through PreferenceStore3. It then hands the intent, an extra name and the request to
 * dispatch.dispatch, transforms the intent that comes back, runs a final check on it and returns
 * it. parseResult reads an extra from the returned intent and treats a missing intent or extra as
 * a cancellation by the user.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The input is limited to single-item requests, and the out-projected output type lets parseResult
 * return any subtype of single signed data.
 */
class OneSignSigningContract : ActivityResultContract<SigningRequest<SigningData.SigningDataSingle>, SigningResult<out SignedData.SignedDataSingle>>() {

    override fun createIntent(
        context: Context,
        input: SigningRequest<SigningData.SigningDataSingle>
    ): Intent {
        val contextLabel = StringDecoder.decodeNum1(608738599, 1226559795, byteArrayOf(), 689569458, -798642997, false)
        val contextCheck = ConstantTable.paramCheckIndex
        val arity = StringDecoder.decodeNum2(-2105378037, byteArrayOf(0x10), 1841450683, -42914187, false).toInt()
        // The array has two slots when the decoded arity is three or less and three slots
        // otherwise. Each of the next two writes picks slot 1 or slot 0 from its own decoded
        // number, so when both pick the same slot the label replaces the context.
        val contextArgs = arrayOfNulls<Any>(if (arity <= 3) 2 else 3)
        contextArgs[if (StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt() > 1) 1 else 0] = context
        contextArgs[if (StringDecoder.decodeNum3(byteArrayOf(), 93597821, 1562202181, false).toInt() > 0) 1 else 0] = contextLabel
        ConstantTable.invokeCode(null, contextCheck, contextArgs)

        // This repeats the context step for the request, with its own label and the same
        // slot-choosing rules.
        val inputLabel = StringDecoder.decodeNum3(byteArrayOf(), -1591753486, 1492312418, false)
        val inputCheck = ConstantTable.paramCheckIndex
        val inputArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNum2(-2105378037, byteArrayOf(0x10), 1841450683, -42914187, false).toInt() > 1) 2 else 1)
        inputArgs[if (StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt() > 1) 1 else 0] = input
        inputArgs[if (StringDecoder.decodeNum3(byteArrayOf(), 93597821, 1562202181, false).toInt() > 0) 1 else 0] = inputLabel
        ConstantTable.invokeCode(null, inputCheck, inputArgs)

        // Store the time at which signing was requested
        val format = SimpleDateFormat(
            StringDecoder.decodeText(-365498859, -834189818, -1528233459, 1793110144, byteArrayOf(), false),
            CallDispatcher3.invokeCode(null, CallDispatcher3.localeIndex, arrayOfNulls<Any>(if (StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt() > 1) 1 else 0)) as Locale?
        )
        val date = Date()
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNum3(byteArrayOf(), 93597821, 1562202181, false).toInt() > 0) 1 else 0)
        formatArgs[if (StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt() > 1) 1 else 0] = date
        // The formatted time is cast to String?, so a null result is passed to putString
        // unchanged.
        val timestamp = dispatch.dispatch(format, dispatch.formatIndex, formatArgs) as String?
        PreferenceStore3(context)
            .putString(StringDecoder.decodeKey(byteArrayOf(), 1716417266, 117044763, -1588155522, false), timestamp)

        // The intent names OneSignActivity explicitly, so it only resolves inside this app's
        // package.
        val destination = OneSignActivity::class.java
        val directIntent = Intent(context, destination)
        val extraName = StringDecoder.decodeKey(byteArrayOf(), 622791203, -1952032262, 989597089, false)
        // This cast throws ClassCastException when the request object does not implement
        // Parcelable.
        val parcelable = input as Parcelable
        val extraArgsSize = if (StringDecoder.decodeNum2(-2105378037, byteArrayOf(0x10), 1841450683, -42914187, false).toInt() <= 1) 1 else 2
        val checkArgs = arrayOfNulls<Any>(2)
        val extraArgs = arrayOfNulls<Any>(extraArgsSize)
        // The extra name goes in slot 0 and the request in slot 1, an order that the call through
        // intentIndex depends on.
        extraArgs[0] = extraName
        extraArgs[1] = parcelable
        val withExtra = dispatch.dispatch(directIntent, dispatch.intentIndex, extraArgs) as Intent?
        val intent = ByCodeDispatch.dispatchByCode(withExtra, ByCodeDispatch.intentTransformIndex, arrayOfNulls<Any>(0)) as Intent?

        checkArgs[0] = intent
        // checkArgs pairs the transformed intent with a decoded message for the value check, which
        // runs before the non-null assertion below.
        checkArgs[1] = StringDecoder.decodeMessage(-1060739488, -421243385, 27029318, byteArrayOf(), 738547987, false)
        ConstantTable.invokeCode(null, ConstantTable.valueCheckIndex, checkArgs)
        // This throws NullPointerException if either dispatch step returned null.
        return intent!!
    }

    /**
     * The casts to the generic SigningResult type cannot be checked at run time, so a wrong type
     * argument would only fail later, when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): SigningResult<SignedData.SignedDataSingle> {
        val parsed: SigningResult<SignedData.SignedDataSingle>?
        if (intent != null) {
            val extraName = StringDecoder.decodeLabel(330076424, -386675753, -1832415323, byteArrayOf(), false)
            StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt()
            val extra: Any?
            if (Build.VERSION.SDK_INT >= 33) {
                val args = arrayOfNulls<Any>(if (StringDecoder.decodeNum2(-2105378037, byteArrayOf(0x10), 1841450683, -42914187, false).toInt() <= 3) 2 else 3)
                args[if (StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt() > 1) 1 else 0] = extraName
                args[if (StringDecoder.decodeNum3(byteArrayOf(), 93597821, 1562202181, false).toInt() > 0) 1 else 0] = SigningResult::class.java
                extra = CallDispatcher3.invokeCode(intent, CallDispatcher3.parcelableIndex, args)
            } else {
                val args = arrayOfNulls<Any>(if (StringDecoder.decodeNum3(byteArrayOf(), 93597821, 1562202181, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decodeNum1(1540834574, 1162758625, byteArrayOf(), -26337749, 336927999, false).toInt() > 1) 1 else 0] = extraName
                extra = CallDispatcher3.invokeCode(intent, CallDispatcher3.serializableIndex, args)
            }
            // A non-null extra of another type throws ClassCastException here, and a null extra
            // falls through to the cancel default below.
            parsed = (extra as Parcelable?) as SigningResult<SignedData.SignedDataSingle>?
        } else {
            parsed = null
        }

        // resultCode is never read, so a reply without the extra becomes Canceled(FromUser)
        // whatever code the activity set.
        return parsed
            ?: SigningResult.Canceled(OneSignSigningCancelReason.FromUser) as SigningResult<SignedData.SignedDataSingle>
    }
}
