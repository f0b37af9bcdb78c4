/*
 * Function object that holds an activity and dismisses that activity's navigation controller
 * whenever it is invoked.
 */
package com.dalridex.oqf.core.presentation.base.app

/**
 * セキュリティ脅威イベントの処理で、画面遷移コントローラーの dismiss を実行するアクションです。
 *
 * @property activity 画面遷移コントローラーを保持するアクティビティ
 */
class DismissSecurityThreatAction7(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.appNavController.dismiss()
    }
}
