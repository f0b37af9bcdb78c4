/*
 * Checks access to a named screen, then navigates to it or reports why it cannot. When access is
 * granted, the navigation params are saved in navState, any query string is appended to the
 * screen's URL path, and the result is passed to navigateForJson with the callback. Every other
 * outcome invokes onResult with null, so the callback always gets an answer.
 */
package unnamed

import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import org.json.JSONObject
import timber.log.Timber

private suspend fun DefaultNavHost.navigateWebWithIdContinuation(
    screenName: String, requireAuth: Boolean,
    onResult: ((JSONObject?) -> Unit)?,
    navParams: JSONObject?, queryString: String?,
    transitionType: AppNavTransitionType, popUpTo: AppNavPopUpTo?) {
    Timber.d("Check screen access $screenName.")
    val accessResult = accessCoordinator.checkAccess(screenName, requireAuth)
    Timber.d("Result screen access $screenName : $accessResult")
    when (accessResult) {
        is ScreenAccessResult.Granted -> {
            val route = accessResult.screenInfo
            // The params are stored in navState rather than in the URL, so only queryString is
            // added to the path below.
            navState.saveParams(navParams)
            Timber.d("Saved web nav params to volatile storage : $navParams")
            val fullUrl = if (queryString != null) {
                // The delimiter is & when the path contains the tested marker and ? otherwise,
                // giving urlPath, delimiter and queryString joined in that order.
                val delimiter = if (route.urlPath.contains(STLbgcz.STLbgdn(992576212, byteArrayOf(92), -1892156602, false))) "&" else "?"
                "${route.urlPath}$delimiter$queryString"
            } else route.urlPath
            navigateForJson(fullUrl, transitionType, popUpTo, onResult)
        }
        is ScreenAccessResult.Denied -> {
            Timber.d("Cancel navigate to $screenName.")
            showDenialFor(screenName, accessResult.denialReason)
            onResult?.invoke(null)
        }
        is ScreenAccessResult.UserCancelled -> {
            Timber.d("Cancel navigate to $screenName : needGoToMainHome=${accessResult.isNeedGoToMainHome}")
            // This is the only branch that reassigns controller, and only when isNeedGoToMainHome
            // is set. The home-tab command replaces the current value.
            if (accessResult.isNeedGoToMainHome) controller = NavigationCommand.HomeTabNavigation(tab = MainTabId.HOME)
            onResult?.invoke(null)
        }
        is ScreenAccessResult.Failure -> {
            showNetworkErrorFor(screenName, accessResult.cause)
            onResult?.invoke(null)
        }
        // Empty is matched by equality rather than with is, unlike the other branches.
        ScreenAccessResult.Empty -> {
            showScreenNotFoundFor(screenName)
            onResult?.invoke(null)
        }
    }
}
