/*
 * Supplies a view's outline as a rounded rectangle with the constructor's radius. getOutline
 * computes left and top offsets, reads two sizes from the view through CallDispatcher3, and passes
 * all five values to the Outline through OutlineCallDispatcher's setRoundRectCode call.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CardRoundedOutlineProvider(
    private val radius: Float
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // Each offset and argument count in this method is 1 only when the decoded value, taken as
        // an Int, exceeds 1, and 0 otherwise.
        val left = if (StringCipher.decode(byteArrayOf(71), 1470033894, -892102495, 877094374, 2074050687,
                false).toInt() > 1) 1 else 0
        val top = if (StringCipher.decode(byteArrayOf(71), 1470033894, -892102495, 877094374, 2074050687,
                false).toInt() > 1) 1 else 0
        // The dispatch result is cast to Int, so any other return type throws ClassCastException
        // before the outline is changed.
        val width = CallDispatcher3.dispatch(
            view,
            CallDispatcher3.widthCode,
            arrayOfNulls<Any>(if (StringCipher.decode(byteArrayOf(71), 1470033894, -892102495, 877094374,
                    2074050687, false).toInt() > 1) 1 else 0)
        ) as Int
        val heightArgCount = if (StringCipher.decode(byteArrayOf(71), 1470033894, -892102495, 877094374,
                2074050687, false).toInt() > 1) 1 else 0
        val height = CallDispatcher3.dispatch(view, CallDispatcher3.heightCode, arrayOfNulls<Any>(heightArgCount)) as Int
        // 둥근 사각형 outline 설정 (left, top, width, height, radius)
        OutlineCallDispatcher.dispatch(
            outline,
            OutlineCallDispatcher.setRoundRectCode,
            arrayOf<Any?>(left, top, width, height, radius)
        )
    }
}
