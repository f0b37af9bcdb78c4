/*
 * Hosts the main screen's pager and bottom dock bar. setupDockBar pads the dock bar for the
 * navigation bar inset, makes each dock animation view fully opaque when its animation ends,
 * attaches the recent-menu adapter and requests menu data. makeRecentMenuRecyclerViewItem fills
 * that list, and sendClickEventWebHome sends the home tab's scroll-button click to its
 * WebFragment.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MainFragmentBinding
import unnamed.MainPagerAdapter
import unnamed.RecentMenu
import unnamed.StringDecoder
import unnamed.dpToPx

@AndroidEntryPoint
class MainFragment : BaseFragment<MainFragmentBinding>(R.layout.main_fragment) {
    /**
     * Last bottom navigation-bar inset in pixels, rewritten each time the dock bar receives window
     * insets.
     */
    @JvmField
    var dockBarBottomInset: Int = 0
    lateinit var pagerAdapter : MainPagerAdapter
    @JvmField
    var assetFlag : Boolean = false

    private fun makeRecentMenuRecyclerViewItem(item: List<RecentMenu>) {
        // The search entry always comes first, followed by the given menus.
        val searchMenu = RecentMenu(
            StringDecoder.decodeWithKeys(byteArrayOf(), 931315813, 1389769025, false),
            context?.getString(R.string.dockbar_search)
                ?: StringDecoder.decodeWithSeeds(-1594288288, byteArrayOf(), 1404094151, -359061850, false),
            StringDecoder.decodeWithOffset(-1063828984, byteArrayOf(), 453595440, false)
        )
        recentMenuRecyclerViewAdapter.submitList(listOf(searchMenu) + item)
        // The list is replaced wholesale, so the view jumps back to the first item, which is the
        // search entry.
        binding.recyclerView.scrollToPosition(0)
    }

    private fun sendClickEventWebHome() {
        // The child fragment is looked up by a tag made from the pager's item id for the HOME tab.
        // If no fragment has that tag, or it is not a WebFragment, the click is dropped.
        val fragmentTag = "" + pagerAdapter.getItemId(MainTabType.HOME.index)
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if(fragment is WebFragment) {
            fragment.sendScrollBtnClickEvent()
        }
    }

    private fun setupDockBar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.dockTabLayout2) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            dockBarBottomInset = navigationBars.bottom
            // view 의 paddingBottom 을 gesture bar 높이만큼 할당하여 밀어올린다.
            view.updatePadding(bottom = 12.dpToPx + dockBarBottomInset)

            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Each of the five dock animation views is reset to full opacity at the end, so it does
        // not stay partly transparent.
        binding.dockAnimation3.addAnimatorListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                binding.dockAnimation3.alpha = 1.0f
            }
        })

        binding.dockAnimation1.addAnimatorListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                binding.dockAnimation1.alpha = 1.0f
            }
        })

        binding.dockAnimation5.addAnimatorListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                binding.dockAnimation5.alpha = 1.0f
            }
        })

        binding.dockAnimation4.addAnimatorListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                binding.dockAnimation4.alpha = 1.0f
            }
        })

        binding.dockAnimation2.addAnimatorListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                binding.dockAnimation2.alpha = 1.0f
            }
        })
        
        // The adapter is attached before the data request, so the list has an adapter when data
        // arrives.
        binding.recyclerView.adapter = recentMenuRecyclerViewAdapter
        dockBarViewModel.getFavoriteAndRecentMenuListData()
        binding.recyclerView.visibility = if (assetFlag) View.GONE else View.VISIBLE
    }

}
