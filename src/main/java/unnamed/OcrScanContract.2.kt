/*
 * Links a plug-in request to OcrScanActivity through the Activity Result API. createIntent turns
 * the input into OcrScanArguments JSON and puts it in an intent extra. parseResult maps the
 * returned result code, plus the JSON extra on success, to an OcrState. The three mutable
 * companion fields are shared state that callers set before launching. parseResult passes them
 * into the converted result and then resets them, so they apply to one successful result only;
 * other outcomes leave them untouched.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.ocr.presentation.model.OcrScanArguments
import com.dalridex.oqf.ocr.presentation.model.OcrScanResult
import com.dalridex.oqf.ocr.presentation.model.ShowOcrForOverseasFromPlugIn
import com.dalridex.oqf.ocr.presentation.ui.ocr.OcrScanActivity

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class OcrScanContract :
    ActivityResultContract<ShowOcrForOverseasFromPlugIn, OcrState>() {

    companion object {
        // 결과 변환에 함께 넘기는 값, 결과를 받은 뒤 초기화됨
        var pendingFieldOne: String = STLbgcz.STLbgdv(-1908084274, 983376327, byteArrayOf(), 873431402, -351952956, false)
        var pendingFieldTwo: String = STLbgcz.STLbgdv(-1908084274, 983376327, byteArrayOf(), 873431402, -351952956, false)
        var pendingFieldThree: String = STLbgcz.STLbgdv(-1908084274, 983376327, byteArrayOf(), 873431402, -351952956, false)

        /**
         * Encoding settings for the outgoing arguments: unknown keys are ignored, lenient parsing
         * is allowed and default values are written out.
         */
        private fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.encodeDefaults = true
        }
    }

    override fun createIntent(
        context: Context,
        input: ShowOcrForOverseasFromPlugIn,
    ): Intent {
        val intent = Intent(context, OcrScanActivity::class.java)
        // A fresh Json instance is built with these settings on every call.
        val jsonString = Json { configureJson(this) }
            .encodeToString(
                OcrScanArguments.serializer(),
                input.toOverseasScanArguments(),
            )
        intent.putExtra(STLbgcz.STLbgdt(byteArrayOf(), -167794834, -1430977061, 1857549849, 438220337, false), jsonString)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OcrState {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val jsonString = intent?.getStringExtra(STLbgcz.STLbgdn(-2073967440, byteArrayOf(), -2107441742, false))
                // A RESULT_OK with no JSON extra maps to Idle, and the pending fields are kept for
                // the next result.
                if (jsonString == null) {
                    OcrState.Idle
                } else {
                    // This uses the default Json, not configureJson, so unknown keys in the result
                    // JSON cause decoding to throw.
                    val result = Json.decodeFromString<OcrScanResult>(jsonString)
                    val showOcrForOverseasToPlugIn = result.toShowOcrForOverseasToPlugIn(
                        pendingFieldOne = pendingFieldOne,
                        pendingFieldTwo = pendingFieldTwo,
                        pendingFieldThree = pendingFieldThree,
                    )
                    // The reset runs only after the fields have been copied into the converted
                    // result, so each set of values is used for one result only.
                    pendingFieldOne = STLbgcz.STLbgdv(-1908084274, 983376327, byteArrayOf(), 873431402, -351952956, false)
                    pendingFieldTwo = STLbgcz.STLbgdv(-1908084274, 983376327, byteArrayOf(), 873431402, -351952956, false)
                    pendingFieldThree = STLbgcz.STLbgdv(-1908084274, 983376327, byteArrayOf(), 873431402, -351952956, false)
                    OcrState.Success2(value = showOcrForOverseasToPlugIn)
                }
            }
            // OcrScanActivity가 돌려주는 결과 코드
            9996 -> {
                OcrState.Cancelled
            }
            9998 -> {
                OcrState.Empty.EMPTY
            }
            9999 -> {
                OcrState.Failure
            }
            else -> {
                OcrState.Idle
            }
        }
    }

}
