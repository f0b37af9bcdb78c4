/*
 * Shows a logout error dialog with the given message once the host lifecycle is at least STARTED.
 * It shows only when the host's activity is present and not finishing or destroyed, and no dialog
 * under the error tag is already attached.
 */
package unnamed

import androidx.lifecycle.withStarted
import com.dalridex.oqf.core.presentation.logout.LogoutErrorDialog

class ErrorDialogCoroutine(
    private val host: LogoutGuideHost,
    private val message: String
) {
    suspend fun invokeSuspend() {
        host.lifecycle.withStarted {
            val activity = LogoutGuideHost.getActivityRef(host)?.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = activity.supportFragmentManager
                val existing = fragmentManager.findFragmentByTag(LogoutErrorDialog.TAG) as? LogoutErrorDialog
                // Only show the dialog if it is not already present
                if (existing == null) {
                    val dialog = LogoutErrorDialog.newInstance(message).apply {
                        // The listener's dismiss is empty, so closing the dialog triggers nothing
                        // further here.
                        setListener(object : DismissListener {
                            override fun dismiss() {}
                        })
                    }
                    host.showDialogFragment(dialog, fragmentManager, LogoutErrorDialog.TAG)
                }
            }
        }
    }
}
