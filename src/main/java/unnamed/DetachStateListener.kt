/*
 * Nothing happens on attachment. On detachment, this listener is placed in an argument array and
 * passed with attachCode to CodeDispatcher.dispatchByCode for the bound view, and then the holder
 * is told through onDetached.
 */
package unnamed

import android.view.View

class DetachStateListener(
    private val boundView: View,
    private val holder: CustomBannerViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // 여기서는 아무 것도 안 함
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Array size and slot come from decoded strings
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(-44269224, byteArrayOf(-105), -619747556, 1033170882, 1715533016, false)) > 0) 1 else 0
        )
        // This index must fit within the size chosen above, or the store throws
        // ArrayIndexOutOfBoundsException.
        args[if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-27), 1037744658, 888038185, false)) > 1) 1 else 0] = this
        CodeDispatcher.dispatchByCode(
            boundView,
            CodeDispatcher.attachCode,
            args
        )
        Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-27), 1037744658, 888038185, false))
        // This is reached only if parsing and dispatch complete without throwing.
        holder.onDetached()
    }
}
