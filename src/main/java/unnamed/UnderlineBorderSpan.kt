/*
 * Draws an underline under each line of spanned text as a line background, centered on that line's
 * measured width, using the caller's Paint temporarily switched to stroke mode.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.LineBackgroundSpan

class UnderlineBorderSpan(
    private val underlineGap: Float,
    private val underlineThickness: Float
) : LineBackgroundSpan {
    override fun drawBackground(
        c: Canvas,
        p: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val str = text.subSequence(start, end).toString()
        val rect = Rect()
        p.getTextBounds(str, 0, str.length, rect)

        // Style and stroke width are saved because the Paint is shared with text drawing, and both
        // are restored after the line is drawn.
        val originalStyle: Paint.Style = p.getStyle()
        val originalStrokeWidth: Float = p.getStrokeWidth()

        val lineWidth: Float = p.measureText(str)
        // Centers the measured width between left and right; for example, left 0, right 200 and
        // width 120 give a start x of 40.
        val lineStartX: Float = left + (right - left - lineWidth) / 2
        val underlineY: Float = baseline + rect.bottom + underlineGap + underlineThickness / 2 // 텍스트 하단 + 여백 + 두께의 절반

        p.setStyle(Paint.Style.STROKE) // 선으로 밑줄을 그리기 위해 스타일 변경
        p.setStrokeWidth(underlineThickness) // 밑줄 두께
        c.drawLine(lineStartX, underlineY, lineStartX + lineWidth, underlineY, p) // 밑줄 그리기

        // 원래 스타일로 복원
        p.setStyle(originalStyle)
        p.setStrokeWidth(originalStrokeWidth)
    }
}
