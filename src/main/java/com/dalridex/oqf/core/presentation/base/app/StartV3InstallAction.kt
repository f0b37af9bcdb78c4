/*
 * A callback that runs startV3InstallerUseCase on the activity, then pops the current screen off
 * appNavController.
 */
package com.dalridex.oqf.core.presentation.base.app

class StartV3InstallAction(private val activity : BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.startV3InstallerUseCase()
        activity.appNavController.popBackStack()
    }
}
