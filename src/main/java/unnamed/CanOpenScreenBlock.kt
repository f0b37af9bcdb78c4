/*
 * Asks the nav host's access coordinator whether a screen path may be opened, then reacts to each
 * result kind. Only a granted result passes a value to the optional callback; every other branch
 * has the host log, navigate or show an error, then passes null.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import timber.log.Timber

suspend fun canOpenScreenBlock(
    screenPath: String,
    navHost: DefaultNavHost,
    resultCallback: ((String?) -> Unit)? = null
){
    Timber.d("Check screen access $screenPath.")
    val result = navHost.accessCoordinator.checkScreenAccess(screenPath, false)
    Timber.d("Result screen access $screenPath : $result")
    when (result) {
        is ScreenAccessResult.Granted -> {
            val screenInfo: ScreenInfo = result.screenInfo
            // The callback, when given, receives the granted screen's URL path, not the requested
            // path.
            resultCallback?.invoke(screenInfo.urlPath)
        }
        is ScreenAccessResult.Denied -> {
            Timber.d("Cancel navigate to ${screenPath}.")
            navHost.logDenialFor(screenPath, result.denialReason)
            resultCallback?.invoke(null)
            return
        }
        is ScreenAccessResult.UserCancelled -> {
            Timber.d("Cancel navigate to ${screenPath} : needGoToMainHome=${result.needGoToMainHome}")
            // Only cancellations that ask for it switch to the home tab; the callback still gets
            // null afterwards.
            if (result.needGoToMainHome) {
                navHost.setController(
                    NavCommand.HomeTabNavigation(
                        MainTabId.HOME
                    )
                )
            }
            resultCallback?.invoke(null)
            return
        }
        is ScreenAccessResult.Failed -> {
            navHost.showNetworkErrorFor(screenPath, result.cause)
            resultCallback?.invoke(null)
            return
        }
        ScreenAccessResult.Empty -> {
            navHost.showScreenNotFoundFor(screenPath)
            resultCallback?.invoke(null)
            return
        }
    }
}
