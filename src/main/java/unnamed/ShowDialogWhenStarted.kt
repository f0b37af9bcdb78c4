package unnamed

import com.dalridex.oqf.core.presentation.logout.LogoutCountDownDialog

/**
 * 카운트다운 다이얼로그 생성 및 표시.
 *
 * Activity 유효성 검증 후, 이미 표시 중이 아니면 다이얼로그 인스턴스 생성
 */
internal class ShowDialogWhenStarted(
    private val handler: LogoutHandler,
    private val timeoutMs: Long,
) {
    operator fun invoke() {
        val activity = handler.activityRef?.get() ?: return

        if (activity.isFinishing || activity.isDestroyed) return

        val fm = activity.supportFragmentManager

        val existing = fm.findFragmentByTag(LogoutCountDownDialog.TAG)
        if (existing is LogoutCountDownDialog) return

        val dialog = LogoutCountDownDialog.newInstance(timeoutMs)
        dialog.setListener(LogoutCountDownListenerImpl(handler))
        handler.showDialogFragment(dialog, fm, LogoutCountDownDialog.TAG)
    }
}
