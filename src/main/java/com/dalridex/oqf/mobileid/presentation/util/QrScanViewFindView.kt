/*
 * Draws a scanner viewfinder overlay: a dimmed layer over the whole view with a rounded
 * transparent cutout, then a rounded stroked frame, then any result bitmap at partial opacity. The
 * target rectangle is either the parent ViewfinderView's framingRect or, in full-view mode,
 * another view's bounds mapped into this view's coordinates, falling back to the whole view. Each
 * setter redraws only when its value actually changes.
 */
package com.dalridex.oqf.mobileid.presentation.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dalridex.oqf.mobileid.R
import com.journeyapps.barcodescanner.ViewfinderView

import unnamed.UnitConverter

class QrScanViewFindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewfinderView(context, attrs) {

    init {
        // A software layer gives this view its own offscreen bitmap, so the CLEAR paint in onDraw
        // erases only the dim fill and lets the content behind show through.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private var frameSourceView: View? = null
    private var fullViewFrame: Boolean = false

    private val frameCornerLength = UnitConverter.dpToPx(16)
    private val strokeWidth = UnitConverter.dpToPx(4)
    private val halfStroke = strokeWidth / 2
    /**
     * With 16dp = 48px and 4dp = 12px this is 42px, the stroke's centreline radius, so the
     * stroke's outer edge curves with a 48px radius.
     */
    private val cornerRadius = frameCornerLength - halfStroke
    private val frameColor = ContextCompat.getColor(context, R.color.graphic_teal_500)
    private val cutoutRect = RectF()
    private val dimColor = ContextCompat.getColor(context, R.color.ui_bg_bg_dimmed)
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dimColor
        style = Paint.Style.FILL
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var frameDimEnabled: Boolean = true

    /**
     * Reused on every draw so location lookups allocate nothing.
     */
    private val viewLoc = IntArray(2)
    private val frameLoc = IntArray(2)

    fun drawFrameDim(enabled: Boolean) {
        if (frameDimEnabled == enabled) return
        frameDimEnabled = enabled
        invalidate()
    }

    // Bounds of the given view in this view's coordinates, or null while it has no size.
    private fun toLocalFrameRect(view: View): Rect? {
        // A null result makes onDraw fall back to this view's full bounds.
        if (view.width <= 0 || view.height <= 0) return null

        this.getLocationOnScreen(viewLoc)
        view.getLocationOnScreen(frameLoc)

        val left = frameLoc[0] - viewLoc[0]
        val top = frameLoc[1] - viewLoc[1]
        // The -1 makes right and bottom inclusive pixel coordinates, which onDraw undoes with +1.
        val right = left + view.width - 1
        val bottom = top + view.height - 1

        return Rect(left, top, right, bottom)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        refreshSizes()

        // In framing mode nothing is drawn until the parent has computed framingRect.
        if (!fullViewFrame && framingRect == null) return

        val rect = if (fullViewFrame) {
            frameSourceView?.let(::toLocalFrameRect)
                ?: Rect(0, 0, width - 1, height - 1)
        } else {
            framingRect!!
        }

        // Full-view mode starts the cutout at the stroke's inner edge, with the inner radius (48 -
        // 12 = 36px in the example). Otherwise the cutout reaches the stroke's centreline and uses
        // the 42px centreline radius.
        val inset = if (fullViewFrame) strokeWidth else halfStroke
        val roundRadius = cornerRadius
        val clearRoundRadius = if (fullViewFrame) frameCornerLength - strokeWidth else roundRadius

        cutoutRect.set(
            rect.left + inset,
            rect.top + inset,
            rect.right + 1 - inset,
            rect.bottom + 1 - inset
        )

        if (frameDimEnabled) {
            // The dim is filled first so the cutout can then erase part of it.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            canvas.drawRoundRect(
                cutoutRect,
                clearRoundRadius,
                clearRoundRadius,
                clearPaint
            )
        }

        framePaint.style = Paint.Style.STROKE
        framePaint.strokeWidth = strokeWidth
        framePaint.color = frameColor

        // A stroke is centred on its path, so a half-stroke inset keeps its outer edge on the
        // rectangle, and the +1 turns inclusive edges into exclusive ones.
        val drawLeft = rect.left + halfStroke
        val drawTop = rect.top + halfStroke
        val drawRight = rect.right + 1 - halfStroke
        val drawBottom = rect.bottom + 1 - halfStroke
        canvas.drawRoundRect(
            drawLeft,
            drawTop,
            drawRight,
            drawBottom,
            roundRadius,
            roundRadius,
            framePaint
        )


        resultBitmap?.let { bitmap ->
            paint.alpha = 0xA0
            canvas.drawBitmap(bitmap, null, rect, paint)
        }
    }

    /**
     * Widens the parent's refreshSizes to public so outside callers can recompute the framing
     * rectangle.
     */
    public override fun refreshSizes() {
        super.refreshSizes()
    }

    fun useFrameSourceView(view: View?) {
        if (frameSourceView === view) return
        frameSourceView = view
        invalidate()
    }

    fun useFullViewFrame(enabled: Boolean) {
        if (fullViewFrame == enabled) return
        fullViewFrame = enabled
        invalidate()
    }
}
