/*
 * Launches PartnerWebActivity with PartnerWebArgs attached as a Parcelable extra, and reads a JSON
 * payload back from the result. createIntent checks the context and input through RuntimeChecks,
 * attaches the input under a decoded key through IntentExtraCalls, and passes the resulting intent
 * with a decoded name to RESULT_CHECK before returning it. parseResult takes the result intent's
 * extras bundle and gives it, with a decoded key, to BundleParser. A non-null JSONObject becomes
 * PartnerWebResult.Success, and any other outcome becomes PartnerWebResult.Empty, whatever
 * resultCode is.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.web.presentation.ui.PartnerWebActivity
import org.json.JSONObject

class PartnerWebContract : ActivityResultContract<PartnerWebArgs, PartnerWebResult>() {

    // Calls go through indexed dispatch tables; argument array sizes and slots come from encoded constants.
    override fun createIntent(context: Context, input: PartnerWebArgs): Intent {
        val contextName = EncodedStrings.decode(1715701786, byteArrayOf(), -475324447, 1476922810, 281791823, false)
        val contextArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-443804069, byteArrayOf(117), 1323605277, false)) > 1) 2 else 1
        )
        contextArgs[if (Integer.parseInt(EncodedStrings.decode(-486798881, byteArrayOf(), 1667068969, 1214555006, false)) > 1) 1 else 0] = context
        contextArgs[if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-117), -2090642277, -653111243, -100118817, -703632636, false)) > 0) 1 else 0] = contextName
        RuntimeChecks.invoke(null, RuntimeChecks.PARAMETER_CHECK, contextArgs)

        val inputName = EncodedStrings.decode(byteArrayOf(), 894618768, -958364737, false)
        val inputArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-443804069, byteArrayOf(117), 1323605277, false)) <= 3) 2 else 3
        )
        inputArgs[if (Integer.parseInt(EncodedStrings.decode(-486798881, byteArrayOf(), 1667068969, 1214555006, false)) > 1) 1 else 0] = input
        inputArgs[if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-117), -2090642277, -653111243, -100118817, -703632636, false)) > 0) 1 else 0] = inputName
        RuntimeChecks.invoke(null, RuntimeChecks.PARAMETER_CHECK, inputArgs)

        val intent = Intent(context, PartnerWebActivity::class.java)
        val extraKey = EncodedStrings.decode(byteArrayOf(), 476675929, -2097908003, -1566982228, false)
        // PartnerWebArgs must be Parcelable at runtime, or this cast throws ClassCastException
        // when the contract is launched.
        val parcelable = input as Parcelable
        val extraArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-443804069, byteArrayOf(117), 1323605277, false)) > 1) 2 else 1
        )
        extraArgs[if (Integer.parseInt(EncodedStrings.decode(-486798881, byteArrayOf(), 1667068969, 1214555006, false)) > 1) 1 else 0] = extraKey
        extraArgs[if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-117), -2090642277, -653111243, -100118817, -703632636, false)) > 0) 1 else 0] = parcelable
        // From here on the code uses the Intent returned by the dispatch call, not the local
        // intent built above, as the launch intent.
        val launchIntent = IntentExtraCalls.invoke(intent, IntentExtraCalls.PUT_PARCELABLE_EXTRA, extraArgs) as Intent

        val resultName = EncodedStrings.decode(-1696521697, byteArrayOf(), -487732496, -323350243, false)
        val resultArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-443804069, byteArrayOf(117), 1323605277, false)) > 1) 2 else 1
        )
        // These slots are fixed, with the intent first and its name second, unlike the computed
        // slot indices earlier in this method.
        resultArgs[0] = launchIntent
        resultArgs[1] = resultName
        // This check runs after the extra is attached, so the intent it receives already carries
        // the args.
        RuntimeChecks.invoke(null, RuntimeChecks.RESULT_CHECK, resultArgs)
        return launchIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PartnerWebResult {
        // The extras lookup uses its argument array only for its length, and no slot is filled.
        // The bundle is null when the intent is null or the call returns null.
        val bundle = if (intent != null) IntentBundleCalls.invoke(
            intent,
            IntentBundleCalls.GET_EXTRAS,
            arrayOfNulls<Any>(
                if (Integer.parseInt(EncodedStrings.decode(-486798881, byteArrayOf(), 1667068969, 1214555006, false)) <= 1) 0 else 1
            ),
        ) as Bundle? else null
        // A null bundle skips parsing, so BundleParser is only called with a real bundle and the
        // decoded key.
        val data: JSONObject? = if (bundle != null) BundleParser.parse(
            bundle,
            EncodedStrings.decode(-924013931, 858569649, byteArrayOf(), 589707390, false),
        ) else null

        // The constructor reference wraps the parsed object. A JSONObject becomes Success(json),
        // and a null from parsing or from a missing bundle becomes Empty.
        return data?.let(PartnerWebResult::Success) ?: PartnerWebResult.Empty
    }
}
