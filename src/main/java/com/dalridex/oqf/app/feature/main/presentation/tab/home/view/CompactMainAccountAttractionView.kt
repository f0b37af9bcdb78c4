/*
 * Shows a compact home-tab card with a description, a subtitle and an action button, filled
 * through data binding. Construction inflates the layout and wires the button click to a listener
 * that can be supplied later through setListener. Each setData call wraps the three strings in a
 * MainAccountAttractionViewItem, hands it to the binding, then restyles the three text views for
 * the given size flag and screen size type.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalridex.oqf.R
import com.dalridex.oqf.uicomponent.R as UiComponentR
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.AppearanceApplier
import unnamed.CompactMainAccountAttractionBinding
import unnamed.MainAccountAttractionListener
import unnamed.MainAccountAttractionViewItem

class CompactMainAccountAttractionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view; the init block touches it, so inflation
     * happens during construction.
     */
    private val binding: CompactMainAccountAttractionBinding by lazy {
        DataBindingUtil.inflate<CompactMainAccountAttractionBinding>(
            LayoutInflater.from(context),
            R.layout.compact_main_account_attraction_view,
            this,
            true
        )
    }

    private lateinit var data: MainAccountAttractionViewItem
    /**
     * Null until setListener is called, so button clicks before then are ignored by the safe call.
     */
    private var listener: MainAccountAttractionListener? = null

    init {
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.actionButton.setOnClickListener {
            listener?.onAttractionClick()
        }
    }

    /**
     * The description and the button share one text style while the subtitle uses another, and
     * only the button gets a different text color. This runs on every setData call, so a new size
     * flag or screen type takes effect each time.
     */
    private fun setTextAppearance(isLarge: Boolean, type: ScreenSizeType) {
        AppearanceApplier.applyAppearanceWithColor(
            textView = binding.descriptionText,
            context = binding.root.context,
            appearance = UiComponentR.style.Hana1QText_B_17_M,
            isLarge = isLarge,
            screenSizeType = type,
            colorResId = UiComponentR.color.text_t_gray_black
        )

        AppearanceApplier.applyAppearanceWithColor(
            textView = binding.subtitleText,
            context = binding.root.context,
            appearance = UiComponentR.style.Hana1QText_H_24_SB,
            isLarge = isLarge,
            screenSizeType = type,
            colorResId = UiComponentR.color.text_t_gray_black
        )

        AppearanceApplier.applyAppearanceWithColor(
            textView = binding.actionButton,
            context = binding.root.context,
            appearance = UiComponentR.style.Hana1QText_B_17_M,
            isLarge = isLarge,
            screenSizeType = type,
            colorResId = UiComponentR.color.button_primary_text
        )
    }

    fun setData(
        desc1: String,
        desc2: String,
        btnText: String,
        isLarge: Boolean,
        type: ScreenSizeType
    ) {
        data = MainAccountAttractionViewItem(
            descriptionText = desc1,
            subTitleText = desc2,
            actionText = btnText
        )
        // Setting this variable lets the layout's binding expressions show the three strings.
        binding.attractionViewModel = data

        setTextAppearance(isLarge, type)
    }

    fun setListener(listener: MainAccountAttractionListener) {
        this.listener = listener
    }
}
