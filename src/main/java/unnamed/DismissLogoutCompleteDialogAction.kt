/*
 * Closes the logout-complete dialog in the given activity, writing a debug log line on each call
 * first.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dalridex.oqf.core.presentation.logout.LogoutCompleteDialog
import timber.log.Timber

/**
 * 로그아웃 완료 다이얼로그 닫기 Action
 */
class DismissLogoutCompleteDialogAction(private val activity: AppCompatActivity) {
    operator fun invoke() {
        // Runs before the lookup, so the log line is written even when no dialog is found.
        Timber.d(STLbgcz.STLbgdw(-319797010, -1662035482, -158910082, byteArrayOf(), 1162253192, false))

        // 로그아웃 완료 다이얼로그 닫기
        val fragmentManager = activity.supportFragmentManager
        val logoutCompleteDialog = fragmentManager.findFragmentByTag(LogoutCompleteDialog.TAG)
        // Skips a missing, non-dialog or no-longer-added fragment, so the call then changes
        // nothing.
        if (logoutCompleteDialog is DialogFragment && logoutCompleteDialog.isAdded) {
            logoutCompleteDialog.dismiss()
        }
    }
}
