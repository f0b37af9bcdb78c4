/*
 * Draws a two-label segmented toggle whose highlighted block, the inflated binding root, is
 * resized to the selected label and slid sideways to sit under it. State arrives through the two
 * data-binding adapters as tri-state values: largeSelected picks the text appearance, and
 * compactSelected picks which label is highlighted. Styling and sizing run only once both values
 * are known (not NONE). initSelectState places the block directly, while later setSelectState
 * calls animate it. Width-dependent work is posted to the labels so that it runs after layout has
 * given them non-zero sizes.
 */
package com.dalridex.oqf.app.feature.main.presentation.toggle

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeViewModelState
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.CompactToggleBinding
import unnamed.applyAppearanceWithColor

class CompactToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view; during construction both states are
     * NONE, so the early returns keep init from touching it.
     */
    private val binding: CompactToggleBinding by lazy {
        CompactToggleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var compactSelected: HomeViewModelState = HomeViewModelState.NONE
    private var largeSelectedState: HomeViewModelState = HomeViewModelState.NONE

    /**
     * Read once at construction, so the size type used for label appearance does not follow later
     * configuration changes.
     */
    private val screenWidthDp = context.resources.configuration.screenWidthDp
    private val screenSizeType = ScreenSizeType.getScreenSizeType(screenWidthDp)

    init {
        // 자식들이 각자 포커스를 수신하지 못하도록
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        // The whole toggle becomes one focus target, announced through the description built in
        // setContentDescription.
        isFocusable = true
        isClickable = true

        setUpViews()
        setInitialState()
    }

    private fun setUpViews() {
    }

    private fun setInitialState() {
        updateTextColorsAndBackground()
    }

    fun setLargeSelected(largeSelected: HomeViewModelState) {
        largeSelectedState = largeSelected
        // The value is still stored, so a later compactSelected update styles with it even though
        // NONE triggers no restyle here.
        if (largeSelected == HomeViewModelState.NONE) return

        updateTextColorsAndBackground()
    }

    private fun toggleToCompact() {
        if (compactSelected == HomeViewModelState.FALSE) return
        animateBackgroundToCompact()
        updateTextColorsAndBackground()
    }

    private fun toggleToHome() {
        if (compactSelected == HomeViewModelState.TRUE) return

        animateBackgroundToHome()
        updateTextColorsAndBackground()
    }

    fun setSelectState(compactSelected: HomeViewModelState) {
        this.compactSelected = compactSelected
        setContentDescription()

        // Unlike initSelectState, known states here move the block with an animation rather than
        // placing it.
        when (compactSelected) {
            HomeViewModelState.NONE -> { /* do nothing */
            }

            HomeViewModelState.FALSE -> toggleToHome()
            HomeViewModelState.TRUE -> toggleToCompact()
        }
    }

    fun initSelectState(compactSelected: HomeViewModelState, largeSelected: HomeViewModelState) {
        // Either value being NONE leaves both fields unchanged, so nothing is drawn until a later
        // call supplies both.
        if (compactSelected == HomeViewModelState.NONE || largeSelected == HomeViewModelState.NONE) return

        this.compactSelected = compactSelected
        this.largeSelectedState = largeSelected

        if (compactSelected == HomeViewModelState.TRUE) {
            initTextColorsAndBackground()

            // Nested posts wait for layout so both the compact label's width and the toggle
            // layout's height are measured; a zero width skips the resize entirely.
            binding.onLabel.post {
                binding.toggleLayout.post {
                    val labelW = binding.onLabel.width
                    val labelH = binding.toggleLayout.height

                    if (labelW > 0) {
                        val lp = binding.root.layoutParams
                        lp.width = labelW
                        lp.height = labelH
                        binding.root.layoutParams = lp

                        binding.offLabel.post {
                            val offLabelW = binding.offLabel.width
                            // Placing the block right after the home label puts it under the
                            // compact label with no animation. For example, with a 60 px home
                            // label the block's x becomes 60.
                            binding.root.x = offLabelW.toFloat()
                        }
                    }
                }
            }

        } else updateTextColorsAndBackground()

        setContentDescription()
    }

    fun setContentDescription() {
        // A NONE state falls through to the same string as FALSE.
        contentDescription = if (compactSelected == HomeViewModelState.TRUE) {
            context.getString(com.dalridex.oqf.R.string.home_module_accessibility_toggle_home)
        } else {
            context.getString(com.dalridex.oqf.R.string.home_module_accessibility_toggle_compact)
        }
    }

    private fun updateTextColorsAndBackground() {
        initTextColorsAndBackground()
        updateBackgroundSize()
    }

    /**
     * Compact selected gives the compact label the gray text and the home label white; otherwise
     * the colors swap. Both backgrounds are reapplied on every call.
     */
    private fun initTextColorsAndBackground() {
        if (compactSelected == HomeViewModelState.NONE || largeSelectedState == HomeViewModelState.NONE) return
        val isCompactSelected = compactSelected == HomeViewModelState.TRUE
        val isLargeSelected = largeSelectedState == HomeViewModelState.TRUE

        val mainTextColor = R.color.text_t_gray_700
        val altTextColor = R.color.text_t_gray_white

        binding.root.setBackgroundResource(R.drawable.bg_radius_6_white)
        binding.toggleBackground.setBackgroundResource(R.drawable.bg_radius_8_gray_600)

        if (isCompactSelected) {
            binding.offLabel.applyAppearanceWithColor(context, R.style.Hana1QText_C_13_SB, isLargeSelected, screenSizeType, altTextColor)
            binding.onLabel.applyAppearanceWithColor(context, R.style.Hana1QText_C_13_M, isLargeSelected, screenSizeType, mainTextColor)
        } else {
            binding.offLabel.applyAppearanceWithColor(context, R.style.Hana1QText_C_13_SB, isLargeSelected, screenSizeType, mainTextColor)
            binding.onLabel.applyAppearanceWithColor(context, R.style.Hana1QText_C_13_M, isLargeSelected, screenSizeType, altTextColor)
        }
    }

    private fun updateBackgroundSize() {
        if (compactSelected == HomeViewModelState.NONE || largeSelectedState == HomeViewModelState.NONE) return
        val isCompactSelected = compactSelected == HomeViewModelState.TRUE

        // The block always takes the width of whichever label is highlighted and the height of the
        // toggle layout.
        val targetLabel: TextView = if (isCompactSelected) binding.onLabel else binding.offLabel

        targetLabel.post {
            val labelW = targetLabel.width
            val labelH = binding.toggleLayout.height

            if (labelW > 0) {
                val lp = binding.root.layoutParams
                lp.width = labelW
                lp.height = labelH
                binding.root.layoutParams = lp

                // Only the compact side needs an x offset; for the home side x is left for
                // animateBackgroundToHome to bring to 0.
                if (isCompactSelected) {
                    binding.offLabel.post {
                        val offLabelW = binding.offLabel.width
                        binding.root.x = offLabelW.toFloat()
                    }
                }
            }
        }
    }

    private fun animateBackgroundToHome() {
        val currentX = binding.root.x
        val targetX = 0f

        // Starts from the block's current x, so a move that begins partway along continues from
        // there to 0 over 300 ms, slowing near the end.
        val animator = ValueAnimator.ofFloat(currentX, targetX).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            binding.root.x = value
        }

        animator.start()
    }

    private fun animateBackgroundToCompact() {
        // Both labels must be laid out before the home label's width can serve as the target. For
        // example, x moves from 0 to 60 when that label is 60 px wide.
        binding.offLabel.post {
            binding.onLabel.post {
                val currentX = binding.root.x
                val targetX = binding.offLabel.width.toFloat()

                val animator = ValueAnimator.ofFloat(currentX, targetX).apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()
                }

                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.root.x = value
                }

                animator.start()
            }
        }
    }

    companion object {
        /**
         * Data-binding entry point for the compactSelected layout attribute; it goes through
         * setSelectState, so changes animate.
         */
        @BindingAdapter("compactSelected")
        @JvmStatic
        fun setCompactSelected(view: CompactToggleView, state: HomeViewModelState) {
            view.setSelectState(state)
        }

        /**
         * Data-binding entry point for the largeSelected layout attribute, forwarding to the
         * instance method of the same name.
         */
        @BindingAdapter("largeSelected")
        @JvmStatic
        fun setLargeSelected(view: CompactToggleView, state: HomeViewModelState) {
            view.setLargeSelected(state)
        }
    }
}
