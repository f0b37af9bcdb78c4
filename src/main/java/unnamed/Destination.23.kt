/*
 * Lists the places a caller can be sent: nothing, two OCR screens that each carry a request and a
 * callback taking that screen's result state, or a short toast message.
 */
package unnamed

import com.dalridex.oqf.ocr.presentation.model.ShowOcrForOverseasFromPlugIn
import com.dalridex.oqf.ocr.presentation.model.ShowOcrResultFromPlugIn

sealed interface Destination {
    data object Empty : Destination

    data class ShowOcrForOverseas(
        val request: ShowOcrForOverseasFromPlugIn,
        val onResult: (OcrState) -> Unit,
    ) : Destination

    data class ShowOcrResult(
        val request: ShowOcrResultFromPlugIn,
        val onResult: (OcrResultState) -> Unit,
    ) : Destination

    data class ShowToast(val message: String) : Destination
}
