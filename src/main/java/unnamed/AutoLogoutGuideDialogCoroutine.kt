/*
 * Shows the auto-logout guide dialog on the host's activity once the host lifecycle is at least
 * STARTED. It skips this when the activity reference is missing, finishing or destroyed, or when a
 * dialog under the same tag is already attached.
 */
package unnamed

import androidx.lifecycle.withStarted
import com.dalridex.oqf.core.presentation.logout.AutoLogoutGuideDialog

class AutoLogoutGuideDialogCoroutine(private val host: LogoutGuideHost) {

    suspend fun invokeSuspend() {
        // withStarted suspends until the lifecycle reaches STARTED and then runs this block.
        host.lifecycle.withStarted {
            val activity = LogoutGuideHost.getActivityRef(host)?.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = activity.supportFragmentManager
                val existingFragment =
                    fragmentManager.findFragmentByTag(AutoLogoutGuideDialog.TAG) as? AutoLogoutGuideDialog
                // Only show the dialog if it is not already present
                if (existingFragment == null) {
                    val fragment = AutoLogoutGuideDialog.newInstance().apply {
                        // The listener is built from the host, so the dialog's callbacks go back
                        // to it.
                        setListener(AutoLogoutGuideListener(host))
                    }

                    host.showDialogFragment(fragment, fragmentManager, AutoLogoutGuideDialog.TAG)
                }
            }
        }
    }
}
