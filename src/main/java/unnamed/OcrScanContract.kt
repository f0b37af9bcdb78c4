/*
 * Launches OcrScanActivity and maps its activity result to an OcrResultState. createIntent turns
 * the plug-in input into OcrScanArguments, serializes it with the configured Json and puts it in
 * the intent as one string extra. parseResult decodes the returned JSON into an OcrScanResult and
 * converts it using the user, session and nonce values held in the companion object, so callers
 * must set those before the result is parsed. The companion fields are process-wide mutable state
 * shared by every instance of this contract.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.ocr.presentation.model.OcrScanArguments
import com.dalridex.oqf.ocr.presentation.model.OcrScanResult
import com.dalridex.oqf.ocr.presentation.model.ShowOcrResultFromPlugIn
import com.dalridex.oqf.ocr.presentation.ui.ocr.OcrScanActivity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class OcrScanContract :
    ActivityResultContract<ShowOcrResultFromPlugIn, OcrResultState>() {

    /**
     * encodeDefaults makes default-valued fields of OcrScanArguments appear in the extra as well.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    companion object {
        // OCR 결과 변환에 함께 전달되는 값
        var pendingUserId: String =
            STLbgcz.STLbgdw(-125763482, -1760870706, 1937142519, ByteArray(0), 106912133, false)
        var pendingSessionId: String =
            STLbgcz.STLbgdw(-125763482, -1760870706, 1937142519, ByteArray(0), 106912133, false)
        var pendingNonce: String =
            STLbgcz.STLbgdw(-125763482, -1760870706, 1937142519, ByteArray(0), 106912133, false)
    }

    override fun createIntent(
        context: Context,
        input: ShowOcrResultFromPlugIn
    ): Intent =
        Intent(context, OcrScanActivity::class.java).apply {
            putExtra(
                STLbgcz.STLbgdt(byteArrayOf(), -1931906329, 973440840, 1300783593, -391398148, false),
                json.encodeToString<OcrScanArguments>(input.toOcrScanArguments())
            )
        }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): OcrResultState {
        // Any result code other than RESULT_OK and the three custom codes, including
        // RESULT_CANCELED, yields Idle.
        return when (resultCode) {
            Activity.RESULT_OK -> {
                intent
                    ?.getStringExtra(STLbgcz.STLbgdo(-1372550185, -65827933, byteArrayOf(), false))
                    ?.let {

                        // A malformed payload makes decodeFromString throw, and that exception
                        // propagates out of parseResult.
                        val ocrResult =
                            Json.decodeFromString<OcrScanResult>(it)

                        val convertedResult = ocrResult.toShowOcrResultToPlugIn(
                            userId = pendingUserId,
                            sessionId = pendingSessionId,
                            nonce = pendingNonce
                        )

                        // 사용 후 초기화
                        pendingUserId =
                            STLbgcz.STLbgdw(-125763482, -1760870706, 1937142519, ByteArray(0), 106912133, false)
                        pendingSessionId =
                            STLbgcz.STLbgdw(-125763482, -1760870706, 1937142519, ByteArray(0), 106912133, false)

                        // A RESULT_OK result without the string extra falls back to Idle rather
                        // than failing.
                        OcrResultState.Success2(convertedResult)
                    } ?: OcrResultState.Idle
            }

            // OcrScanActivity가 돌려주는 결과 코드
            9996 -> OcrResultState.Processing

            9998 -> OcrResultState.Cancelled
            9999 -> OcrResultState.Completed

            else -> OcrResultState.Idle
        }
    }
}
