/*
 * A callback that opens the developer setting on the activity, then pops the current screen off
 * appNavController.
 */
package com.dalridex.oqf.core.presentation.base.app

class DeveloperSettingsAction(private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.openDeveloperSetting()
        activity.appNavController.popBackStack()
    }
}
