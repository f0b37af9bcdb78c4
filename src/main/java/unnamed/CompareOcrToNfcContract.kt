/*
 * Passes a CompareOcrToNfcFromPlugIn to TestCompareOcrToNfcActivity as a JSON string extra, and
 * turns the activity's reply into a ParseResult. createIntent builds a Json instance through
 * configureJson, encodes the input and stores the text under a decoded extra key. parseResult
 * reads a string extra back through ConstantTable and decodes it into CompareOcrToNfcToPlugIn with
 * Json.Default rather than the configured instance. Builder settings go through DispatchTable, and
 * the calls on the result side go through ConstantTable. Each call uses a numeric code and an
 * argument array whose size and slots come from decoded numbers.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcFromPlugIn
import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcToPlugIn
import com.dalridex.oqf.hanaface.presentation.test.TestCompareOcrToNfcActivity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

class CompareOcrToNfcContract: ActivityResultContract<CompareOcrToNfcFromPlugIn, ParseResult>() {

    /**
     * Runs as the receiver block of Json { } in createIntent, so it must only change the builder
     * passed in. It applies three settings in a fixed order, using jsonFlagCode, jsonOptionCode
     * and then jsonSwitchCode. Each setting takes a Boolean made by comparing a decoded number
     * with a threshold.
     */
    private fun configureJson(configureJson: JsonBuilder) {
        // Argument array sizes and slots are computed from encoded values
        val jsonFlag = StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() > 0
        // The length of this array, 1 or 0, and the index written on the next line both come from
        // decoded numbers, so they decide where the Boolean lands.
        val jsonFlagArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() > 0) 1 else 0
        )
        jsonFlagArgs[if (StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt() > 1) 1 else 0] = jsonFlag
        // The builder is changed through the dispatch table rather than by setting a property on
        // it.
        DispatchTable.dispatchCall(configureJson, DispatchTable.jsonFlagCode, jsonFlagArgs)
        val jsonOption = StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() > 0
        val jsonOptionArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() > 0) 1 else 0
        )
        jsonOptionArgs[if (StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt() > 1) 1 else 0] = jsonOption
        DispatchTable.dispatchCall(configureJson, DispatchTable.jsonOptionCode, jsonOptionArgs)
        val jsonSwitch = StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() > 0
        // This setting uses a fixed one-element array instead of a computed size and slot.
        DispatchTable.dispatchCall(configureJson, DispatchTable.jsonSwitchCode, arrayOf<Any?>(jsonSwitch))
    }

    /**
     * Builds an explicit intent for the test activity; the caller starts it through the activity
     * result API.
     */
    override fun createIntent(context: Context, input: CompareOcrToNfcFromPlugIn): Intent {
        val comparOcrToNfcTestActivity = TestCompareOcrToNfcActivity::class.java
        val intent = Intent(context, comparOcrToNfcTestActivity)
        StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt()
        val json = Json {
            configureJson(this)
        }
        StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt()
        val module = json.serializersModule
        // Encodes with the builder settings above, so any change to configureJson changes the text
        // that the activity receives.
        val value = json.encodeToString(CompareOcrToNfcFromPlugIn.serializer(), input)

        // The extra key is a decoded string; the activity must read the extra under that same key.
        val parameter = StringDecoder.decodeStringP(byteArrayOf(), 942328912, 721820980, 314951544, false)
        intent.putExtra(parameter, value)

        return intent
    }

    /**
     * Returns Failure when the result code does not match, when there is no intent, or when the
     * string extra is absent; otherwise it returns Success with the decoded reply.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ParseResult {
        val parseResult: ParseResult
        // The expected code is -1 (the value of Activity.RESULT_OK) or -2, depending on a decoded
        // number.
        val resultOk = if (StringDecoder.decodeStringW(-1345727042, -1506168573, -1173401339, byteArrayOf(), -1195197960, false).toInt() > -2) -1 else -2
        if (resultCode == resultOk && intent != null) {
            StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt()
            val extraName = StringDecoder.decodeStringS(1188456453, 1049383985, -942143546, byteArrayOf(), false)
            val extraArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() > 0) 1 else 0
            )
            extraArgs[if (StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt() > 1) 1 else 0] = extraName
            // Returns null when the intent has no extra under the decoded name, which leads to
            // Failure below.
            val value = ConstantTable.invokeByCode(intent, ConstantTable.getStringExtraCode, extraArgs) as String?
            if (value != null) {
                StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt()
                val json = Json.Default
                StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt()
                val module = ConstantTable.invokeByCode(
                    json, ConstantTable.serializersModuleCode,
                    arrayOfNulls<Any>(if (StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt() > 1) 1 else 0)
                ) as SerializersModule
                // The generated serializer is used so that decoding does not depend on the
                // serializers module.
                val deserializer = CompareOcrToNfcToPlugIn.serializer() as DeserializationStrategy<CompareOcrToNfcToPlugIn>
                // The deserializer and the JSON text must sit in different slots. The array length
                // (3 or 2) and each slot index come from decoded numbers.
                val decodeArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringO(-1452554410, 709569542, byteArrayOf(-43), false).toInt() > 3) 3 else 2
                )
                decodeArgs[if (StringDecoder.decodeStringU(1313538269, byteArrayOf(-72), 1745144553, 856275974, 707601167, false).toInt() > 1) 1 else 0] = deserializer
                decodeArgs[if (StringDecoder.decodeStringQ(776269132, byteArrayOf(60), -675206221, 1610678539, false).toInt() <= 0) 0 else 1] = value
                // Decodes through the dispatch table with Json.Default, so the reply is parsed
                // without the builder settings that were applied when encoding the request.
                val decoded = ConstantTable.invokeByCode(json, ConstantTable.decodeFromStringCode, decodeArgs) as CompareOcrToNfcToPlugIn
                parseResult = ParseResult.Success(decoded)
            } else {
                parseResult = ParseResult.Failure
            }
        } else {
            parseResult = ParseResult.Failure
        }
        return parseResult
    }
}
