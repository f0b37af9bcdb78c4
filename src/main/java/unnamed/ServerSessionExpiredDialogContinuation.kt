/*
 * Handles a server session expiry for AppSessionManager. It first drops the issued purpose tokens
 * from the session state, then shows a dialog with the localized expiry message and a confirm
 * button. Pressing confirm opens a web page by id with a screen transition, pops the back stack up
 * to Main, and discards whatever JSON the page returns.
 */
package unnamed

import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.mobileid.R

import org.json.JSONObject

internal suspend fun AppSessionManager.showServerSessionExpiredDialog() {
    // Tokens are cleared before the dialog appears, so they are gone even if the user never
    // confirms.
    getSessionState().clearIssuedPurposeTokensOnServerSessionExpired()
    val modelParam = getHost()
        .getString(R.string.mobile_id_server_session_expired_message)
    val eventParam = modelParam.toUiText()
    val confirmText = getHost()
        .getString(R.string.mobile_id_confirm)
        .toUiText()
    val destination =
        Destination.Dialog(
            message = eventParam,
            button =
                confirmText to {
                    navigateToHomeScreen()
                },
        )
    getHost().navigate(destination)
}

private fun ignoreResponse(
    @Suppress("UNUSED_PARAMETER") response: JSONObject,
) {
}

private fun AppSessionManager.navigateToHomeScreen() {
    val destination =
        Destination.NavigationAction.OpenWebPageWithId(
            STLbgcz.STLbgdw(-1127161721, -1193750981, 456055026, byteArrayOf(), -1493891561, false),
            null,
            AppNavTransitionType.Screen,
            AppNavPopUpTo.Main,
            ::ignoreResponse,
        )
    getHost().navigate(destination)
}
