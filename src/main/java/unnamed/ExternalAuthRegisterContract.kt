/*
 * Launches the sign screen to register an external authenticator and turns its reply into an
 * outcome. createIntent passes the context and the PatternAuthenticator to ConstantTable's
 * parameter check. It then saves a formatted timestamp in OqfPreferences and builds an Intent for
 * OneSignActivity that carries the authenticator as a Parcelable extra. parseResult reads an
 * ExternalAuthRegisterOutcome extra back from the returned Intent and picks the typed or untyped
 * lookup by SDK level. A missing Intent or extra becomes a Canceled outcome with the FromUser
 * reason.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The contract's output is never null, because parseResult falls back to a cancel outcome.
 */
class ExternalAuthRegisterContract : ActivityResultContract<PatternAuthenticator, ExternalAuthRegisterOutcome>() {

    override fun createIntent(context: Context, input: PatternAuthenticator): Intent {
        val contextName = StringDecoder.decodeValue1(
            -1865931481,
            byteArrayOf(),
            -947929579,
            -1504960312,
            false
        )
        val checkSlot = ConstantTable.parameterCheckSlot
        val size1 = StringDecoder.decodeValue2(1442608845, -1835369479, 860392384, 757044983, byteArrayOf(65), false).toInt()
        // Each argument array in this class gets its length and write positions from decoded
        // numbers compared with fixed thresholds, so those comparisons decide where each value
        // lands.
        val args1: Array<Any?> = arrayOfNulls<Any>(if (size1 > 1) 2 else 1)
        args1[if (StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt() > 1) 1 else 0] = context
        args1[if (StringDecoder.decodeValue4(byteArrayOf(-27), 2126066036, -1725329725, 422208163, -187756527, false).toInt() > 0) 1 else 0] = contextName
        // The call has a null receiver and goes through the parameter-check slot with the context
        // and the name decoded above.
        ConstantTable.invokeByCode(null, checkSlot, args1)
        val inputName = StringDecoder.decodeValue5(
            -1382901465,
            -2025743644,
            byteArrayOf(),
            -1090668760,
            false
        )
        val checkSlot2 = ConstantTable.parameterCheckSlot
        val args2: Array<Any?> = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue2(1442608845, -1835369479, 860392384, 757044983, byteArrayOf(65), false).toInt() <= 3) 2 else 3
        )
        args2[if (StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt() > 1) 1 else 0] = input
        args2[if (StringDecoder.decodeValue4(byteArrayOf(-27), 2126066036, -1725329725, 422208163, -187756527, false).toInt() > 0) 1 else 0] = inputName
        // The same check runs again, this time for the input authenticator and its own decoded
        // name.
        ConstantTable.invokeByCode(null, checkSlot2, args2)
        // Stores the formatted launch time before the sign screen opens
        val format = SimpleDateFormat(
            StringDecoder.decodeValue6(
                1157913337,
                byteArrayOf(),
                2083169975,
                false
            ),
            CallDispatcher3.invokeCode(
                null,
                CallDispatcher3.localeIndex,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt() > 1) 1 else 0
                )
            ) as Locale
        )
        // Date() takes the current time. It is formatted with a pattern and a Locale obtained
        // through dispatcher calls, and the resulting String becomes attemptId.
        val date = Date()
        val formatIndex = DispatchTable.formatIndex
        val args3: Array<Any?> = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue4(byteArrayOf(-27), 2126066036, -1725329725, 422208163, -187756527, false).toInt() > 0) 1 else 0
        )
        args3[if (StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt() > 1) 1 else 0] = date
        val attemptId = DispatchTable.dispatch(format, formatIndex, args3) as String
        // attemptId is written under a decoded key, and a new OqfPreferences instance is built
        // from the context on each call.
        OqfPreferences(context).save(
            StringDecoder.decodeValue7(
                byteArrayOf(),
                1641916518,
                -1010623697,
                -843475447,
                false
            ),
            attemptId
        )
        val intent = Intent(context, OneSignActivity::class.java)
        val key = StringDecoder.decodeValue8(byteArrayOf(), -1171849532, -2132604353, false)
        // The cast throws ClassCastException if the PatternAuthenticator instance is not
        // Parcelable.
        val value = input as Parcelable
        val putExtraIndex = DispatchTable.putExtraIndex
        val delta3 = StringDecoder.decodeValue2(1442608845, -1835369479, 860392384, 757044983, byteArrayOf(65), false).toInt()
        val args5: Array<Any?> = arrayOfNulls<Any>(2)
        val args4: Array<Any?> = arrayOfNulls<Any>(if (delta3 <= 1) 1 else 2)
        args4[0] = key
        args4[1] = value
        // The Intent returned by the putExtra dispatch, not the original local, is the base for
        // the next step.
        val key2 = DispatchTable.dispatch(intent, putExtraIndex, args4) as Intent
        val decodeInt = ByCodeDispatcher.decodedIntConst128
        // The Intent returned by this zero-argument dispatch is what the method finally returns,
        // so any change that call makes is kept.
        val key3 = ByCodeDispatcher.dispatchByCode(key2, decodeInt, arrayOf<Any?>()) as Intent
        args5[0] = key3
        args5[1] = StringDecoder.decodeValue7(byteArrayOf(), -592350434, -2121549690, -808650995, false)
        // key3 and a decoded string go through putExtraSlot before key3 is returned, so this extra
        // is in place when the caller launches the Intent.
        ConstantTable.invokeByCode(null, ConstantTable.putExtraSlot, args5)
        return key3
    }

    /**
     * resultCode is never read, so only the Intent's extra decides the outcome. A non-OK result
     * that still carries an outcome extra is returned as that outcome.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ExternalAuthRegisterOutcome {
        val outcome: ExternalAuthRegisterOutcome?
        if (intent != null) {
            val extraName = StringDecoder.decodeValue5(
                -610898593,
                -1671053338,
                byteArrayOf(),
                -1462600772,
                false
            )
            StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt()
            val result: Any?
            if (Build.VERSION.SDK_INT >= 33) {
                val parcelableIndex = CallDispatcher3.getParcelableExtraIndex
                val args: Array<Any?> = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue2(1442608845, -1835369479, 860392384, 757044983, byteArrayOf(65), false).toInt() > 1) 2 else 1
                )
                args[if (StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt() > 1) 1 else 0] = extraName
                args[if (StringDecoder.decodeValue4(byteArrayOf(-27), 2126066036, -1725329725, 422208163, -187756527, false).toInt() > 0) 1 else 0] =
                    ExternalAuthRegisterOutcome::class.java
                result = CallDispatcher3.invokeCode(intent, parcelableIndex, args)
            } else {
                // Older levels use the untyped lookup, which takes only the extra name.
                val parcelableIndex = CallDispatcher3.getParcelableExtraLegacyIndex
                val args: Array<Any?> = arrayOfNulls<Any>(
                    if (StringDecoder.decodeValue4(byteArrayOf(-27), 2126066036, -1725329725, 422208163, -187756527, false).toInt() > 0) 1 else 0
                )
                args[if (StringDecoder.decodeNumber(316522423, -845753146, -1055691380, byteArrayOf(112), false).toInt() > 1) 1 else 0] = extraName
                result = CallDispatcher3.invokeCode(intent, parcelableIndex, args)
            }
            // The casts to nullable types turn a missing extra into null rather than an exception.
            // An extra of another Parcelable type throws ClassCastException.
            outcome = (result as Parcelable?) as ExternalAuthRegisterOutcome?
        } else {
            outcome = null
        }
        // A missing result counts as a cancel by the user
        return outcome ?: ExternalAuthRegisterOutcome.Canceled(
            OneSignExternalAuthRegisterCancelReason.FromUser
        )
    }
}
