/*
 * Builds an error dialog from optional text and a dismiss callback, then shows it on an activity's
 * fragment manager or a fragment's child fragment manager. Both show functions delegate building
 * to createErrorDialogBuilder and return the dialog that the builder's show call produces.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dalridex.oqf.uicomponent.base.common.Hana1QErrorCustomDialog

fun showErrorDialog(activity: FragmentActivity, title: String? = null, message: String? = null, positiveButton: String? = null, onDismiss: (() -> Unit)? = null, fragmentTag: String? = null): Hana1QErrorCustomDialog {
    val dialog = createErrorDialogBuilder(title, message, positiveButton, onDismiss)
    return dialog.show(activity.supportFragmentManager, fragmentTag)
}

fun showErrorDialog(fragment: Fragment, title: String? = null, message: String? = null, positiveButton: String? = null, onDismiss: (() -> Unit)? = null): Hana1QErrorCustomDialog {
    val dialog = createErrorDialogBuilder(title, message, positiveButton, onDismiss)
    // Unlike the activity variant, no tag is passed here.
    return dialog.show(fragment.childFragmentManager)
}

fun createErrorDialogBuilder(title: String? = null, message: String? = null, positiveButton: String? = null, onDismiss: (() -> Unit)? = null): Hana1QErrorCustomDialog.Builder {
    val dialogBuilder = Hana1QErrorCustomDialog.Builder()
    if (title != null) dialogBuilder.setTitle(title)
    if (message != null) dialogBuilder.setMessage(message)
    // The positive button label is applied only together with a non-null onDismiss, so a label
    // given without a callback is dropped; null title or message leaves the builder's defaults
    // untouched.
    if (onDismiss != null) dialogBuilder.setPositiveButton(positiveButton, onDismiss)
    return dialogBuilder
}
