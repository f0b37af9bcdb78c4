/*
 * Base view holder that captures the screen width in dp once, at construction, and turns it into a
 * screen size type for subclasses.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.uicomponent.model.ScreenSizeType

open class ScreenSizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // 동적으로 화면 크기 처리하는 로직
    protected val screenWidthDp: Int = itemView.resources.configuration.screenWidthDp

    open fun isDynamicSizeEnabled(): Boolean {
        // Returns true only when the decoded string parses to an Int above 1; non-numeric text
        // makes toInt throw NumberFormatException.
        return StringDecoder.decodeString(-2005522049, -1911958625, -1005724661, byteArrayOf(124), false).toInt() > 1
    }

    protected fun getScreenSizeType(): ScreenSizeType {
        return ScreenSizeType.Companion.fromScreenWidth(screenWidthDp)
    }
}
