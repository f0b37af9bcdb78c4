/*
 * Turns a web load state into an error code and a web type into a service error display type.
 * Error states become messages built from response, resource or SSL details, or Unexpected when
 * unknown, while idle, ready and loading states become Unavailable.
 */
package unnamed

import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDisplayType
import com.dalridex.oqf.app.feature.web.presentation.WebType

fun toErrorDisplay(state: LoadState): ErrorCode {
    return when (state) {
        is LoadState.Error -> {
            when(val error = state.getError()){
                is WebViewError.HttpError -> ErrorCode.Message("HTTP-${error.getResponse().statusCode} ${error.getResponse().reasonPhrase}")
                is WebViewError.Other -> ErrorCode.Message(STLbgcz.STLbgdv(1721399245, -353894264, byteArrayOf(), 6716212, -749075760, false))
                is WebViewError.ResourceError -> ErrorCode.Message("RESOURCE-${error.getError().errorCode} ${error.getError().description}")
                is WebViewError.SslError2 -> ErrorCode.Message("SSL-${error.getError().primaryError}\n${error.getError().url}")
                is WebViewError.Unknown -> ErrorCode.Unexpected
            }
        }

        LoadState.Idle, LoadState.Ready, LoadState.Loading -> ErrorCode.Unavailable
    }
}

/**
 * Any web type other than the three listed maps to Default.
 */
fun toServiceErrorDisplayType(type: WebType) = when (type) {
    WebType.MainPod -> ServiceErrorDisplayType.Main
    WebType.GovBenefit -> ServiceErrorDisplayType.GovBenefit
    WebType.External -> ServiceErrorDisplayType.External

    else -> ServiceErrorDisplayType.Default
}
