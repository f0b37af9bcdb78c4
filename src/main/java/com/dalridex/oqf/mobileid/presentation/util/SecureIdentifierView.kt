/*
 * Paints an identifier inside a TextView whose own text stays empty, keeping the characters in one
 * of two stores: an XOR-masked int buffer for ByteBuffer input and placeholders, or a plain char
 * array for byte[] input. Each setter first clears the previous content and then normalizes its
 * range by clamping it, trimming whitespace for text input, and inserting '-' at given positions
 * when the length matches an expected count. It then requests layout and a redraw. Measuring,
 * drawing, bounds and accessibility text check the plain array first and otherwise decode the
 * masked buffer one character at a time. The mask is seeded on first use and rotated on each clear
 * once the buffer exists, so old slots are zeroed before the mask changes.
 */
package com.dalridex.oqf.mobileid.presentation.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.nio.ByteBuffer
import kotlin.math.ceil
import kotlin.math.max

/**
 * Text view that paints an identifier without keeping it in the view's text.
 *
 * ByteBuffer inputs are stored XOR-masked in an int buffer and decoded one character at a time
 * while measuring, drawing or building the accessibility text. byte[] inputs are kept as a plain
 * formatted char array.
 */
class SecureIdentifierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * BUFFER_CAPACITY caps the masked store at 64 characters, delimiters included; longer input is
     * cut off silently.
     */
    companion object {
        const val DIGIT_ZERO: Int = 48
        const val GOLDEN_RATIO_SEED: Int = -1640531527 // 0x9E3779B9
        const val BUFFER_CAPACITY: Int = 64
    }

    /**
     * Base mask mixed with a per-index term in maskForIndex; it is never left at zero.
     */
    private var xorMask: Int = 0
    /**
     * Masked characters, allocated once with BUFFER_CAPACITY slots; only the first
     * identifierLength slots are meaningful.
     */
    private var encodedChars: IntArray? = null
    private var charBuffer: CharArray? = null
    /**
     * Number of masked characters stored, counting inserted delimiters; it is zero whenever
     * identifierChars holds the identifier.
     */
    private var identifierLength: Int = 0
    private var identifierChars: CharArray = CharArray(0) // plain formatted identifier from byte[] inputs

    init {
        // Prevent Android framework text copies leaking the identifier.
        isSaveEnabled = false
        importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        setTextIsSelectable(false)
        // Clear the backing CharSequence so TextView.getText() returns an empty string.
        super.setText(null, TextView.BufferType.NORMAL)
    }

    // ---------------------------------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------------------------------

    fun setIdentifier(value: ByteBuffer?, expectedDigitCount: Int? = null, delimiterPositions: IntArray? = null) {
        // A null buffer yields length 0, and setIdentifierRange then clears the view and returns
        // early.
        val length = value?.remaining() ?: 0
        setIdentifierRange(value, 0, length, expectedDigitCount, delimiterPositions)
    }

    fun setIdentifier(value: ByteArray?, expectedDigitCount: Int? = null, delimiterPositions: IntArray = IntArray(0)) {
        setLegacyIdentifierRange(value, 0, value?.size ?: 0, expectedDigitCount, delimiterPositions)
    }

    fun setIdentifierRange(
        value: ByteBuffer?,
        startIndex: Int,
        endIndexExclusive: Int,
        expectedDigitCount: Int? = null,
        delimiterPositions: IntArray? = null,
    ) {
        // Clearing first keeps the two stores exclusive, so a masked identifier never sits beside
        // an older plain one.
        clearIdentifier(false)
        if (value == null) {
            requestLayout()
            invalidate()
            return
        }

        // Clamps the range so end is never below start, e.g. start -3 becomes 0 and end 100 with
        // 10 remaining becomes 10; whitespace is then trimmed from both ends.
        var start = startIndex.coerceIn(0, value.remaining())
        var end = endIndexExclusive.coerceIn(start, value.remaining())
        while (start < end && isAsciiWhitespace(value.get(start))) start++
        while (end > start && isAsciiWhitespace(value.get(end - 1))) end--
        var writeIndex = 0

        // Delimiters apply only when the trimmed length equals expectedDigitCount, positions are
        // given and every byte is an ASCII digit. For example, " 12345678 " with count 8 and
        // positions [4] is stored as "1234-5678", so identifierLength is 9.
        val allDigits = (start until end).all { isAsciiDigit(value.get(it)) }
        val applyDelimiters =
            expectedDigitCount != null &&
                end - start == expectedDigitCount &&
                delimiterPositions?.isEmpty() == false &&
                allDigits

        val buffer = ensureRaonBuffers()
        for (index in start until end) {
            if (writeIndex >= buffer.size) break
            if (applyDelimiters && containsPosition(delimiterPositions, index - start) && writeIndex < buffer.size) {
                encodeChar(writeIndex++, '-')
            }
            // Masking with 0xFF turns negative bytes into 128..255, so they fall outside printable
            // ASCII and become U+FFFD.
            val byteValue = value.get(index).toInt() and 0xFF
            encodeChar(writeIndex++, if (byteValue in 32..126) byteValue.toChar() else '\uFFFD')
        }

        identifierLength = writeIndex
        requestLayout()
        invalidate()
    }

    fun setIdentifierRange(
        value: ByteArray?,
        startIndex: Int,
        endIndexExclusive: Int,
        expectedDigitCount: Int? = null,
        delimiterPositions: IntArray = IntArray(0),
    ) {
        // byte[] input goes to the plain char array path rather than the masked buffer.
        setLegacyIdentifierRange(value, startIndex, endIndexExclusive, expectedDigitCount, delimiterPositions)
    }

    /**
     * Stores a range of raw digit values (0..9 per byte) as ASCII digits. Any other byte value
     * clears the identifier.
     */
    fun setNumericIdentifierRange(
        value: ByteBuffer?,
        startIndex: Int,
        endIndexExclusive: Int,
        expectedDigitCount: Int? = null,
        delimiterPositions: IntArray? = null,
    ) {
        clearIdentifier(false)
        if (value == null) {
            requestLayout()
            invalidate()
            return
        }

        // Unlike the text path, this one does not trim whitespace, and it needs no all-digit
        // pre-check because the loop rejects any non-digit.
        val start = startIndex.coerceIn(0, value.remaining())
        val end = endIndexExclusive.coerceIn(start, value.remaining())
        val applyDelimiters =
            expectedDigitCount != null &&
                end - start == expectedDigitCount &&
                delimiterPositions?.isEmpty() == false

        val buffer = ensureRaonBuffers()
        var writeIndex = 0
        for (index in start until end) {
            if (writeIndex >= buffer.size) break
            // The byte is read as a raw digit value, not an ASCII code. Byte 7 is stored as '7'
            // via DIGIT_ZERO, while byte 55 fails the range check and clears the view.
            val digit = value.get(index).toInt()
            if (digit < 0 || digit >= 10) {
                clearIdentifier(false)
                requestLayout()
                invalidate()
                return
            }
            if (applyDelimiters && containsPosition(delimiterPositions, index - start) && writeIndex < buffer.size) {
                encodeChar(writeIndex++, '-')
            }
            encodeChar(writeIndex++, (digit + DIGIT_ZERO).toChar())
        }

        identifierLength = writeIndex
        requestLayout()
        invalidate()
    }

    fun setPlaceholder(character: Char, count: Int) {
        clearIdentifier(false)
        val buffer = ensureRaonBuffers()
        // The count is clamped to the buffer size, so 100 becomes 64 and a negative count becomes
        // 0. Each slot encodes the same character under its own index mask.
        identifierLength = count.coerceIn(0, buffer.size)
        for (index in 0 until identifierLength) {
            encodeChar(index, character)
        }
        requestLayout()
        invalidate()
    }

    /**
     * The public clear also requests layout, while the setters clear without layout and request it
     * themselves after storing.
     */
    fun clearIdentifier() = clearIdentifier(true)

    /**
     * Returns null when nothing is stored; otherwise it repeats the placement math of onDraw so
     * the rectangle matches the painted glyphs.
     */
    fun identifierRenderedBounds(): RectF? {
        if (identifierChars.isNotEmpty() || identifierLength > 0) {
            val measuredWidth = if (identifierChars.isNotEmpty()) {
                paint.measureText(identifierChars, 0, identifierChars.size)
            } else {
                measureIdentifierWidth()
            }
            // Horizontal gravity is resolved against the layout direction, so START maps to LEFT
            // in LTR and RIGHT in RTL; any other value starts at the left padding.
            val startX = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.CENTER_HORIZONTAL -> (width - measuredWidth) / 2f
                Gravity.RIGHT -> (width - compoundPaddingRight).toFloat() - measuredWidth
                else -> compoundPaddingLeft.toFloat()
            }
            val metrics = paint.fontMetrics
            val availableHeight = height - compoundPaddingTop - compoundPaddingBottom
            val glyphHeight = metrics.descent - metrics.ascent
            // Vertical gravity places the baseline. With height 100, no padding, ascent -20 and
            // descent 5, the centered baseline is (100 - 25) / 2 + 20 = 57.5.
            val baseline = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> compoundPaddingTop.toFloat() - metrics.ascent
                Gravity.BOTTOM -> (height - compoundPaddingBottom).toFloat() - metrics.descent
                else -> compoundPaddingTop + (availableHeight - glyphHeight) / 2f - metrics.ascent
            }
            // Ascent is negative, so baseline + ascent is the glyph top. For TOP gravity with top
            // padding 10 and ascent -20, the baseline is 30 and the rectangle spans 10 to 35.
            return RectF(
                startX,
                baseline + metrics.ascent,
                startX + measuredWidth,
                baseline + metrics.descent,
            )
        }
        return null
    }

    fun identifierTextForAccessibility(): String? {
        val charArr = identifierChars.takeIf { it.isNotEmpty() }
        if (charArr != null) return String(charArr)
        if (identifierLength == 0) return null
        // Decodes into a temporary array that the finally block zeroes after the String has been
        // built from it.
        val raw = CharArray(identifierLength)
        try {
            for (index in 0 until identifierLength) {
                raw[index] = decodeChar(index)
            }
            return String(raw)
        } finally {
            raw.fill('\u0000')
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Internal helpers
    // ---------------------------------------------------------------------------------------------

    private fun setLegacyIdentifierRange(
        value: ByteArray?,
        startIndex: Int,
        endIndexExclusive: Int,
        expectedDigitCount: Int?,
        delimiterPositions: IntArray,
    ) {
        clearIdentifier(false)
        if (value == null) {
            requestLayout()
            invalidate()
            return
        }

        var start = startIndex.coerceIn(0, value.size)
        var end = endIndexExclusive.coerceIn(start, value.size)
        while (start < end && isAsciiWhitespace(value[start])) start++
        while (end > start && isAsciiWhitespace(value[end - 1])) end--

        val digits = end - start
        // Evaluates to true only when a delimiter request applies and the whole trimmed range is
        // ASCII digits; the early return@run leaves with false at the first non-digit.
        val digitsOnly: Boolean = run {
            if (expectedDigitCount != null && digits == expectedDigitCount && delimiterPositions.isNotEmpty()) {
                for (i in start until end) {
                    if (!isAsciiDigit(value[i]))
                        return@run false
                }
                true
            } else false
        }

        // Sizes the output for delimiters that fall strictly inside the digits. Positions [4] with
        // 8 digits give one delimiter and a 9-character array.
        val delimiterCount = delimiterPositions.count { it in 1 until digits }
        val builder = CharArray(digits + if (digitsOnly) delimiterCount else 0)
        var out = 0

        for (index in start until end) {
            if (digitsOnly && delimiterPositions.contains(index - start)) {
                builder[out++] = '-'
            }
            val byteValue = value[index].toInt() and 0xFF
            builder[out++] = if (byteValue in 32..126) byteValue.toChar() else '\uFFFD'
        }
        identifierChars = builder
        requestLayout()
        invalidate()
    }

    /**
     * Zeroes whichever store is in use, empties the scratch slot and then rotates the mask.
     * Rotation must come after zeroing, because slots encoded under the old mask would no longer
     * decode.
     */
    private fun clearIdentifier(requiresLayoutUpdate: Boolean) {
        if (identifierChars.isNotEmpty()) {
            identifierChars.fill('\u0000')
            identifierChars = CharArray(0)
        }
        if (identifierLength > 0) {
            val buffer = encodedChars
            if (buffer != null) {
                // Only the first identifierLength slots are zeroed, since that is the length the
                // setters record.
                buffer.fill(0, 0, identifierLength)
            }
            identifierLength = 0
        }
        charBuffer?.let { it[0] = '\u0000' }
        if (encodedChars != null) rotateIdentifierMask()
        if (requiresLayoutUpdate) {
            requestLayout()
        }
        invalidate()
    }

    /**
     * Sums per-character widths, decoding each character into the scratch slot and clearing it
     * again; the finally block empties the slot even if measuring throws.
     */
    private fun measureIdentifierWidth(): Float {
        if (identifierLength == 0) return 0f
        val buffer = charBuffer ?: return 0f
        var width = 0f
        try {
            for (index in 0 until identifierLength) {
                buffer[0] = decodeChar(index)
                width += paint.measureText(buffer, 0, 1)
                buffer[0] = '\u0000'
            }
        } finally {
            buffer[0] = '\u0000'
        }
        // Letter spacing is in ems, so it is scaled by textSize and added once per gap. Nine
        // characters with spacing 0.1 at size 40 add 8 × 4 = 32 px.
        width += letterSpacing * paint.textSize * (identifierLength - 1).toFloat()
        return width
    }

    /**
     * Allocates the masked buffer and scratch slot on first call, seeding the mask from uptime,
     * the identity hash and GOLDEN_RATIO_SEED. Later calls return the same buffer.
     */
    private fun ensureRaonBuffers(): IntArray {
        encodedChars?.let { return it }
        val seed = SystemClock.uptimeMillis().toInt() xor System.identityHashCode(this) xor GOLDEN_RATIO_SEED
        xorMask = if (seed == 0) GOLDEN_RATIO_SEED else seed
        charBuffer = CharArray(1)
        val buffer = IntArray(BUFFER_CAPACITY)
        encodedChars = buffer
        return buffer
    }

    /**
     * Encoding and decoding use the same XOR mask, so decodeChar(i) returns what encodeChar(i, c)
     * stored as long as xorMask has not changed in between.
     */
    private fun encodeChar(index: Int, character: Char) {
        val buffer = encodedChars
        if (buffer != null) {
            buffer[index] = character.code xor maskForIndex(index)
        }
    }

    private fun decodeChar(index: Int): Char {
        val buffer = encodedChars
        val stored = buffer?.get(index) ?: 0
        return (stored xor maskForIndex(index)).toChar()
    }

    /**
     * Int multiplication wraps, so each index gets a different term. The same character at two
     * positions is therefore stored as two different ints.
     */
    private fun maskForIndex(index: Int): Int {
        return xorMask xor (GOLDEN_RATIO_SEED * (index + 1))
    }

    private fun rotateIdentifierMask() {
        // Advances the mask with wrapping Int arithmetic, and substitutes GOLDEN_RATIO_SEED if the
        // step lands on zero.
        xorMask = xorMask * 1664525 + 1013904223
        if (xorMask == 0) xorMask = GOLDEN_RATIO_SEED
    }

    private fun isAsciiDigit(value: Byte): Boolean = value.toInt() in DIGIT_ZERO..57

    /**
     * Space plus the control characters 9 through 13 count as whitespace, after the byte is read
     * unsigned.
     */
    private fun isAsciiWhitespace(value: Byte): Boolean {
        val unsigned = value.toInt() and 0xFF
        return unsigned == 32 || unsigned in 9..13
    }

    /**
     * Linear scan that treats null positions as no match; it serves the ByteBuffer setters, whose
     * positions may be null.
     */
    private fun containsPosition(positions: IntArray?, position: Int): Boolean {
        if (positions == null) return false
        for (candidate in positions) if (candidate == position) return true
        return false
    }

    override fun onDetachedFromWindow() {
        // Leaving the window wipes the identifier, so a view that is attached again shows nothing
        // until a setter runs.
        clearIdentifier(false)
        super.onDetachedFromWindow()
    }

    /**
     * Paints without calling the TextView drawing code, since the framework text is empty.
     */
    override fun onDraw(canvas: Canvas) {
        if (identifierChars.isNotEmpty()) {
            drawLegacyIdentifier(canvas, identifierChars)
            return
        }
        if (identifierLength == 0) return
        // The total width comes from measureIdentifierWidth, which applies the same spacing rule
        // as the loop below, so centered and right-aligned text lands where the bounds say.
        val totalWidth = measureIdentifierWidth()
        val startX = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> (width - totalWidth) / 2f
            Gravity.RIGHT -> (width - compoundPaddingRight).toFloat() - totalWidth
            else -> compoundPaddingLeft.toFloat()
        }
        val metrics = paint.fontMetrics
        val contentHeight = height - compoundPaddingTop - compoundPaddingBottom
        val intrinsicHeight = metrics.descent - metrics.ascent
        val baselineY = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> compoundPaddingTop.toFloat() - metrics.ascent
            Gravity.BOTTOM -> (height - compoundPaddingBottom).toFloat() - metrics.descent
            else -> compoundPaddingTop + (contentHeight - intrinsicHeight) / 2f - metrics.ascent
        }
        val decodeBuffer = charBuffer ?: return
        var cursorX = startX
        try {
            for (index in 0 until identifierLength) {
                decodeBuffer[0] = decodeChar(index)
                canvas.drawText(decodeBuffer, 0, 1, cursorX, baselineY, paint)
                cursorX += paint.measureText(decodeBuffer, 0, 1)
                // Spacing is added only between characters, matching the identifierLength - 1 gaps
                // counted in measureIdentifierWidth.
                if (index < identifierLength - 1) {
                    cursorX += letterSpacing * paint.textSize
                }
                decodeBuffer[0] = '\u0000'
            }
        } finally {
            decodeBuffer[0] = '\u0000'
        }
    }

    private fun drawLegacyIdentifier(canvas: Canvas, chars: CharArray) {
        val totalWidth = paint.measureText(chars, 0, chars.size)
        val startX = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> (width - totalWidth) / 2f
            Gravity.RIGHT -> (width - compoundPaddingRight).toFloat() - totalWidth
            else -> compoundPaddingLeft.toFloat()
        }
        val metrics = paint.fontMetrics
        val contentHeight = height - compoundPaddingTop - compoundPaddingBottom
        val intrinsicHeight = metrics.descent - metrics.ascent
        val baseline = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> compoundPaddingTop.toFloat() - metrics.ascent
            Gravity.BOTTOM -> (height - compoundPaddingBottom).toFloat() - metrics.descent
            else -> compoundPaddingTop + (contentHeight - intrinsicHeight) / 2f - metrics.ascent
        }
        // The plain store is drawn in one call, using the same gravity math as the masked path.
        canvas.drawText(chars, 0, chars.size, startX, baseline, paint)
    }

    /**
     * Sizes the view to the stored identifier plus compound padding, never below the suggested
     * minimum. The height always comes from the font metrics, even when nothing is stored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val chars = identifierChars
        val intrinsicWidth: Float = if (chars.isNotEmpty()) {
            paint.measureText(chars, 0, chars.size)
        } else {
            measureIdentifierWidth()
        }
        val metrics = paint.fontMetrics
        val desiredWidth = max(
            suggestedMinimumWidth,
            ceil(intrinsicWidth).toInt() + compoundPaddingLeft + compoundPaddingRight,
        )
        val desiredHeight = max(
            suggestedMinimumHeight,
            ceil(metrics.descent - metrics.ascent).toInt() + compoundPaddingTop + compoundPaddingBottom,
        )
        setMeasuredDimension(
            resolveSizeAndState(desiredWidth, widthMeasureSpec, 0),
            resolveSizeAndState(desiredHeight, heightMeasureSpec, 0),
        )
    }
}
