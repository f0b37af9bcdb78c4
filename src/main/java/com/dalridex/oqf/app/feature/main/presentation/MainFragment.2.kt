/*
 * Shows and hides the fragment's contentLayout as a scroll button, gated by scrollButtonDisabled
 * and the current tab. A show schedules a coroutine in lifecycleScope, stored in lottieJob, that
 * waits, sets the bottom margin, fades the view in and then calls startLottie. A hide cancels that
 * job first, so a pending show cannot appear after it, and removes the view only if it is visible.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MainFragmentBinding
import unnamed.dpNumberToPx

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<MainFragmentBinding>() {

    @JvmField
    var currentTab: MainTabType? = null
    /**
     * Holds the pending show coroutine so a later show or hide can cancel it.
     */
    @JvmField
    var lottieJob: Job? = null
    private val dockBarViewModel by activityViewModels<DockBarViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    @JvmField
    var scrollButtonVisible = false
    /**
     * Extra bottom margin added to the button when dockTabLayout2 is not visible.
     */
    @JvmField
    var bottomInset = 0

    // When set, the scroll button is neither shown nor hidden
    @JvmField
    var scrollButtonDisabled = false

    private fun controlScrollButton(show: Boolean, animate: Boolean = false) {
        if (scrollButtonDisabled) {
            return
        }
        // Taken from the view's visibility, not from scrollButtonVisible, so a hide acts on what
        // is really on screen.
        val isShown = binding.contentLayout.visibility == View.VISIBLE

        if (show) {
            if (!scrollButtonVisible && currentTab == MainTabType.HOME) {
                // Cancelling first keeps at most one delayed show running.
                lottieJob?.cancel()
                lottieJob = lifecycleScope.launch {
                    // Wait before showing the button, then fade it in and start the Lottie
                    delay(3000L)
                    val scrollButton = this@MainFragment.binding.contentLayout
                    // When dockTabLayout2 is visible the margin is only 12.dpNumberToPx();
                    // otherwise bottomInset is added.
                    if (this@MainFragment.binding.dockTabLayout2.visibility == View.VISIBLE) {
                        val margin = 12.dpNumberToPx()
                        val params = this@MainFragment.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, margin)
                        this@MainFragment.binding.contentLayout.layoutParams = params
                    } else {
                        // For example, if 12.dpNumberToPx() returns 36 and bottomInset is 48, the
                        // bottom margin is 84.
                        val margin = 12.dpNumberToPx() + bottomInset
                        val params = this@MainFragment.binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, margin)
                        this@MainFragment.binding.contentLayout.layoutParams = params
                    }
                    this@MainFragment.binding.contentLayout.visibility = View.VISIBLE
                    // Alpha is reset to 0 so the fade always starts from transparent.
                    scrollButton.alpha = 0f
                    this@MainFragment.binding.contentLayout.animate().alpha(1f).setDuration(300L).start()
                    // Waits out the 300 ms fade before startLottie runs.
                    delay(300L)
                    startLottie()
                }
            }
        } else {
            // Cancel a pending show and hide the button if it is on screen
            lottieJob?.cancel()
            if (isShown) {
                // An animated hide fades over 240 ms and sets GONE only when the fade ends.
                if (animate) {
                    binding.contentLayout.animate().alpha(0f).setDuration(240L)
                        .withEndAction {
                            binding.contentLayout.visibility = View.GONE
                        }.start()
                } else {
                    binding.contentLayout.visibility = View.GONE
                }
                // Runs right away, even while an animated fade is still in progress.
                stopLottie()
            }
        }
    }

}
