/*
 * Shows a prompt card that wraps two description texts and a button label in an item bound to its
 * layout, and reports button taps to a listener. Callers pass texts, a size flag and a screen type
 * to setData, which binds the item and then restyles the title, description and button. The tap
 * handler is set up at construction but reads the listener only when tapped, so the listener can
 * be assigned at any time.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalridex.oqf.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.MainAccountAttractionBinding
import unnamed.MainAccountAttractionItem
import unnamed.MainAccountAttractionListener
import unnamed.TextAppearanceUtil

class MainAccountAttractionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view as a child, and it happens on first access, which
     * init triggers.
     */
    private val binding: MainAccountAttractionBinding by lazy {
        DataBindingUtil.inflate<MainAccountAttractionBinding>(
            LayoutInflater.from(context), R.layout.main_account_attraction_view, this, true
        )
    }

    @JvmField
    var listener: MainAccountAttractionListener? = null // 콜백 변수

    @JvmField
    var data: MainAccountAttractionItem? = null

    init {
        // With no listener set, a tap does nothing.
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.actionButton.setOnClickListener { listener?.onButtonClick() }
    }

    /**
     * Each of the three views gets its own fixed style and color, while isLarge and type are
     * passed through unchanged.
     */
    private fun setTextAppearance(isLarge: Boolean, type: ScreenSizeType) {
        TextAppearanceUtil.applyAppearanceWithColor(
            binding.titleText, binding.root.context, com.dalridex.oqf.uicomponent.R.style.Hana1QText_H_22_M,
            isLarge, type, com.dalridex.oqf.uicomponent.R.color.text_t_gray_black
        )
        TextAppearanceUtil.applyAppearanceWithColor(
            binding.descriptionText, binding.root.context, com.dalridex.oqf.uicomponent.R.style.Hana1QText_H_26_SB,
            isLarge, type, com.dalridex.oqf.uicomponent.R.color.text_t_gray_black
        )
        binding.actionButton.let {
            TextAppearanceUtil.applyAppearanceWithColor(
                it, binding.root.context, com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_M,
                isLarge, type, com.dalridex.oqf.uicomponent.R.color.button_primary_text
            )
        }
    }

    /**
     * The item is bound before the styles are applied.
     */
    fun setData(desc1: String, desc2: String, btnText: String, isLarge: Boolean, type: ScreenSizeType) {
        data = MainAccountAttractionItem(desc1, desc2, btnText)
        binding.viewModel = data
        setTextAppearance(isLarge, type)
    }

    /**
     * Assigns the same field that callers can also set directly.
     */
    fun setListener(callback: MainAccountAttractionListener) {
        listener = callback
    }

}
