/*
 * Shows the auto-logout guide dialog on the owner's activity unless that activity is gone,
 * finishing or destroyed, or a guide dialog already exists.
 */
package unnamed

import com.dalridex.oqf.core.presentation.logout.AutoLogoutGuideDialog

/**
 * 자동 로그아웃 안내창 Show
 */
class ShowAutoLogoutGuideAction(
    private val owner: AutoLogout
) : () -> Unit {
    override fun invoke() {
        owner.activityRef?.get()?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed) {
                return@let
            }
            val fragmentManager = activity.supportFragmentManager
            val autoLogoutGuideDialog =
                fragmentManager.findFragmentByTag(AutoLogoutGuideDialog.TAG)
            // Checking the tag first stops repeated calls from stacking a second guide dialog.
            if (autoLogoutGuideDialog !is AutoLogoutGuideDialog) {
                val dialog = AutoLogoutGuideDialog.newInstance()
                // When the dialog reports done, the listener shows the logout-complete dialog.
                dialog.setListener(AutoLogoutGuideListener(owner))
                owner.showDialogFragment(
                    dialog,
                    fragmentManager,
                    AutoLogoutGuideDialog.TAG
                )
            }
        }
    }
}
