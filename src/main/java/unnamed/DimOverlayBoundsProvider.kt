/*
 * Builds the rounded-corner outline for the dim overlay with the constructor's radius. getOutline
 * computes left and top offsets, reads two sizes from the view through CallDispatcher3, and passes
 * the offsets, sizes and radius to OutlineCallDispatcher's setRoundRectCode call on the given
 * Outline.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * dim 오버레이의 둥근모서리 outline.
 */
class DimOverlayBoundsProvider(
    private val radius: Float
) : ViewOutlineProvider() {
    /**
     * Follows the same steps as CardRoundedOutlineProvider.getOutline, with different decode
     * inputs.
     */
    override fun getOutline(view: View, outline: Outline) {
        val left = if (StringCipher.decode(1457126586, byteArrayOf(-1), 2007317036, 1823418951, -545967298,
                false).toInt() > 1) 1 else 0
        val top = if (StringCipher.decode(1457126586, byteArrayOf(-1), 2007317036, 1823418951, -545967298,
                false).toInt() > 1) 1 else 0
        val width = CallDispatcher3.dispatch(
            view,
            CallDispatcher3.widthCode,
            arrayOfNulls<Any>(if (StringCipher.decode(1457126586, byteArrayOf(-1), 2007317036, 1823418951,
                    -545967298, false).toInt() > 1) 1 else 0)
        ) as Int
        // Written as "<= 1 then 0 else 1", this gives the same 0-or-1 result as the "> 1" tests
        // above.
        val heightArgCount = if (StringCipher.decode(1457126586, byteArrayOf(-1), 2007317036, 1823418951,
                -545967298, false).toInt() <= 1) 0 else 1
        // Casting to Int throws ClassCastException if dispatch returns any other type.
        val height = CallDispatcher3.dispatch(view, CallDispatcher3.heightCode, arrayOfNulls<Any>(heightArgCount)) as Int
        // 둥근 사각형 outline 설정 (left, top, width, height, radius)
        OutlineCallDispatcher.dispatch(
            outline,
            OutlineCallDispatcher.setRoundRectCode,
            arrayOf<Any?>(left, top, width, height, radius)
        )
    }
}
