/*
 * Shows the main screens in a ViewPager2 and plays a dock animation once on entry. initView builds
 * the pager from the web-main flag and the stored language, pads it for the system bars, and
 * starts the animation after layout. reloadView rebuilds the pager. Page changes go to a callback
 * that either sets English directly or asks MainViewModel.isSwip for the language and page index.
 * onDestroy cancels the animation and drops its listeners.
 */
package com.dalridex.oqf.app.feature.main.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dalridex.oqf.app.feature.main.presentation.dockbar.DockBarViewModel
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.SetLanguageUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MainFragmentBinding
import unnamed.MainPagerAdapter

@AndroidEntryPoint
class MainFragment : BaseFragment<MainFragmentBinding>() {

    override val viewModel: MainViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val dockBarViewModel: DockBarViewModel by activityViewModels()

    private lateinit var adapter: MainPagerAdapter
    /**
     * Both flags are set by setupViewPager and read later by the page callback, so they reflect
     * the last setup or reload.
     */
    private var webMainEnabled: Boolean = false
    private var isEnglish: Boolean = false

    @Inject
    lateinit var getThemeUseCase: GetThemeUseCase

    @Inject
    lateinit var getLanguageUseCase: GetLanguageUseCase

    @Inject
    lateinit var setLanguageUseCase: SetLanguageUseCase

    override val bindingInflater: (LayoutInflater) -> MainFragmentBinding
        get() = MainFragmentBinding::inflate

    companion object {
        private const val TAG = "MainFragment"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        Log.e(TAG, "initView()")

        setupViewPager()
        setupWindowInsets()
        startLottie()
    }

    override fun initViewModel() {
        observeApp()
    }

    override fun onDestroy() {
        stopLottie()
        super.onDestroy()
    }

    private fun setupViewPager() {
        val ctx = requireContext()

        webMainEnabled = dockBarViewModel.getWebMainEnabled(ctx)

        isEnglish = getLanguageUseCase() == LanguageType.ENGLISH

        // Built from the same two flags as the adapter so the page list and the adapter agree.
        val fragmentMap: Map<Int, () -> Fragment> = MainPagerAdapter.Fragments(webMainEnabled, isEnglish)
        adapter = MainPagerAdapter(this, fragmentMap, webMainEnabled, isEnglish)

        with(binding.viewPager) {
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them.
            offscreenPageLimit = 4
            // Swiping is off, so pages change only when code sets the current item.
            isUserInputEnabled = false
            this.adapter = this@MainFragment.adapter
            registerOnPageChangeCallback(viewPagerChangeCallback)
        }
    }

    private val viewPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With English stored, position 3 sets English and returns without calling isSwip;
            // with another language stored, position 3 still goes through isSwip.
            val keepFixed = isEnglish && (position == 1 || position == 3)
            if (keepFixed) {
                viewModel.setLanguage(ctx = requireContext(), language = LanguageType.ENGLISH)
                return
            }

            // The lambda receives the page, current language and index. Page 1 or 3 forces
            // English, any other page keeps the current language. Nothing happens when index is
            // null.
            viewModel.isSwip(
                ctx = requireContext(),
                isSwipFragment = { currentPage, current, index ->
                    val nextLanguage = if (currentPage == 1 || currentPage == 3) {
                        LanguageType.ENGLISH
                    } else {
                        current
                    }

                    if (index != null) {
                        viewModel.setLanguage(requireContext(), nextLanguage)
                        // Runs only after the language is set for the same index.
                        viewModel.checkIsFragment(index)
                    }
                }
            )
        }
    }


    /**
     * Re-reads the web-main flag and language and installs a new adapter built from them.
     */
    override fun reloadView() {
        setupViewPager()
    }


    private fun setupWindowInsets() = with(binding.viewPager) {
        // Only bottom padding changes. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            // Navigation Bar와 겹치지 않도록 하단 패딩만 적용
            val insetsType: Int = WindowInsetsCompat.Type.systemBars()

            val insets: Insets = windowInsets.getInsets(insetsType)

            // With a 48px navigation bar the pager gets 48px bottom padding, so its content ends
            // above the bar.
            view.updatePadding(bottom = insets.bottom)

            windowInsets
        }
    }

    private fun startLottie() {
        val lottie: LottieAnimationView = binding.dockAnimation6

        fun setup() {
            binding.dockAnimation6.apply {
                // Cancelling, clearing listeners and rewinding to frame 0 make each call start
                // cleanly with a single end listener.
                cancelAnimation()
                removeAllAnimatorListeners()
                removeAllUpdateListeners()
                frame = 0

                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The animation plays once and then hides its view. The listener removes
                        // itself so it fires only once.
                        visibility = View.GONE
                        removeAnimatorListener(this)
                    }
                })
                playAnimation()
            }
        }

        // Play right away once laid out; otherwise wait for the next layout pass.
        if (lottie.isLaidOut && !lottie.isLayoutRequested) {
            setup()
        } else {
            lottie.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, orr: Int, ob: Int
                ) {
                    // Removed before setup so later layout changes do not replay the animation.
                    v.removeOnLayoutChangeListener(this)
                    setup()
                }
            })
        }
    }

    private fun stopLottie() {
        // Called from onDestroy so no listener touches the view after the fragment is gone.
        binding.dockAnimation6.apply {
            cancelAnimation()
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
        }
    }
}
