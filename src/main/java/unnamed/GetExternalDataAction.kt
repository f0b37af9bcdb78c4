/*
 * Performs one external HTTP request for a plugin call and reports the outcome through the
 * callback id. invoke builds an HttpRequest from the captured fields and awaits the external-data
 * use case. It then either writes the response string into the success JSON through handleSuccess
 * or maps the network error to a PluginError for sendFailure.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import org.json.JSONObject

class GetExternalDataAction(
    private val type : HttpRequest.Type,
    private val url : String,
    private val params : JSONObject?,
    private val service: CommonPlugin,
    private val body : JSONObject?,
    private val flag : Boolean?,
    private val callbackId : String
) {
    suspend operator fun invoke() {
        // Null params become an empty map, and a null flag means headers are not included.
        val result = service.useCases()
            .externalDataUseCase().request(
                HttpRequest(
                    type = type,
                    url = url,
                    params = params?.let { service.toMap(it) } ?: emptyMap(),
                    body = body?.typeString ?: STLbgcz.STLbgdu(2143372625, byteArrayOf(), 556000202, 2066190765, -1979381156, false),
                    containHeaders = flag ?: false
                )
            )
        when (result) {
            is DomainResult.Success -> {
                service.sendSuccess(callbackId) { jsonObject ->
                    handleSuccess(
                        result = result,
                        jsonObject
                    )
                }
            }

            is DomainResult.Failure -> {
                // Each NetworkError kind picks its PluginError, whose code is sent to the caller.
                val error = when (result.error) {
                    is NetworkError.Connection -> PluginError.NETWORK
                    is NetworkError.Http -> PluginError.HTTP
                    is NetworkError.Unknown -> PluginError.Unexpected
                }
                // The error's debug message takes precedence; the PluginError message is used only
                // when it is null.
                service.sendFailure(
                    callbackId = callbackId,
                    code = error.code,
                    message = result.error.debugMessage ?: error.message,
                )
            }
        }
    }

    private fun handleSuccess(result: DomainResult.Success<String>, jsonObject: JSONObject) {
        jsonObject.putString(
            key = STLbgcz.STLbgdv(2062161960, -1457329787, byteArrayOf(), -313651426, 2117785576, false),
            value = result.value
        )
    }
}
