/*
 * When the anchor view is attached to a window, this listener makes one attach-state call on the
 * anchor through the secondary method table, passing itself as the argument. It then logs through
 * Timber and has the banner register its callbacks and start collecting. Detach events do nothing
 * here; the detach listener is the one that stops collecting.
 */
package unnamed

import android.view.View
import timber.log.Timber

class BannerAttachListener(
    private val anchor: View,
    private val banner: Banner
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Calls go through the method tables; array sizes and slots come from encoded constants
        val listenerArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdv(493819379, 1206366216, byteArrayOf(-99), -1192847561, 240467482, false).toInt() > 0) 1 else 0)
        // This store only works when the size above comes out as 1 and this index as 0. Any other
        // result throws ArrayIndexOutOfBoundsException.
        listenerArgs[if (STLbgcz.STLbgdv(-1425716102, -78690104, byteArrayOf(41), 404106675, 510708987, false).toInt() > 1) 1 else 0] = this
        SecondaryMethodInvoker.invoke(anchor, SecondaryMethodInvoker.VIEW_ATTACH_STATE_LISTENER, listenerArgs)
        STLbgcz.STLbgdv(-1425716102, -78690104, byteArrayOf(41), 404106675, 510708987, false).toInt()
        val message = STLbgcz.STLbgds(-1202474970, -2052114202, 1799371473, byteArrayOf(), false)
        val formatArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdv(-1425716102, -78690104, byteArrayOf(41), 404106675, 510708987, false).toInt() > 1) 1 else 0)
        val logArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdw(-203210131, -1183593204, 1689770945, byteArrayOf(-8), 115792914, false).toInt() > 1) 2 else 1)
        logArgs[if (STLbgcz.STLbgdv(-1425716102, -78690104, byteArrayOf(41), 404106675, 510708987, false).toInt() > 1) 1 else 0] = message
        // With the write above, logArgs must be sized 2 and the two indices must differ, so the
        // message and the format array fill slots 0 and 1.
        logArgs[if (STLbgcz.STLbgdv(493819379, 1206366216, byteArrayOf(-99), -1192847561, 240467482, false).toInt() <= 0) 0 else 1] = formatArgs
        MethodInvoker.invoke(Timber.Forest, MethodInvoker.TIMBER_ATTACH_LOG, logArgs)
        // Callbacks are registered first; collecting starts only after that call returns.
        banner.registerCallbacks()
        banner.startCollecting()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

}
