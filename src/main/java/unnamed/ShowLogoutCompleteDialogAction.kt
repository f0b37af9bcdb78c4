/*
 * Shows the logout-complete dialog when invoked as a no-argument function. It returns early if the
 * activity is gone, finishing or destroyed, or if a complete dialog is already attached. Otherwise
 * it dismisses any open input dialog and shows a new LogoutCompleteDialog whose listener is a
 * LogoutCompleteHandler.
 */
package unnamed

import com.dalridex.oqf.core.presentation.logout.LogoutCompleteDialog

class ShowLogoutCompleteDialogAction(
    private val controller: LogoutDialogController,
) : () -> Unit {

    override fun invoke() {
        Integer.parseInt(StringDecoder.decodeBytesFourKeys(byteArrayOf(-33), 299255246, 2144084278, 1726230900, -1885202826, false))
        val activity = (controller.getActivityRef())?.get() ?: return
        // Keeps fragment transactions off an activity that is shutting down.
        if (activity.isFinishing || activity.isDestroyed) return
        val fragmentManager = activity.supportFragmentManager

        val existingComplete = fragmentManager.findFragmentByTag(LogoutCompleteDialog.tag) as? LogoutCompleteDialog
        // Looking up the existing dialog by tag makes repeated invocations show at most one
        // complete dialog.
        if (existingComplete != null) return

        val existingInput = controller.findDialogFragment(
            fragmentManager,
            StringDecoder.decodeBytesFirst(byteArrayOf(), 1687537910, -791904946, false),
        )
        // dismissAllowingStateLoss does not throw when the activity's state is already saved.
        existingInput?.dismissAllowingStateLoss()

        val dialog = LogoutCompleteDialog.newInstance().apply {
            // Button clicks from the dialog reach the handler, which shares this activity and
            // controller.
            listener = LogoutCompleteHandler(activity, controller)
        }
        controller.showDialogFragment(dialog, fragmentManager, LogoutCompleteDialog.tag)
    }
}
