/*
 * Inflates the module error layout via data binding and acts as a ConstraintLayout that sends taps
 * on its content area and its action button to one registered Callback2. It also restyles its
 * message and action text for a given screen size. The binding is created lazily on first access.
 * That first access happens in init when click handlers are attached, so the layout is inflated
 * during construction. Taps before setListener is called do nothing.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.dalridex.oqf.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.Callback2
import unnamed.ModuleErrorViewBinding
import unnamed.STLbgcz
import unnamed.TextAppearanceHelper

class ModuleErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ModuleErrorViewBinding by lazy {
        DataBindingUtil.inflate<ModuleErrorViewBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.module_error_view,
            this,
            STLbgcz.STLbgdw(1856833891, 141615468, 1678463756, byteArrayOf(), 2077056952, false).toInt() > 0
        )
    }

    /**
     * Holds at most one listener: each setListener call replaces the previous one, and while it is
     * null both click handlers skip the callback.
     */
    private var listener: Callback2? = null

    init {
        setupClickListener()
    }
    private fun setupClickListener() {
        binding.contentLayout.setOnClickListener {
            listener?.onErrorClick()
        }
        binding.actionButton.setOnClickListener {
            listener?.onErrorClick()
        }
    }

    fun setListener(listener: Callback2) {
        this.listener = listener
    }

    /**
     * Both texts use the same isLarge and type, each with its own style and color resource.
     */
    fun setTextAppearance(isLarge: Boolean, type: ScreenSizeType) {
        TextAppearanceHelper.applyAppearanceWithColor(
            binding.messageText,
            binding.root.context,
            com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_M,
            isLarge,
            type,
            com.dalridex.oqf.uicomponent.R.color.text_t_gray_black
        )
        TextAppearanceHelper.applyAppearanceWithColor(
            binding.actionText,
            binding.root.context,
            com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_15_M,
            isLarge,
            type,
            com.dalridex.oqf.uicomponent.R.color.text_t_gray_600
        )
    }

}
