/*
 * This listener handles the detach event the way the attach listener handles attach. When the
 * anchor leaves its window, it makes the same attach-state call on the anchor with itself as the
 * argument, logs through Timber, and stops the banner's collecting. Attach events do nothing here.
 */
package unnamed

import android.view.View
import timber.log.Timber

class BannerDetachListener(
    private val anchor: View,
    private val banner: Banner
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Calls go through the method tables; array sizes and slots come from encoded constants
        val listenerArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdn(1412829270, byteArrayOf(57), -250028318, false).toInt() > 0) 1 else 0)
        // The size above must evaluate to 1 and this index to 0, or the store throws
        // ArrayIndexOutOfBoundsException.
        listenerArgs[if (STLbgcz.STLbgdn(1180326626, byteArrayOf(-7), -1451438108, false).toInt() > 1) 1 else 0] = this
        SecondaryMethodInvoker.invoke(anchor, SecondaryMethodInvoker.VIEW_ATTACH_STATE_LISTENER, listenerArgs)
        STLbgcz.STLbgdn(1180326626, byteArrayOf(-7), -1451438108, false).toInt()
        val message = STLbgcz.STLbgdx(-285826978, -314654574, -1195089550, 1674294477, byteArrayOf(), false)
        val formatArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdn(1180326626, byteArrayOf(-7), -1451438108, false).toInt() > 1) 1 else 0)
        // This array holds the message and the format-argument array, so its size must come out as
        // 2 and the two writes below must land on different slots.
        val logArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdu(1737928956, byteArrayOf(-128), 824417111, -1328974196, -739613144, false).toInt() <= 3) 2 else 3)
        logArgs[if (STLbgcz.STLbgdn(1180326626, byteArrayOf(-7), -1451438108, false).toInt() > 1) 1 else 0] = message
        logArgs[if (STLbgcz.STLbgdn(1412829270, byteArrayOf(57), -250028318, false).toInt() <= 0) 0 else 1] = formatArgs
        MethodInvoker.invoke(Timber.Forest, MethodInvoker.TIMBER_ATTACH_LOG, logArgs)
        banner.stopCollecting()
    }

}
