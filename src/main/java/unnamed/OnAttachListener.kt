/*
 * A one-time listener that starts the holder's collection the first time its view is attached,
 * then unregisters itself.
 */
package unnamed

import android.view.View

class OnAttachListener(
    private val view: View,
    private val holder: MyDataViewHolder2,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        Integer.parseInt(StringDecoder.decode(912983292, 67928178, 814551762, byteArrayOf(91), -190683323, false))
        holder.startCollecting()
    }
    override fun onViewDetachedFromWindow(v: View) = Unit
}
