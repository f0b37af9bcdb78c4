/*
 * Closes the logout countdown dialog in the given activity, writing a debug log line on each call
 * first.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dalridex.oqf.core.presentation.logout.LogoutCountDownDialog
import timber.log.Timber

/**
 * 로그아웃 카운트다운 다이얼로그 닫기 Action
 */
class DismissLogoutCountDownDialogAction(private val activity: AppCompatActivity) {
    operator fun invoke() {
        // Logged before the lookup, so the entry appears even when no countdown dialog is shown.
        Timber.d(STLbgcz.STLbgdq(-388836954, byteArrayOf(), -1451088509, 966875528, false))

        // 로그아웃 카운트다운 다이얼로그 닫기
        val fragmentManager = activity.supportFragmentManager
        val logoutCountDownDialog = fragmentManager.findFragmentByTag(LogoutCountDownDialog.TAG)
        // Dismissal is skipped when the tag finds nothing, a non-DialogFragment, or a fragment no
        // longer added.
        if (logoutCountDownDialog is DialogFragment && logoutCountDownDialog.isAdded) {
            logoutCountDownDialog.dismiss()
        }
    }
}
