/*
 * Drives the main screen's dock bar visuals from the flows of dockBarViewModel. One collector
 * turns the selected tab into a pager page change. Five more collectors each watch one navigation
 * item: they play its dock animation when it is selected, or stop it and reset its progress when
 * it is not, then rewrite the accessibility text of the matching tab layout. Every collector is
 * registered against viewLifecycleOwner through collectRepeatOnStarted. Each pager and animation
 * call goes through CallDispatcher2 or ViewDispatcher as a method id plus an argument array, and
 * the array's length and slot positions come from comparisons on StringDecoder.decode results.
 */
package com.dalridex.oqf.app.feature.main.presentation

import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher2
import unnamed.MainFragmentBinding
import unnamed.NavItemState
import unnamed.StringDecoder
import unnamed.ViewDispatcher
import unnamed.collectRepeatOnStarted

/**
 * Hilt entry-point fragment whose single override wires dock bar state into the view binding.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<MainFragmentBinding>() {

    // Keeps the pager, the dock animations and the tab descriptions in step with the dock bar state.
    // Calls go through id-based dispatchers whose argument arrays depend on decoded values.
    override fun onCollectUiState() {
        // The selected tab's index becomes the page to show.
        dockBarViewModel.selectedTabState.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector<MainTabType> { tab ->
            val pager = binding.viewPager
            val index = tab.index
            // smoothScroll is true only when the decoded value, converted to an integer, is above
            // 1. The same comparison also picks the slot for the index below.
            val smoothScroll = StringDecoder.decode(-1570645417, 893937086, -1723823356,
                byteArrayOf(72), 838961349, false).toInt() > 1
            // The array holds 2 or 3 nulls, set by a second decoded threshold, and any slot not
            // filled below is passed on as null.
            val args = arrayOfNulls<Any>(if (StringDecoder.decode(1417850782, byteArrayOf(-68),
                    -227719032, false).toInt() <= 3) 2 else 3)
            // The index and smoothScroll slots come from separate comparisons. If both pick the
            // same slot, the later smoothScroll store replaces the index. For example, a first
            // value of 2 and a third value of 0 put the index at 1 and smoothScroll at 0.
            args[if (StringDecoder.decode(-1570645417, 893937086, -1723823356, byteArrayOf(72),
                    838961349, false).toInt() > 1) 1 else 0] = index
            args[if (StringDecoder.decode(-1834237839, byteArrayOf(67), -1614106105, false).toInt() <= 0) 0
                else 1] = smoothScroll
            // The pager, the SET_CURRENT_ITEM id and the filled array are handed over together, so
            // slot order here must match what CallDispatcher2 expects.
            CallDispatcher2.dispatch(pager, CallDispatcher2.SET_CURRENT_ITEM, args)
        })

        // Home item drives dockAnimation3 and dockTabLayout4. The binding numbers do not follow
        // tab order, so check each pairing before renaming views.
        dockBarViewModel.homeNavItemModel.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector<NavItemState> { item ->
            if (item.isSelected) {
                // Play and stop receive an all-null array whose length, 0 or 1, is the only thing
                // the decoded comparison changes.
                ViewDispatcher.dispatch(binding.dockAnimation3, ViewDispatcher.PLAY_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-89), 1104303102, 1466647118,
                        false).toInt() > 1) 1 else 0))
            } else {
                ViewDispatcher.dispatch(binding.dockAnimation3, ViewDispatcher.STOP_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-89), 1104303102, 1466647118,
                        false).toInt() > 1) 1 else 0))
                // On deselection the same view is stopped first and then set to progress 0.0f, in
                // that order.
                val view = binding.dockAnimation3
                // The length is 1 only if this decoded value exceeds 0. With length 0, the store
                // below throws ArrayIndexOutOfBoundsException for either slot, and with length 1
                // it needs slot 0.
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(-1370475575, byteArrayOf(-98),
                        2083556445, -506058193, 1518310507, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-89), 1104303102, 1466647118, false).toInt() > 1) 1
                    else 0] = 0.0f
                ViewDispatcher.dispatch(view, ViewDispatcher.SET_PROGRESS, args)
            }
            // The text is the item label, a space, then the selected or not-selected string. For a
            // selected home item, that is the home label, a space and the selected string. The
            // if/else is the last operand, so only the chosen string is appended.
            binding.dockTabLayout4.contentDescription =
                getString(R.string.dockbar_nav_home) + " " +
                if (item.isSelected) getString(R.string.home_module_accessibility_selected)
                else getString(R.string.home_module_accessibility_not_selected)
        })

        // Asset item pairs dockAnimation1 with dockTabLayout1 and follows the same play, stop and
        // reset steps.
        dockBarViewModel.assetNavItemModel.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector<NavItemState> { item ->
            if (item.isSelected) {
                ViewDispatcher.dispatch(binding.dockAnimation1, ViewDispatcher.PLAY_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(40), 1315954945, 590298400,
                        556945525, 409295021, false).toInt() > 1) 1 else 0))
            } else {
                ViewDispatcher.dispatch(binding.dockAnimation1, ViewDispatcher.STOP_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(40), 1315954945, 590298400,
                        556945525, 409295021, false).toInt() > 1) 1 else 0))
                val view = binding.dockAnimation1
                // Same length rule as the home branch: the decoded value must exceed 0 for the
                // later store to have a slot.
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(1530498840, 2113023645,
                        byteArrayOf(105), false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(40), 1315954945, 590298400, 556945525,
                        409295021, false).toInt() > 1) 1 else 0] = 0.0f
                ViewDispatcher.dispatch(view, ViewDispatcher.SET_PROGRESS, args)
            }
            binding.dockTabLayout1.contentDescription =
                getString(R.string.dockbar_nav_asset) + " " +
                if (item.isSelected) getString(R.string.home_module_accessibility_selected)
                else getString(R.string.home_module_accessibility_not_selected)
        })

        // Product item pairs dockAnimation5 with dockTabLayout6.
        dockBarViewModel.productNavItemModel.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector<NavItemState> { item ->
            if (item.isSelected) {
                ViewDispatcher.dispatch(binding.dockAnimation5, ViewDispatcher.PLAY_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(-540194120, byteArrayOf(29), -1597789200,
                        -69339056, false).toInt() > 1) 1 else 0))
            } else {
                ViewDispatcher.dispatch(binding.dockAnimation5, ViewDispatcher.STOP_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(-540194120, byteArrayOf(29), -1597789200,
                        -69339056, false).toInt() > 1) 1 else 0))
                val view = binding.dockAnimation5
                // The length comes from its own decoded value, independent of the one that picks
                // the slot two lines down.
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(784756195, 1898736383, -115076142,
                        850360040, byteArrayOf(100), false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(-540194120, byteArrayOf(29), -1597789200, -69339056,
                        false).toInt() > 1) 1 else 0] = 0.0f
                ViewDispatcher.dispatch(view, ViewDispatcher.SET_PROGRESS, args)
            }
            binding.dockTabLayout6.contentDescription =
                getString(R.string.dockbar_nav_product) + " " +
                if (item.isSelected) getString(R.string.home_module_accessibility_selected)
                else getString(R.string.home_module_accessibility_not_selected)
        })

        // Investment item pairs dockAnimation4 with dockTabLayout5.
        dockBarViewModel.investmentNavItemModel.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector<NavItemState> { item ->
            if (item.isSelected) {
                // The form "<= 1 then 0 else 1" gives the same length as the "> 1 then 1 else 0"
                // form in the stop branch, since both test the same decoded value.
                ViewDispatcher.dispatch(binding.dockAnimation4, ViewDispatcher.PLAY_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(28788225, byteArrayOf(-42), 162433202,
                        -1559126012, false).toInt() <= 1) 0 else 1))
            } else {
                ViewDispatcher.dispatch(binding.dockAnimation4, ViewDispatcher.STOP_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(28788225, byteArrayOf(-42), 162433202,
                        -1559126012, false).toInt() > 1) 1 else 0))
                val view = binding.dockAnimation4
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(-1263662358, byteArrayOf(118),
                        -1987888497, false).toInt() > 0) 1 else 0)
                // Equivalent to the "> 1" slot choice used in the other items.
                args[if (StringDecoder.decode(28788225, byteArrayOf(-42), 162433202, -1559126012,
                        false).toInt() <= 1) 0 else 1] = 0.0f
                ViewDispatcher.dispatch(view, ViewDispatcher.SET_PROGRESS, args)
            }
            binding.dockTabLayout5.contentDescription =
                getString(R.string.dockbar_nav_investment) + " " +
                if (item.isSelected) getString(R.string.home_module_accessibility_selected)
                else getString(R.string.home_module_accessibility_not_selected)
        })

        // Full menu item pairs dockAnimation2 with dockTabLayout3.
        dockBarViewModel.fullMenuNavItemModel.collectRepeatOnStarted(viewLifecycleOwner, FlowCollector<NavItemState> { item ->
            if (item.isSelected) {
                ViewDispatcher.dispatch(binding.dockAnimation2, ViewDispatcher.PLAY_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(1406963374, byteArrayOf(-111), -671341650,
                        677174350, false).toInt() > 1) 1 else 0))
            } else {
                ViewDispatcher.dispatch(binding.dockAnimation2, ViewDispatcher.STOP_ANIMATION,
                    arrayOfNulls<Any>(if (StringDecoder.decode(1406963374, byteArrayOf(-111), -671341650,
                        677174350, false).toInt() > 1) 1 else 0))
                val view = binding.dockAnimation2
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(770794247, 1446496763,
                        byteArrayOf(62), 190997007, 1487778398, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(1406963374, byteArrayOf(-111), -671341650, 677174350,
                        false).toInt() > 1) 1 else 0] = 0.0f
                ViewDispatcher.dispatch(view, ViewDispatcher.SET_PROGRESS, args)
            }
            // The label comes from dockbar_nav_menu, while the state comes from
            // fullMenuNavItemModel.
            binding.dockTabLayout3.contentDescription =
                getString(R.string.dockbar_nav_menu) + " " +
                if (item.isSelected) getString(R.string.home_module_accessibility_selected)
                else getString(R.string.home_module_accessibility_not_selected)
        })
    }
}
