/*
 * A compound view that shows a current and a maximum counter and has two tappable indicators that
 * pass taps to callbacks set by the caller. Both counters start at 1 and are rewritten to their
 * text views each time either setter runs. Text appearance is applied separately through
 * setFontSize.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.adapter.viewholder.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.BannerIndicatorBinding
import unnamed.applyAppearanceWithColor
import unnamed.setupAsButton

class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view, and setupViews in init is the first access, so
     * the children exist once construction ends.
     */
    private val bindingLazy = lazy {
        BannerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: BannerIndicatorBinding by bindingLazy

    /**
     * Both stay null until set, so taps before that do nothing.
     */
    private var leftClickListener: (() -> Unit)? = null
    private var rightClickListener: (() -> Unit)? = null

    private var currentIndex: Int = 1
    private var maxIndex: Int = 1

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.firstIndicator.setupAsButton()
        // The listener is read when the tap happens, so one set after construction still takes
        // effect.
        binding.firstIndicator.setOnClickListener {
            leftClickListener?.invoke()
        }

        binding.secondIndicator.setupAsButton()
        binding.secondIndicator.setOnClickListener {
            rightClickListener?.invoke()
        }
        // Shows the starting values 1 and 1 before any setter runs.
        updateIndices()
    }

    private fun updateIndices() {
        binding.currentText.text = currentIndex.toString()
        binding.maxText.text = maxIndex.toString()
    }

    /**
     * Not checked against maxIndex, so setCurrentIndex(5) with a max of 3 shows 5 and 3.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        updateIndices()
    }

    /**
     * Both texts get the same style, size flag and screen type, and only their colors differ.
     */
    fun setFontSize(isLarge: Boolean, type: ScreenSizeType) {
        applyAppearanceWithColor(
            binding.currentText,
            binding.root.context,
            R.style.Hana1QText_C_13_M,
            isLarge,
            type,
            R.color.text_t_gray_black
        )
        applyAppearanceWithColor(
            binding.maxText,
            binding.root.context,
            R.style.Hana1QText_C_13_M,
            isLarge,
            type,
            R.color.text_t_gray_700
        )
    }

    fun setMaxIndex(max: Int) {
        maxIndex = max
        updateIndices()
    }

    fun setOnLeftClickListener(listener: () -> Unit) {
        leftClickListener = listener
    }

    fun setOnRightClickListener(listener: () -> Unit) {
        rightClickListener = listener
    }
}
