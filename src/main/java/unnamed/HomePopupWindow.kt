/*
 * Tooltip popup that is full-width and as tall as its content, built from an inflated binding.
 * showAt calls showAnchored with zero offsets. showAnchored sets the text and then shows the popup
 * as a drop-down below the anchor view. A tap on the tooltip body or outside the popup closes it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class HomePopupWindow(val context: Context) : PopupWindow(context) {

    val binding: LayoutHomeTooltipBinding = LayoutHomeTooltipBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Together with focusable, this lets a touch outside the popup dismiss it. The transparent
        // background drawable is set for the same outside-touch handling.
        isOutsideTouchable = true
        setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        bindListeners()
    }

    private fun bindListeners() {
        binding.tooltipBody.setOnClickListener {
            dismiss()
        }
    }

    fun showAt(anchor: View, contentUiText: UiText) {
        // 기본적으로 버튼 아래에 표시됩니다.
      showAnchored(anchor, contentUiText, xOff = 0, yOff = 0)
    }

    fun showAnchored(anchor: View, contentUiText: UiText, xOff: Int, yOff: Int) {
        // 1. 텍스트 적용
        UiTextApplier.applyText(binding.tooltipText, contentUiText)

        // 2. 앵커 뷰 아래에 표시
        showAsDropDown(anchor, xOff, yOff)
    }
}
