/*
 * Opens a maintenance web page for a controllable item. The screen id is looked up through the
 * session's screen info use case, and controllableType is appended to the returned URL before
 * navigating. A failed lookup, missing screen info or blank URL instead logs an error and calls
 * sendEvent with the identifier and null.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType

import org.json.JSONObject

internal suspend fun AppSessionManager.showSystemMaintenanceWeb(
    controllableIdentifier: String,
    controllableType: String,
) {
    val getScreenInfoUseCase = getSession().getScreenInfoOrNullUseCase
    val result = getScreenInfoUseCase(
            query =
                ScreenInfoSearchQuery.ByScreenId(
                    screenId = controllableIdentifier,
                ),
        )
    // Any result other than DomainResult.Success counts the same as missing screen info.
    val screenInfo = (result as? DomainResult.Success)?.value
    val url = screenInfo?.url
    if (!url.isNullOrBlank()) {
        // If the URL contains the STLbgdn value, controllableType is joined with '&', otherwise
        // with '?'. For example, type 'x' on 'page' without that value gives 'page?x'.
        val newUrl =
            if (url.contains(STLbgcz.STLbgdn(844511898, byteArrayOf(-111), 999489953, false))) {
                "$url&$controllableType"
            } else {
                "$url?$controllableType"
            }
        val destination =
            Destination.NavigationAction.OpenWebPage(
                url = newUrl,
                transitionType = AppNavTransitionType.Screen,
                popUpTo = AppNavPopUpTo.None,
                onResult = ::ignoreResponse,
            )
        getHost().navigate(destination)
    } else {
        ObfuscatedLogger.errorFormatted(
            STLbgcz.STLbgdv(972440833, 2040681272, byteArrayOf(), 1865864855, -2072008236, false)
        )
        sendEvent(controllableIdentifier, null)
    }
}

private fun ignoreResponse(
    @Suppress("UNUSED_PARAMETER") response: JSONObject,
) {
}
