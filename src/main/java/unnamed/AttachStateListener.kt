/*
 * Acts only on attachment: when the bound view joins a window, this listener goes into an argument
 * array that is handed to CodeDispatcher.dispatchByCode with attachCode on that view, and the
 * holder then gets onAttached.
 */
package unnamed

import android.view.View

class AttachStateListener(
    private val boundView: View,
    private val holder: CustomBannerViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Array size and slot come from decoded strings
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeString(1469182128, -1392961173, 45408248, byteArrayOf(-107), false)) > 0) 1 else 0
        )
        // The index chosen here must fit inside the size picked above, or the store throws
        // ArrayIndexOutOfBoundsException.
        args[if (Integer.parseInt(StringDecoder.decodeString(-1690694185, 1068649135, byteArrayOf(-88), -1048512157, 171367450, false)) > 1) 1 else 0] = this
        CodeDispatcher.dispatchByCode(boundView, CodeDispatcher.attachCode, args)
        Integer.parseInt(StringDecoder.decodeString(-1690694185, 1068649135, byteArrayOf(-88), -1048512157, 171367450, false))
        // This runs only after the dispatch returns, so an exception from parsing or from the
        // dispatch skips the holder callback.
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(view: View) {
        // 디태치는 생략
    }
}
