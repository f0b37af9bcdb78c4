/*
 * Displays a compact banner's position as current and maximum numbers, routing taps on the first
 * image to a left callback and on the second to a right callback. Each count setter rewrites both
 * texts at once.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.adapter.viewholder.compact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.ItemCompactBannerIndicatorBinding
import unnamed.TextAppearanceUtils
import unnamed.ViewUtils

class CompactBannerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access, which is setupViews during init, so the layout attaches itself to
     * this view during construction.
     */
    private val binding by lazy {
        ItemCompactBannerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var onLeftClickListener: (() -> Unit)? = null
    private var onRightClickListener: (() -> Unit)? = null

    private var currentIndex = 1
    private var maxIndex = 1

    /**
     * Must stay after the property declarations: initializers run in order, so placing this
     * earlier would display 0 for both counts.
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        ViewUtils.prepareView(binding.firstIndicatorImage)
        // Listener fields are read at tap time, so listeners set later still apply; before any is
        // set, taps do nothing.
        binding.firstIndicatorImage.setOnClickListener {
            onLeftClickListener?.invoke()
        }

        ViewUtils.prepareView(binding.secondIndicatorImage)
        binding.secondIndicatorImage.setOnClickListener {
            onRightClickListener?.invoke()
        }

        updateIndices()
    }

    private fun updateIndices() {
        binding.currentIndexText.text = currentIndex.toString()
        binding.maxIndexText.text = maxIndex.toString()
    }

    /**
     * No check ties this to maxIndex, so callers must keep the pair consistent.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        updateIndices()
    }

    fun setMaxIndex(max: Int) {
        maxIndex = max
        updateIndices()
    }

    fun setOnLeftClickListener(listener: () -> Unit) {
        onLeftClickListener = listener
    }

    fun setOnRightClickListener(listener: () -> Unit) {
        onRightClickListener = listener
    }

    /**
     * Both numbers share the same style and size inputs; only the colour resource differs.
     */
    fun setFontSize(isLarge: Boolean, type: ScreenSizeType) {
        TextAppearanceUtils.applyAppearanceWithColor(
            binding.currentIndexText, binding.root.context, R.style.Hana1QText_C_13_M, isLarge, type, R.color.text_t_gray_black
        )

        TextAppearanceUtils.applyAppearanceWithColor(
            binding.maxIndexText, binding.root.context, R.style.Hana1QText_C_13_M, isLarge, type, R.color.text_t_gray_600
        )
    }
}
