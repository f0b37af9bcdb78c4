/*
 * Drives the home tab from login info updates, using a view model shared with the host activity.
 * An inner collector either opens the user type analysis dialog or loads or updates modules, then
 * records the login info and, after a short wait, checks popups.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.dalridex.oqf.app.feature.main.presentation.popup.analysis.UserTypeAnalysisFragment
import com.dalridex.oqf.core.domain.model.LoginInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.HomeBinding

class HomeFragment :
    BaseFragment<HomeBinding, HomeViewModel, HomeContract.State, HomeContract.Event>() {

    override val bindingInflater: (LayoutInflater) -> HomeBinding = HomeBinding::inflate

    /**
     * Scoped to the activity, so this view model and its state outlive the fragment and are shared
     * with other users of the same activity.
     */
    override val viewModel: HomeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Holds the login info last handled by the collector; null at first, so a first non-null value
     * counts as a change.
     */
    private var currentLoginInfo: LoginInfo? = null

    private var loadingDialog: DialogFragment? = null

    /**
     * Reacts to login info changes: shows the user type analysis when it is required,
     * otherwise reloads or updates the home modules and then checks popups.
     */
    private inner class UiStateCollector: FlowCollector<LoginInfo?> {
        override suspend fun emit(value: LoginInfo?) {
            Timber.d("currentLoginInfo >>> $currentLoginInfo")
            Timber.d("LoginInfo >>> $value")
            if (viewModel.isRequiredAnalysis()) {
                UserTypeAnalysisFragment.showIn(childFragmentManager).apply {
                    setOnDismissListener {
                        viewModel.checkPopups()
                    }
                    setAnalysisCompleteListener {
                        viewModel.loadModules()
                    }
                }
                // Returning here skips recording currentLoginInfo and the delayed popup check;
                // popups are then checked when the dialog is dismissed.
                return
            } else {
                // Compared with equals; a changed value reloads modules and dismisses any loading
                // dialog.
                if (currentLoginInfo != value) {
                    viewModel.loadModules(false)
                    loadingDialog?.dismiss()
                }
                else {
                    if (!viewModel.isFirstLoadComplete()) {
                        viewModel.loadModules()
                    } else {
                        viewModel.updateRequiredModule()
                    }
                }
            }
            currentLoginInfo = value
            // Waits 500 ms, then checks popups only if the fragment is visible at that moment.
            delay(500)
            if (isActuallyVisibleToUser()) {
                viewModel.checkPopups()
            }
        }
    }
}
