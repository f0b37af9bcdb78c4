/*
 * Models OCR result handling as a closed set of states, where only Success carries a result
 * payload.
 */
package unnamed

import com.dalridex.oqf.ocr.presentation.model.ShowOcrResultToPlugIn

sealed class OcrResultState {
    data object Idle : OcrResultState()

    data object Processing : OcrResultState()

    data object Completed : OcrResultState()

    data class Success(val result: ShowOcrResultToPlugIn) : OcrResultState()

    data object Cancelled : OcrResultState()
}
