/*
 * Reacts to a global state change for an activity by showing a service-disabled dialog when the
 * state is ServiceDisabled. onActivityAction filters the state, and showServiceDisabledDialog
 * looks up an existing dialog by DIALOG_TAG and creates one only if none is found. After that, the
 * after callback runs.
 */
package unnamed

import com.dalridex.oqf.app.feature.error.presentation.DisableServiceErrorFullDialogFragment
import com.dalridex.oqf.core.domain.model.GlobalState
import com.dalridex.oqf.core.presentation.base.app.BaseActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the [DisableServiceErrorFullDialogFragment] when the state is ServiceDisabled.
 */
class ServiceDisabledHandler @Inject constructor() : ActivityActionListener {

    override fun onActivityAction(activity: BaseActivity<*>, state: GlobalState, after: () -> Unit) {
        // A None state returns without calling after, and any state other than None and
        // ServiceDisabled throws before after runs.
        if (state != GlobalState.None) {
            when (state) {
                is GlobalState.ServiceDisabled -> {
                    showServiceDisabledDialog(activity, state)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            after()
        }
    }

    private fun showServiceDisabledDialog(
        activity: BaseActivity<*>,
        state: GlobalState.ServiceDisabled,
    ) {
        val fragmentManager = activity.supportFragmentManager

        val fragment = fragmentManager.findFragmentByTag(DIALOG_TAG)
        // Checking the tag first keeps repeated ServiceDisabled states from stacking duplicate
        // dialogs.
        if (fragment is DisableServiceErrorFullDialogFragment) {
            Timber.d(STLbgcz.STLbgdx(1931331949, 284334394, -1295390767, -668614698, byteArrayOf(), false))
        } else {
            Timber.d(STLbgcz.STLbgdw(654989713, -295714397, 51648417, byteArrayOf(), -470980444, false))

            DisableServiceErrorFullDialogFragment
                .newInstance(state.serviceDisableInfo)
                .show(fragmentManager, DIALOG_TAG)
        }
    }

    companion object {
        @JvmField
        val DIALOG_TAG: String = STLbgcz.STLbgdw(-936093281, 471034482, -1646900826, byteArrayOf(), 794102576, false)
    }
}
