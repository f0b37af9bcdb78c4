/*
 * Shows at most one authentication error dialog per activity and can hide it again. The same TAG
 * is used to show the dialog and to look it up, so a second show request is skipped while one is
 * attached.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

import com.dalridex.oqf.core.presentation.R
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog
import com.dalridex.oqf.uicomponent.model.DialogButtonRatio

import timber.log.Timber

object AuthDialogController {
    /**
     * The fragment tag shared by showing and finding; if they used different values the duplicate
     * check would never match.
     */
    @JvmField
    val TAG = StringDecoder.decodeWithThreeKeys(-1246359365,
        byteArrayOf(), 280356114, 1173025797, false)

    /**
     * Returns null when no fragment has the tag or the tagged fragment is not this dialog type.
     */
    private fun findAuthDialog(activity: AppCompatActivity): Hana1QCustomDialog? =
        activity.supportFragmentManager.findFragmentByTag(TAG) as? Hana1QCustomDialog

    fun showAuthDialog(activity: AppCompatActivity, onAuthRequired: () -> Unit) {
        // Only one dialog is shown at a time
        if (findAuthDialog(activity) != null) {
            Timber.d(
                StringDecoder.decodeWithFourKeys(-1114593050, -2065551142, 387939575,
                    byteArrayOf(), -540557355, false)
            )
            return
        }

        // The OK button runs onAuthRequired.
        createErrorDialog(
            context = activity.baseContext,
            content = R.string.error_auth_oat_invalidated_msg.toUiText(),
            positiveButton = R.string.ok_btn.toUiText() to onAuthRequired,
            ratio = DialogButtonRatio.WEIGHT_5_5
        )
            .show(
                activity.supportFragmentManager,
                TAG
            )
    }

    fun hideAuthDialog(activity: AppCompatActivity) {
        // Does nothing when no dialog is found; dismissAllowingStateLoss does not throw if the
        // activity state was already saved.
        findAuthDialog(activity)?.dismissAllowingStateLoss()
    }
}
