/*
 * Passes the OCR JSON string to the repository's fetch. On success it converts the data with
 * toPlugIn, encodes it with kotlinx Json and responds with it as a JSONObject. Any failure is
 * answered with CompareNFCWithPassportFailed, whatever the network error.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcToPlugIn
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Compare OCR to NFC data verification
 */
internal suspend fun AuthFlowHandler.compareOCRToNFC(ocrDataJson: String, callbackId: String) {
    val result = services.repository().fetch(ocrDataJson)

    when (result) {
        is DomainResult.Success -> {
            val plugInResult = result.data.toPlugIn()

            val jsonArray = Json.encodeToString(CompareOcrToNfcToPlugIn.serializer(), plugInResult)
            suspendRespond(callbackId, JSONObject(jsonArray))
        }
        is DomainResult.Failure -> {
            val error: NetworkError = result.error
            suspendRespondError(callbackId, PluginError.CompareNFCWithPassportFailed)
        }
    }
}
