/*
 * Deletes a credential through the current session's deleter and, only on success, sends the host
 * to the main destination and may update the widget state.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.presentation.widget.MobileIdWidget
import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult

class VcDeleteAction (
    private val appSessionManager: AppSessionManager,
) {
    suspend operator fun invoke(vcId: String, vcType: String, keepWalletIfEmpty: Boolean): Result<VcDeleteResult> {
        val deleter = appSessionManager.getSession().getVcDeleter()
        val invoke = deleter.deleteVc(vcId, vcType, keepWalletIfEmpty = keepWalletIfEmpty)
        // A failed delete skips navigation and the widget, but the same Result is returned either
        // way.
        invoke.onSuccess { deleteResult ->
            appSessionManager.getHost().sendDestination(Destination.MAIN)
            // Update the widget once the wallet is gone or no credentials remain
            if(deleteResult.isWalletDeleted == true || deleteResult.count <= 0){
                val context = appSessionManager.getHost().getContext()
                // The first flag is true unless the wallet was deleted, so null counts as kept;
                // for example, count 0 with the wallet kept gives true.
                MobileIdWidget.setMobileIdState(context, deleteResult.isWalletDeleted != true, false)
            }
        }
        return invoke
    }
}
