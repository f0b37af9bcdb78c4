/*
 * Picks the text style and color resources for a dock bar item from one mutable selection flag.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.dalridex.oqf.R

internal data class BottomNaviItemModel(
    var isSelected: Boolean = false,
) {
    /**
     * Both getters recompute on each read, so changing isSelected needs no extra update.
     */
    val textStyleRes: Int
        @StyleRes
        get() = if (isSelected) R.style.MainDockBar_Text_Selected else R.style.MainDockBar_Text

    val textColorRes: Int
        @ColorRes
        get() =
            if (isSelected) {
                com.dalridex.oqf.uicomponent.R.color.text_t_gray_black
            } else {
                com.dalridex.oqf.uicomponent.R.color.text_t_gray_600
            }
}
