package com.dalridex.oqf.mobileid.presentation.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalridex.oqf.mobileid.R

/**
 * 타깃 [TextView]의 텍스트를 줄 단위의 둥근 사각형으로 덮어 가립니다.
 *
 * 각 줄은 그릴 때마다 가장 최신의 [TextView.getLayout]으로부터 현재 줄 폭과 위치를 가져옵니다.
 * 따라서, [TextView]의 텍스트에 변동이 발생할 때에도 현재 줄 변동사항들(길이 변동, 줄 개수 변동까지 포함)을 반영합니다.
 *
 * 타깃이 [SecureIdentifierView]인 경우에는 식별자가 렌더된 영역만 가립니다.
 */
class TextLineMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

  // 최초의 레이아웃 마진을 보관합니다.
  data class MaskMargins(
      val left: Int,
      val top: Int,
      val right: Int,
      val bottom: Int,
  )


  private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = ContextCompat.getColor(context, R.color.ui_grayscale_gray_80_static)
    style = Paint.Style.FILL
  }

  private val fontMetrics = Paint.FontMetrics()
  private val maskRect = RectF()

  private val layoutChangeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
    applyVerticalMaskBoundsOutset()
    invalidate()
  }

  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      Unit
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      Unit
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      invalidate()
    }
  }

  override fun onDetachedFromWindow() {
    // 타깃 뷰로부터 수신 대기 중인 이벤트 구독을 해제합니다.
    targetTextView?.removeOnLayoutChangeListener(layoutChangeListener)
    targetTextView?.removeTextChangedListener(textWatcher)

    super.onDetachedFromWindow()
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (changedView == this && visibility == View.VISIBLE) {
      // 가림 뷰가 표시 될 때 시각적 갱신을 실시합니다.
      invalidate()
    }
  }

  override fun onDraw(canvas: Canvas) {
    // 타깃 뷰가 사용자 정의 타깃 뷰인 경우
    if (targetTextView is SecureIdentifierView) {
      drawIdentifierMask(canvas, targetTextView as SecureIdentifierView)
      return
    }

    // 타깃 뷰에 그리기 위한 전제 조건이 갖춰지지 않았으면 마스크 뷰 전체를 그립니다.
    val targetTextView = targetTextView
    val textLayout = targetTextView?.layout
    val contentText = targetTextView?.text
    if (targetTextView == null || (contentText?.isBlank() != false) || textLayout == null) {
      drawFullMask(canvas)
      return
    }

    // 줄 단위 여백 설정
    // -- 2줄 이상인 경우에만 상/하단 여백 적용
    val lineCount = textLayout.lineCount.coerceAtLeast(1)
    val spanRight = width.toFloat()
    val spanBottom = height.toFloat()
    targetTextView.paint.getFontMetrics(fontMetrics)
    val padTop = if (lineCount > 1) multiLinePadTop else 0F
    val padBottom = if (lineCount > 1) multiLinePadBottom else 0F

    // 타깃 텍스트뷰 좌표 → 현재 가림 뷰 좌표계로 변환합니다.
    val renderedOffsetX = targetTextView.left.toFloat() - this@TextLineMaskView.left.toFloat()
    val renderedOffsetY = targetTextView.top.toFloat() - this@TextLineMaskView.top.toFloat()

    // 줄 단위로 둥근 사각형 그리기
    for (i in 0 until lineCount) {
      val lineLeft = targetTextView.totalPaddingLeft + renderedOffsetX + textLayout.getLineLeft(i)
      val lineRight = targetTextView.totalPaddingLeft + renderedOffsetX + textLayout.getLineRight(i)

      val lineTop = targetTextView.totalPaddingTop + renderedOffsetY + textLayout.getLineTop(i)
      val maskTop = (lineTop + fontMetrics.ascent + padTop - padBottom).coerceAtLeast(0F)
      val maskBottom = (lineTop + fontMetrics.descent - padTop + padBottom).coerceAtMost(spanBottom)

      // 뷰 영역 안으로 제한한 가림 영역
      maskRect.set(
          (lineLeft - horizontalPadding).coerceAtLeast(0F),
          maskTop.coerceAtLeast(0F),
          (lineRight + horizontalPadding).coerceAtMost(spanRight),
          maskBottom,
      )

      // 크기가 있는 영역만 그립니다.
      if (maskRect.width() > 0F && maskRect.height() > 0F) {
        canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, maskPaint)
      }
    }
  }

  /**
   * 타깃 식별자 뷰의 렌더된 영역을 둥근 사각형으로 가립니다.
   * --- [identifierRenderedBounds] 호출 -> 좌표계 변환 -> roundRect 그리기
   */
  private fun drawIdentifierMask(canvas: Canvas, target: SecureIdentifierView) {
    val bounds = target.identifierRenderedBounds()
    if (bounds == null) {
      // 렌더된 식별자 영역을 알 수 없으므로 마스크 전체 영역을 그립니다.
      drawFullMask(canvas)
      return
    }

    val renderedOffsetX = target.left.toFloat() - this@TextLineMaskView.left.toFloat()
    val renderedOffsetY = target.top.toFloat() - this@TextLineMaskView.top.toFloat()
    val spanRight = width.toFloat()
    val spanBottom = height.toFloat()

    // 렌더된 식별자 영역을 마스크 뷰 좌표계로 변환하고 뷰 영역 안으로 제한합니다.
    val left = (renderedOffsetX + bounds.left.toFloat()).coerceAtLeast(0F)
    val top = (renderedOffsetY + bounds.top).coerceAtLeast(0F)
    val right = (renderedOffsetX + bounds.right).coerceAtMost(spanRight)
    val bottom = (renderedOffsetY + bounds.bottom).coerceAtMost(spanBottom)

    maskRect.set(
        left,
        top,
        right,
        bottom,
    )

    // 크기가 있는 영역만 그립니다.
    if (maskRect.width() > 0F && maskRect.height() > 0F) {
      canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, maskPaint)
    }
  }

  private fun drawFullMask(canvas: Canvas) {
    maskRect.set(0F, 0F, width.toFloat(), height.toFloat())
    canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, maskPaint)
  }

  /**
   * 최초의 레이아웃 마진을 기준으로, 타깃이 [SecureIdentifierView]가 아니면
   * 상/하단 마진을 [insetPx]만큼 줄여 가림 영역을 세로로 넓힙니다.
   */
  private fun applyVerticalMaskBoundsOutset() {
    val typedLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val cachedMaring: MaskMargins = this.maskMargins ?: run {
      val targetLayoutMargins = MaskMargins(
          typedLayoutParams.leftMargin,
          typedLayoutParams.topMargin,
          typedLayoutParams.rightMargin,
          typedLayoutParams.bottomMargin,
      )
      maskMargins = targetLayoutMargins
      return@run targetLayoutMargins
    }
    val left = cachedMaring.left
    val top = if (targetTextView !is SecureIdentifierView) cachedMaring.top - insetPx else cachedMaring.top
    val right = cachedMaring.right
    val bottom = if (targetTextView !is SecureIdentifierView) cachedMaring.bottom - insetPx else cachedMaring.bottom
    if (
      typedLayoutParams.leftMargin == left &&
        typedLayoutParams.topMargin == top &&
        typedLayoutParams.rightMargin == right &&
        typedLayoutParams.bottomMargin == bottom
    ) {
      // 변경 사항이 없으면 레이아웃 갱신이 필요하지 않습니다.
      return
    }

    typedLayoutParams.setMargins(
        left,
        top,
        right,
        bottom,
    )
    layoutParams = typedLayoutParams
  }

    private val density = context.resources.displayMetrics.density
    private val cornerRadius = 4F * density
    private val insetPx: Int = (4F * density).toInt()
    private val multiLinePadTop = 1.5F * density
    private val multiLinePadBottom = 1.25F * density
    private val horizontalPadding = 4F * density
    private var maskMargins: MaskMargins? = null

    /**
     * 타깃 TextView.
     *
     * 설정 시 해당 타깃의 레이아웃 변경 및 텍스트 변경에 따라 현재 이 뷰가 갱신됩니다.
     */
    var targetTextView: TextView? = null
        set(newTarget) {
            targetTextView?.removeOnLayoutChangeListener(layoutChangeListener)
            targetTextView?.removeTextChangedListener(textWatcher)
            field = newTarget
            targetTextView?.addOnLayoutChangeListener(layoutChangeListener)
            targetTextView?.addTextChangedListener(textWatcher)

            // 마진 갱신은 post 함수를 이용해 지연 실행 합니다.
            post {
                this@TextLineMaskView.applyVerticalMaskBoundsOutset()
            }

            invalidate()
        }
}
