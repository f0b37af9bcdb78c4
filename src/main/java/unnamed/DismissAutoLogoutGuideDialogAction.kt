/*
 * Closes the auto-logout guide dialog shown in the given activity, if it is present.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dalridex.oqf.core.presentation.logout.AutoLogoutGuideDialog

/**
 * 자동 로그아웃 안내 다이얼로그 닫기 액션
 */
class DismissAutoLogoutGuideDialogAction(private val activity: AppCompatActivity) {
    operator fun invoke() {
        // 자동 로그아웃 안내 다이얼로그 닫기
        val fragmentManager = activity.supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(AutoLogoutGuideDialog.TAG)
        // Does nothing unless a fragment with this tag exists, is a DialogFragment and is still
        // added to the manager.
        if (existingFragment is DialogFragment && existingFragment.isAdded) {
            existingFragment.dismiss()
        }
    }
}
