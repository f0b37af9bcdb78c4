/*
 * Shows a non-cancelable message dialog on an activity, with either one confirm button or confirm
 * and cancel buttons, running the matching optional callback before dismissing. Both return
 * without showing anything once the activity is finishing.
 */
package cloud.ixmerio.sdk.extension

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cloud.ixmerio.sdk.R

internal fun Activity.showAlertDialog(message: String?, callback: (() -> Unit)? = null) {
    // When finishing, the dialog is skipped and the callback is never run.
    if (isFinishing) {
        return
    }
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setMessage(message)
    alertDialogBuilder.setPositiveButton(R.string.ixmerio_player_dialog_confirm) { dialog, _ ->
        callback?.invoke()
        dialog.dismiss()
    }
    // Back presses and outside taps cannot close it, so only the button closes it.
    alertDialogBuilder.setCancelable(false)
    val alertDialog = alertDialogBuilder.create()
    alertDialog.show()
}

internal fun Activity.showConfirmDialog(message: String?, confirmCallback: (() -> Unit)? = null, cancelCallback: (() -> Unit)? = null) {

    if (isFinishing) {
        return
    }
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setMessage(message)
    alertDialogBuilder.setPositiveButton(R.string.ixmerio_player_dialog_confirm) { dialog, _ ->
        confirmCallback?.invoke()
        dialog.dismiss()
    }
    alertDialogBuilder.setNegativeButton(R.string.ixmerio_player_dialog_cancel) { dialog, _ ->
        cancelCallback?.invoke()
        dialog.dismiss()
    }

    alertDialogBuilder.setCancelable(false)
    val alertDialog = alertDialogBuilder.create()
    alertDialog.show()
}
