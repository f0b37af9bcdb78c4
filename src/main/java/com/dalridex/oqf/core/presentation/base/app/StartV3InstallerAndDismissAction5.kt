/*
 * Function object that, when invoked, runs the activity's V3 installer use case and then dismisses
 * its navigation controller.
 */
package com.dalridex.oqf.core.presentation.base.app

/**
 * V3 のインストールプロセスを開始し、画面遷移コントローラーの dismiss を実行するアクションです。
 *
 * @property activity ユースケースと画面遷移コントローラーを保持するアクティビティ
 */
class StartV3InstallerAndDismissAction(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        // If execute throws, the dismiss below is never reached.
        activity.startV3InstallerUseCase.execute()
        activity.appNavController.dismiss()
    }
}
