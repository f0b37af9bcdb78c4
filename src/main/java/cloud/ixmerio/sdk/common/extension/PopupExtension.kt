/*
 * Updates a popup's position and size only when it exists, is showing and its content view is
 * attached.
 */
package cloud.ixmerio.sdk.common.extension

import android.widget.PopupWindow

fun PopupWindow?.safeUpdate(x:Int, y:Int, w:Int, h:Int){
    val isAttachedView = this?.contentView?.isAttachedToWindow ?: false
    if(this != null && this.isShowing && isAttachedView){
        this.update(x,y,w,h)
    }
}
