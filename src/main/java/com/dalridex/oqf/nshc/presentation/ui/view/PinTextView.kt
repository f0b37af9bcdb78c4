/*
 * Draws a horizontal row of square pin icons, one per count, each as tall as the view and centered
 * as a group. updateUI builds the squares from the view size, count and space factor, and onDraw
 * paints an icon into each square based on currentPosition. setCount, setSpace and onSizeChanged
 * rebuild the squares before redrawing, while the position and drawable setters only redraw.
 */
package com.dalridex.oqf.nshc.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalridex.oqf.nshc.R

class PinTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var width: Int = 0
    private var height: Int = 0
    private val pinRects: ArrayList<Rect> = ArrayList()
    /**
     * Gap between squares, as a fraction of the view height.
     */
    private var space: Float = 0.5f

    private var normalIcon: Drawable? = null
    private var selectedIcon: Drawable? = null
    private var selectIcon: Drawable? = null
    private var count: Int = 0
    private var currentPosition: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PinTextView, 0, 0)
        normalIcon = a.getDrawable(R.styleable.PinTextView_normalIcon)
        selectedIcon = a.getDrawable(R.styleable.PinTextView_selectedIcon)
        selectIcon = a.getDrawable(R.styleable.PinTextView_selectIcon)
        space = a.getFloat(R.styleable.PinTextView_space, 0.5f)
        count = a.getInt(R.styleable.PinTextView_count, 0)
        a.recycle()

        // xml 상에서 특정 index 로 설정하도록
        if (isInEditMode) {
            currentPosition = Math.min(1, count)
        }
    }

    /**
     * Runs only from setCount and setCurrentPosition, so the description is not set until one of
     * them is called.
     */
    private fun setContentDescription() {
        contentDescription =
            context.getString(R.string.pin_description, count, currentPosition)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0..pinRects.size - 1) {
            // Pins before currentPosition use the selected icon and the rest use the normal icon.
            var drawable: Drawable? = if (i < currentPosition) {
                selectedIcon
            } else {
                normalIcon
            }

            // The select icon replaces the pin at currentPosition only when it is set. If the
            // position is count or more, no pin gets it.
            if (selectIcon != null && i == currentPosition) {
                drawable = selectIcon
            }

            drawable?.bounds = pinRects.get(i)
            drawable?.draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        height = h
        width = w

        updateUI()
        invalidate()
    }

    fun setCount(count: Int) {
        this.count = count

        updateUI()
        invalidate()
        setContentDescription()
    }

    fun setCurrentPosition(position: Int) {
        // The squares do not depend on position, so there is no updateUI call here.
        this.currentPosition = position
        invalidate()
        setContentDescription()
    }

    fun setDrawable(normal: Int, selected: Int) {
        normalIcon = ContextCompat.getDrawable(getContext(), normal)
        selectedIcon = ContextCompat.getDrawable(getContext(), selected)

        invalidate()
    }

    fun setDrawable(normal: Int, selected: Int, select: Int) {
        normalIcon = ContextCompat.getDrawable(getContext(), normal)
        selectedIcon = ContextCompat.getDrawable(getContext(), selected)
        selectIcon = ContextCompat.getDrawable(getContext(), select)

        invalidate()
    }

    fun setSpace(space: Float) {
        this.space = space

        updateUI()
        invalidate()
    }

    fun updateUI() {
        // A count below 1 returns before the clear, so any earlier squares stay and are still
        // drawn.
        if (count < 1) {
            return
        }
        val spaceWidth = height.times(space)

        // For example, height 100, space 0.5 and count 4 give spaceWidth 50 and a total of
        // 4×100+3×50=550. With width 600, the first square starts at 25.
        val totalWidth: Float = count?.times(height)?.plus(count?.minus(1)?.times(spaceWidth))
        var current: Float = width.toFloat() / 2.toFloat() - totalWidth?.div(2.toFloat())

        pinRects.clear()

        for (i in 0..count - 1) {
            val r = Rect(
                current.toInt(),
                0,
                current.toInt().plus(height),
                height
            )

            pinRects.add(r)

            // Each step moves one square plus one gap, so the example squares start at 25, 175,
            // 325 and 475.
            current += height + spaceWidth
        }
    }

}
