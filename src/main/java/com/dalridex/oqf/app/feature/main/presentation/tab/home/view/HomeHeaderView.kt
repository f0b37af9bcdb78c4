/*
 * Builds the home tab header: it inflates its own data-bound layout, keeps a Lottie animation on
 * animationView4 looping with a pause between runs, and forwards throttled taps on its children to
 * the StepListener given to setListener. Data binding drives it through the four companion
 * adapters. The compact and large states each run a full init when they change away from NONE, and
 * a lighter update on later changes. The new flag re-runs the compact pass, and the login flag
 * swaps iconImage with menuLayout2. The tooltip is anchored on animationView4, and detaching from
 * the window stops all four animations.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeViewModelState
import com.dalridex.oqf.uicomponent.model.ScreenSizeType
import unnamed.HomeHeaderViewBinding
import unnamed.STLbgcz
import unnamed.StepListener
import unnamed.TooltipManager
import unnamed.applyAppearanceWithColor
import unnamed.setThrottledClick

class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isLoggedIn: Boolean = false
    private var isNew: Boolean = false
    /**
     * Both states start at NONE, so the first differing value from binding counts as
     * initialization.
     */
    private var compactState: HomeViewModelState = HomeViewModelState.NONE
    private var largeState: HomeViewModelState = HomeViewModelState.NONE
    /**
     * Inflated with attachToRoot true, so the layout's views become this view's children; the lazy
     * value is first read from init through initUI, so inflation happens during construction.
     */
    private val binding: Lazy<HomeHeaderViewBinding> = lazy {
        DataBindingUtil.inflate<HomeHeaderViewBinding>(
            LayoutInflater.from(context),
            R.layout.home_header_view,
            this,
            true
        )
    }
    /**
     * Read once at construction, so this instance keeps the width class it was created with.
     */
    private val screenWidthDp = resources.configuration.screenWidthDp
    private val screenSizeType = ScreenSizeType.fromScreenWidth(screenWidthDp)
    /**
     * Stays null until setListener is called; taps before that do nothing because of the safe
     * calls.
     */
    private var listener: StepListener? = null

    init {
        initUI()
    }

    private fun initUI() {
        setOnClickListener()
        // Lottie 애니메이션 자동으로 시작
        if (binding.value.animationView4.isLaidOut && !binding.value.animationView4.isLayoutRequested) {
            loopPlayWithDelayTime(binding.value.animationView4)
        } else {
            binding.value.animationView4.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first keeps later layout passes from restarting the loop and
                    // stacking more end listeners.
                    view.removeOnLayoutChangeListener(this)
                    loopPlayWithDelayTime(binding.value.animationView4)
                }
            })
        }
    }

    fun setListener(listener: StepListener) {
        this.listener = listener
    }


    /**
     * Cancels the animation and drops its listeners before adding the new end listener, so calling
     * this again on the same view does not stack several replays per cycle. With the default of
     * 5000 ms, the view rests five seconds between runs.
     */
    private fun loopPlayWithDelayTime(view: LottieAnimationView, delayTimeMs: Long = 5000L) {
        view.cancelAnimation()
        view.removeAllAnimatorListeners()
        view.removeAllUpdateListeners()
        // A repeat count of zero makes each play a single run, so onAnimationEnd fires and the
        // delay applies between runs.
        view.repeatCount = 0
        // Replays the animation after the given delay each time it ends
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.postDelayed({
                    view.playAnimation()
                }, delayTimeMs)
            }
        })
        view.playAnimation()
    }

    /**
     * Removing the animator listeners also ends a loopPlayWithDelayTime chain, because its end
     * listener is among them.
     */
    private fun LottieAnimationView.clear() {
        cancelAnimation()
        removeAllAnimatorListeners()
        removeAllUpdateListeners()
    }

    /**
     * Root and title lead to step three, content and subtitle to step five, toggle to one, footer
     * to four and icon to six.
     */
    private fun setOnClickListener() {
        binding.value.rootLayout.setThrottledClick {
            listener?.onStepThree()
        }
        binding.value.titleText.setThrottledClick {
            listener?.onStepThree()
        }
        binding.value.contentLayout.setThrottledClick {
            listener?.onStepFive()
        }
        binding.value.subtitleText.setThrottledClick {
            listener?.onStepFive()
        }
        binding.value.toggleView.setThrottledClick {
            listener?.onStepOne()
        }
        binding.value.footerText.setThrottledClick {
            listener?.onStepFour()
        }
        binding.value.iconImage.setThrottledClick {
            listener?.onStepSix()
        }
    }

    /**
     * Repeated values are ignored. For example, NONE to FALSE runs initUICompact, and FALSE to
     * TRUE afterwards runs updateUICompact.
     */
    fun updateUIByCompat(compact: HomeViewModelState) {
        if (compactState != compact) {
            val prevState = compactState
            compactState = compact
            if (prevState == HomeViewModelState.NONE) {
                initUICompact()
            } else {
                updateUICompact()
            }
        }
    }

    /**
     * Uses the same change detection as the compact path, applied to largeState and to the large
     * selection of toggleView.
     */
    fun updateUIByLarge(large: HomeViewModelState) {
        if (largeState != large) {
            val prevState = largeState
            largeState = large
            if (prevState == HomeViewModelState.NONE) {
                initUILarge()
            } else {
                updateUILarge()
            }
        }
    }

    /**
     * Re-runs the compact pass even when the flag is unchanged, so the FALSE or TRUE branch
     * restarts or clears its animations.
     */
    fun updateUIByNew(isNew: Boolean) {
        this.isNew = isNew
        updateUICompact()

    }
    /**
     * Private, but still reachable from the isLogin adapter, because a companion object shares its
     * class's access.
     */
    private fun updateUIByLogin(isLogin: Boolean) {
        this.isLoggedIn = isLogin
        updateUILogin()
    }

    private fun updateUICompact() {
        commonUICompact()
        binding.value.toggleView.setSelectState(compactState)
    }

    private fun updateUILarge() {
        commonUILarge()
        binding.value.toggleView.setLargeSelected(largeState)
    }

    private fun initUICompact() {
        commonUICompact()
        // Both states are passed, so the toggle is seeded with the large state as well.
        binding.value.toggleView.initSelectState(compactState, largeState)
    }

    private fun initUILarge() {
        commonUILarge()
        binding.value.toggleView.initSelectState(compactState, largeState)
    }

    /**
     * Sets black text and divider colors, then shows menuLayout1 only for FALSE and menuLayout3
     * for every other state, NONE included, before the animation branches run.
     */
    private fun commonUICompact() {
        ContextCompat.getColor(context, blackColor()).let { textColor ->
            binding.value.titleText.setTextColor(textColor)
            binding.value.subtitleText.setTextColor(textColor)
            binding.value.footerText.setTextColor(textColor)
            binding.value.divider.setBackgroundColor(textColor)
        }
        binding.value.menuLayout1.isInvisible = compactState != HomeViewModelState.FALSE
        binding.value.menuLayout3.isInvisible = compactState == HomeViewModelState.FALSE
        when (compactState) {
            // NONE stops after colors and menus and leaves every animation as it was.
            HomeViewModelState.NONE -> return

            HomeViewModelState.FALSE -> {
                // In FALSE, animationView2 is the new marker and animationView3 is hidden; when
                // isNew is false, animationView1 is rewound to progress zero and its loop is
                // cleared.
                binding.value.animationView2.isVisible = isNew
                binding.value.animationView3.isVisible = false
                if (isNew) {
                    loopPlayWithDelayTime(binding.value.animationView1)
                    binding.value.animationView2.playAnimation()
                } else {
                    // reset
                    binding.value.animationView1.setProgress(0f)
                    binding.value.animationView1.clear()
                    binding.value.animationView2.clear()
                }
            }

            // TRUE mirrors FALSE with animationView3 as the marker; animationView1 is not touched
            // here.
            HomeViewModelState.TRUE -> {
                binding.value.animationView2.isVisible = false
                binding.value.animationView3.isVisible = isNew
                if (isNew) {
                    binding.value.animationView3.playAnimation()
                } else {
                    binding.value.animationView3.clear()
                }
            }
        }
    }

    private fun commonUILarge() {
        // Passed to the appearance helper together with the screen size class and the black color;
        // subtitle and title share the SB style, and footer uses M.
        val isTrue = largeState == HomeViewModelState.TRUE
        binding.value.subtitleText.applyAppearanceWithColor(
            context, com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_SB,
            isTrue,
            screenSizeType,
            blackColor()
        )
        binding.value.titleText.applyAppearanceWithColor(
            context, com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_SB,
            isTrue,
            screenSizeType,
            blackColor()
        )
        binding.value.footerText.applyAppearanceWithColor(
            context, com.dalridex.oqf.uicomponent.R.style.Hana1QText_B_17_M,
            isTrue,
            screenSizeType,
            blackColor()
        )
    }

    private fun updateUILogin() {
        // When logged in, iconImage is shown and menuLayout2 is hidden; when logged out, the
        // reverse.
        if (isLoggedIn) {
            binding.value.iconImage.isVisible = true
            binding.value.menuLayout2.isVisible = false
        } else {
            binding.value.iconImage.isVisible = false
            binding.value.menuLayout2.isVisible = true
        }
    }

    fun showToolTip(fragment: Fragment, message: String? = null) {
        // A keyword exists only in the compact FALSE state: a non-empty message is used as given,
        // and a null or empty one falls back to the STLbgcz.STLbgds result. In any other state the
        // keyword is null and nothing is shown.
        val keyword = if (compactState == HomeViewModelState.FALSE) {
            message.takeIf { message.isNullOrEmpty().not() }
                ?: STLbgcz.STLbgds(-166325441, -164649888, 1360924479, byteArrayOf(), false)
        } else null
        keyword?.let {
            TooltipManager.show(
                binding.value.animationView4,
                it,
                fragment
            )
        }
    }

    fun isShowingTooltip(): Boolean {
        // Asks TooltipManager without passing this view or fragment.
        return TooltipManager.isShowing()
    }

    fun hideToolTip() {
        TooltipManager.hide()
    }

    /**
     * animationView4's loop is only started during construction, so after this clear nothing in
     * this class restarts it if the view is reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.value.animationView2.clear()
        binding.value.animationView1.clear()
        binding.value.animationView3.clear()
        binding.value.animationView4.clear()
    }

    /**
     * The color resource comes from the uicomponent module's R, not the app's R.
     */
    private fun blackColor(): Int = com.dalridex.oqf.uicomponent.R.color.text_t_gray_black

    private fun whiteColor(): Int = com.dalridex.oqf.uicomponent.R.color.text_t_gray_white

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["app:compact"])
        fun updateUIByCompat(view: HomeHeaderView, state: HomeViewModelState) {
            view.updateUIByCompat(state)
        }

        @JvmStatic
        @BindingAdapter(value = ["app:large"])
        fun updateUIByLarge(view: HomeHeaderView, state: HomeViewModelState) {
            view.updateUIByLarge(state)
        }
        @JvmStatic
        @BindingAdapter(value = ["app:isLogin"])
        fun updateUIByLogin(view: HomeHeaderView, login: Boolean) {
            view.updateUIByLogin(login)
        }
        @JvmStatic
        @BindingAdapter(value = ["app:new"])
        fun updateUIByNew(view: HomeHeaderView, new: Boolean) {
            view.updateUIByNew(new)
        }
    }
}
