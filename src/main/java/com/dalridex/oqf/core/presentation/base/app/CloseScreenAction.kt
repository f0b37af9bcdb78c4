/*
 * A no-argument callback that pops the back stack of the given BaseActivity's appNavController.
 */
package com.dalridex.oqf.core.presentation.base.app

/**
 * 현재 화면을 닫는 동작
 */
class CloseScreenAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.appNavController.popBackStack()
    }
}
