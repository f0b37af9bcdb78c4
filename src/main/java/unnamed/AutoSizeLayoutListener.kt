/*
 * Fits a TextView's text on one line after layout by stepping whole pixel sizes down from the
 * maximum until the measured text width fits inside the padding.
 */
package unnamed

import android.text.Layout
import android.util.TypedValue
import android.view.View
import android.widget.TextView

class AutoSizeLayoutListener(
    private val textView: TextView,
    private val maxTextSize: Float,
    private val minTextSize: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // 레이아웃이 완료되면 텍스트 크기 조정 (한 번만 실행되도록 리스너 해제)
        v.removeOnLayoutChangeListener(this)

        val availableWidth = textView.width - textView.paddingLeft - textView.paddingRight

        if (availableWidth > 0) {
            // 텍스트 크기를 줄여가며 한 줄에 들어가는 크기 찾기
            var fittedSize: Int? = null
            // The start is raised to at least minTextSize, so maxTextSize 24.7 with minTextSize 12
            // tries 24, 23, down to 12.
            for (size in maxTextSize.toInt().coerceAtLeast(minTextSize) downTo minTextSize) {
                textView.paint.textSize = size.toFloat()

                val textWidth = Layout.getDesiredWidth(textView.text, textView.paint)

                if (textWidth <= availableWidth) {
                    fittedSize = size
                    break
                }
            }
            // If even minTextSize is too wide, it is applied anyway and the text may not fit.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (fittedSize ?: minTextSize).toFloat())
        }
    }
}
