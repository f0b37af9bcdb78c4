/*
 * Builds the launch Intent for a PIN-signing screen and turns that screen's reply into a
 * CloudResult, as an ActivityResultContract. createIntent first passes the context and the request
 * through ConstantTable calls. It then stores the current date, formatted by a SimpleDateFormat,
 * in PreferenceStore3. Next it attaches the request as a Parcelable extra on an Intent for
 * OneSignActivity, and runs a final IntentCallTable call and ConstantTable check. parseResult
 * reads one extra back, picking its lookup call by SDK level. Most calls go through code-keyed
 * dispatchers, with argument-array sizes and slot indexes taken from parsed decoded values.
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

/**
 * The input is the request to sign, and the output is never null, because a missing reply becomes
 * a cancel event.
 */
class PinSignContract2 : ActivityResultContract<PinSignRequest, CloudResult>() {
    override fun createIntent(context: Context, input: PinSignRequest): Intent {
        val contextName = StringDecoder.decodeString(1051733619, -774443163, 120957723,
            byteArrayOf(), -1026475486, false)
        val checkCode = ConstantTable.checkArgCode
        val slotCount = Integer.parseInt(StringDecoder.decodeValue(-2078683472, 1396110414, byteArrayOf(), 2062591354, false))
        val defaultSlots = 2
        // The array has two slots when the parsed value exceeds 1 and one otherwise. The next two
        // writes pick their indexes from other parsed values, so they stay in bounds only when
        // those values agree with this size.
        val contextArgs = arrayOfNulls<Any>(if (slotCount > 1) 2 else 1)
        contextArgs[if (Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144, -1926290645, byteArrayOf(),
                -1904554157, false)) > 1) 1 else 0] = context
        contextArgs[if (Integer.parseInt(StringDecoder.decodeShort(1635398775, byteArrayOf(127), -1138264287,
                -1030685712, -1456354205, false)) > 0) 1 else 0] = contextName
        // The return value is ignored, so this call matters only for its side effects or for any
        // exception it throws.
        ConstantTable.invokeByCode(null, checkCode, contextArgs)

        // The request itself goes through the same sized-array and indexed-slot pattern as the
        // context above.
        val inputName = StringDecoder.decodeName(byteArrayOf(), -1385896243, -1209328421, false)
        val checkCodeB = ConstantTable.checkArgCode
        val inputArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-2078683472, 1396110414,
                byteArrayOf(), 2062591354, false)) > 1) 2 else 1)
        inputArgs[if (Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144, -1926290645, byteArrayOf(),
                -1904554157, false)) > 1) 1 else 0] = input
        inputArgs[if (Integer.parseInt(StringDecoder.decodeShort(1635398775, byteArrayOf(127), -1138264287,
                -1030685712, -1456354205, false)) > 0) 1 else 0] = inputName
        ConstantTable.invokeByCode(null, checkCodeB, inputArgs)

        // The pattern comes from a decoded string, and the locale is the result of a
        // CallDispatcher3 call cast to Locale; a non-Locale result throws ClassCastException.
        val dateFormat = SimpleDateFormat(
            StringDecoder.decodeFormat(byteArrayOf(), 1113032631, -1018223798, 732411, false),
            CallDispatcher3.invokeCode(null, CallDispatcher3.localeCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144,
                        -1926290645, byteArrayOf(), -1904554157, false)) > 1) 1 else 0)) as Locale
        )
        val date = Date()
        val formatCode = CallDispatcher.formatCode
        val dateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShort(1635398775, byteArrayOf(127),
                -1138264287, -1030685712, -1456354205, false)) > 0) 1 else 0)
        dateArgs[if (Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144, -1926290645, byteArrayOf(),
                -1904554157, false)) > 1) 1 else 0] = date
        // The dispatched result on the formatter with the current Date is cast to String and
        // saved, so this preference write happens on every launch before the Intent is built.
        val currentDate = CallDispatcher.dispatch(dateFormat, formatCode, dateArgs) as String
        PreferenceStore3(context)
            .save(StringDecoder.decodeFormat(byteArrayOf(), 1828172921, 468201920, -850346296, false), currentDate)

        val intent = Intent(context, OneSignActivity::class.java)
        val extraName = StringDecoder.decodeValue(1745896636, 1641412109,
            byteArrayOf(), -1916249059, false)
        // This is an unchecked cast that throws ClassCastException when the request is not
        // Parcelable.
        val parcelable = input as Parcelable
        val putExtraCode = CallDispatcher.parcelableCode
        // extraSlots is either 3 or the default 2, so the writes to indexes 0 and 1 below are
        // always in range.
        val extraSlots = if (Integer.parseInt(StringDecoder.decodeValue(-2078683472, 1396110414, byteArrayOf(),
                2062591354, false)) > 3) 3 else defaultSlots
        val resultCheckArgs = arrayOfNulls<Any>(2)
        val extraArgs = arrayOfNulls<Any>(extraSlots)
        extraArgs[0] = extraName
        extraArgs[1] = parcelable
        val intentWithExtra = CallDispatcher.dispatch(intent, putExtraCode, extraArgs) as Intent
        val noArgs = arrayOf<Any?>()
        // This Intent, not intent or intentWithExtra, is the one checked below and returned to the
        // launcher.
        val serviceIntent = IntentCallTable.dispatchByCode(intentWithExtra, IntentCallTable.decodedIntConst128, noArgs) as Intent
        resultCheckArgs[0] = serviceIntent
        resultCheckArgs[1] = StringDecoder.decodeValue(1373542569, 1436412298,
            byteArrayOf(), 695771103, false)
        // The check receives the final Intent plus a decoded string, and its return value is
        // ignored.
        ConstantTable.invokeByCode(null, ConstantTable.checkValueCode, resultCheckArgs)
        return serviceIntent
    }

    /**
     * resultCode is never read; only whether the Intent exists and what its extra holds decide the
     * result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CloudResult {
        val result: CloudResult?
        if (intent != null) {
            val extraName = StringDecoder.decodeExtra(-1001724049, byteArrayOf(), -236414392, -1782628085, false)
            // The parsed value is discarded, but parseInt still throws NumberFormatException if
            // the decoded text is not numeric.
            Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144, -1926290645, byteArrayOf(), -1904554157,
                false))
            val extra: Any?
            if (Build.VERSION.SDK_INT >= 33) {
                val code = CallDispatcher3.parcelableExtraCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-2078683472, 1396110414,
                        byteArrayOf(), 2062591354, false)) > 1) 2 else 1)
                args[if (Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144, -1926290645, byteArrayOf(),
                        -1904554157, false)) > 1) 1 else 0] = extraName
                args[if (Integer.parseInt(StringDecoder.decodeShort(1635398775, byteArrayOf(127), -1138264287,
                        -1030685712, -1456354205, false)) > 0) 1 else 0] = CloudResult::class.java
                extra = CallDispatcher3.invokeCode(intent, code, args)
            } else {
                val code = CallDispatcher3.serializableExtraCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShort(1635398775, byteArrayOf(127),
                        -1138264287, -1030685712, -1456354205, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decodeString(-1223574047, 1146173144, -1926290645, byteArrayOf(),
                        -1904554157, false)) > 1) 1 else 0] = extraName
                extra = CallDispatcher3.invokeCode(intent, code, args)
            }
            // A non-null extra that is not a CloudResult throws ClassCastException instead of
            // falling back to a cancel.
            result = extra as Parcelable? as CloudResult?
        } else {
            result = null
        }
        // Example: a null Intent, or an Intent without the extra, yields CancelResultEvent with
        // reason FromUser.
        return result ?: CloudResult.CancelResultEvent(CloudResult.CancelReason.FromUser)
    }
}
