/*
 * Reacts to a device session state by managing the auth dialog and calling back to the caller.
 * Every state except LoginInvalidated first hides the auth dialog, while LoginInvalidated shows it
 * and defers the expiry callback until the dialog invokes its lambda. Expired calls the expiry
 * callback at once, and None and Refreshing only log. RefreshFailToAppExit runs the exit callback,
 * then navigates by the error's phase through the activity's nav controller.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.model.SessionExpireOrigin
import com.dalridex.oqf.core.presentation.base.app.BaseActivity
import timber.log.Timber

object DeviceSessionHandler {
    @JvmStatic
    fun handleDeviceSessionState(
        activity: BaseActivity<*>,
        state : DeviceSessionState,
        onSessionExpired: (SessionExpireOrigin) -> Unit,
        onAppExit : () -> Unit,
    ) {
        Timber.d("handleDeviceSessionState : $state")
        // Hiding here dismisses a dialog left from an earlier invalidation once the state moves
        // on.
        if(state !is DeviceSessionState.LoginInvalidated) {
            AuthDialogController.hideAuthDialog(activity as AppCompatActivity)
        }
        when (state) {
            is DeviceSessionState.None -> {
                // No refresh request for None
            }
            is DeviceSessionState.LoginInvalidated -> {
                Timber.d(STLbgcz.STLbgdu(1008002032, byteArrayOf(), -14712156, -1439968159, -21672077, false))
                // The lambda runs only when the dialog calls it, so the refresh waits on the
                // dialog.
                AuthDialogController.showAuthDialog(activity as AppCompatActivity) {
                    Timber.d("Request refresh device session on login invalidated. (from=${state.origin})")
                    onSessionExpired(state.origin)
                }
            }
            is DeviceSessionState.Expired -> {
                Timber.d("Request refresh device session on expired. (from=${state.origin})")
                onSessionExpired(state.origin)
            }
            is DeviceSessionState.Refreshing -> {
                Timber.d(STLbgcz.STLbgdx(-69754693, -191705006, -1599323458, 1949093921, byteArrayOf(), false))
            }
            is DeviceSessionState.RefreshFailToAppExit -> {
                Timber.d(STLbgcz.STLbgdu(-572690715, byteArrayOf(), 557878948, -88839034, 1939905799, false))
                onAppExit()
                activity.appNavController.navigateWithPhase(state.error.phase)
            }
        }
    }
}
