/*
 * Builds a full-width, wrap-height popup around a tooltip layout inflated at construction, and
 * wires its logo image to close the popup.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class LoginTooltipPopup(private val context: Context) : PopupWindow(context) {

    val binding: LayoutLoginTooltipBinding = LayoutLoginTooltipBinding.inflateDetached(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Neither focusable nor outside-touchable, so the popup does not take focus and does not
        // close on outside touches; tapping the logo is how it closes itself.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.logoImage.setOnClickListener { view: View ->
            dismiss()
        }
    }
}
