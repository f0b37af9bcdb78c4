/*
 * Refreshes credentials through the session's refresher, and only on success refreshes the safe
 * wallet and then resets the widget state.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.presentation.widget.MobileIdWidget

class VcRefreshAction(
    private val appSessionManager: AppSessionManager,
) {
    suspend operator fun invoke(): Result<Unit> {
        val vcRefresher = appSessionManager.getSession().getVcRefresher()
        val refresh = vcRefresher.refresh()
        if(refresh.isSuccess){
            AppSessionManager.refreshSafeWallet(appSessionManager)
            val widgetManager = appSessionManager.getHost()
            // Both flags are always false after a successful refresh.
            MobileIdWidget.setMobileIdState(widgetManager.getContext(), false, false)
        }
        return refresh
    }
}
