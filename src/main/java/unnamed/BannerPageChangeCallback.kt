/*
 * This callback turns ViewPager2 page callbacks into banner work. Each of the three scroll states
 * is logged through Timber. Only the idle state also publishes a swipe action and reports the
 * banner's current item to the event handler as a main-account index change. Page selection sets
 * the indicator to the position wrapped by the adapter count and passes the raw position to the
 * banner.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import timber.log.Timber

class BannerPageChangeCallback(private val banner: Banner) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // The when has no else branch, so any state other than dragging, settling or idle passes
        // through with no action.
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // Calls go through the method table; array sizes and slots come from encoded constants
                val message = STLbgcz.STLbgdq(-1818045554, byteArrayOf(), 1313980308, 1916621912, false)
                val formatArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdo(1261158606, -1518697936, byteArrayOf(48), false).toInt() > 1) 1 else 0)
                val logArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdq(960780216, byteArrayOf(), -441359934, 632166376, false).toInt() > 3) 3 else 2)
                logArgs[if (STLbgcz.STLbgdo(1261158606, -1518697936, byteArrayOf(48), false).toInt() > 1) 1 else 0] = message
                logArgs[if (STLbgcz.STLbgdt(byteArrayOf(-64), -210735996, 1376483861, -1914237800, 1038743294, false).toInt() <= 0) 0 else 1] = formatArgs
                MethodInvoker.invoke(Timber.Forest, MethodInvoker.TIMBER_PAGE_LOG, logArgs)
            }
            ViewPager2.SCROLL_STATE_SETTLING -> {
                // Unlike the other two branches, this one builds its log arguments inline: the
                // message plus a format array that is always empty.
                MethodInvoker.invoke(
                    Timber.Forest,
                    MethodInvoker.TIMBER_PAGE_LOG,
                    arrayOf<Any?>(STLbgcz.STLbgdr(253788458, -1448058828, byteArrayOf(), -1782689907, false), arrayOfNulls<Any>(0))
                )
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                val message = STLbgcz.STLbgdu(753352680, byteArrayOf(), 939859381, -2041281472, 236635617, false)
                val formatArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdo(1261158606, -1518697936, byteArrayOf(48), false).toInt() > 1) 1 else 0)
                val logArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdq(960780216, byteArrayOf(), -441359934, 632166376, false).toInt() <= 3) 2 else 3)
                logArgs[if (STLbgcz.STLbgdo(1261158606, -1518697936, byteArrayOf(48), false).toInt() > 1) 1 else 0] = message
                logArgs[if (STLbgcz.STLbgdt(byteArrayOf(-64), -210735996, 1376483861, -1914237800, 1038743294, false).toInt() > 0) 1 else 0] = formatArgs
                MethodInvoker.invoke(Timber.Forest, MethodInvoker.TIMBER_PAGE_LOG, logArgs)
                // Publishing and the index event wait until scrolling comes to rest, so a scroll
                // reports the item that is current at that moment.
                banner.viewModel.publishNLogger(PageAction.SwipeAction)

                val handler = banner.eventHandler
                val event = AccountActions.MainAccountIndexChange(banner.getCurrentItem())
                val eventArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdt(byteArrayOf(-64), -210735996, 1376483861, -1914237800, 1038743294, false).toInt() > 0) 1 else 0)
                eventArgs[if (STLbgcz.STLbgdo(1261158606, -1518697936, byteArrayOf(48), false).toInt() <= 1) 0 else 1] = event
                MethodInvoker.invoke(handler, MethodInvoker.FUNCTION_INVOKE, eventArgs)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        Timber.d("onPageSelected: ${position.toString()}", *arrayOfNulls<Any>(if (STLbgcz.STLbgdo(1261158606, -1518697936, byteArrayOf(48), false).toInt() <= 1) 0 else 1))
        // The guard on count keeps the modulo from throwing ArithmeticException when the adapter
        // is empty. For example, position 7 with count 3 sets the indicator to 1.
        val count = banner.bannerAdapter.count()
        if (count > 0) {
            banner.setIndicator(position % count)
        }
        banner.onPageChanged(position)
        // This applies the same wrapped index again after onPageChanged has run, using the count
        // read before that call.
        if (count > 0) {
            banner.setIndicator(
                position % count
            )
        }
    }
}
