/*
 * Routes one kind of URI to the web view model. When the path equals a decoded constant, the query
 * parameters are copied into a map and sent as a Close channel event. Returning true tells the
 * caller the URI was consumed.
 */
package unnamed

import android.net.Uri

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel

class GovBenefitHandler(
    @JvmField val viewModel: WebViewModel
) : UriHandler {

    // Handles only URIs whose path matches the encoded target; their query parameters are forwarded as a close event.
    override fun handleUri(uri: Uri): Boolean {
        return if (uri.path == StringDecoder.decodeString(-1318225226, 1793921437, byteArrayOf(), -1248330595, false)) {
            val params = collectQueryParams(uri)
            viewModel.sendUiEvent(
                event = Destination.ChannelOp.Close(
                    params = params
                )
            )
            true
        } else {
            false
        }
    }

    private fun collectQueryParams(uri: Uri): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // A name whose getQueryParameter result is null is skipped. For a repeated name only the
        // first value is kept, because getQueryParameter returns the first occurrence.
        uri.queryParameterNames.forEach { name ->
            uri.getQueryParameter(name)?.let { value ->
                params[name] = value
            }
        }
        return params
    }
}
