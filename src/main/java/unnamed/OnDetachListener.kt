/*
 * A one-time listener that stops the holder's collection the first time its view is detached, then
 * unregisters itself; it ignores attach events.
 */
package unnamed

import android.view.View

class OnDetachListener(
    private val view: View,
    private val holder: MyDataViewHolder2,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        Integer.parseInt(StringDecoder.decode(byteArrayOf(-115), 1916454887, 1552875218, 1578253226, 1623951662, false))
        holder.stopCollecting()
    }
}
