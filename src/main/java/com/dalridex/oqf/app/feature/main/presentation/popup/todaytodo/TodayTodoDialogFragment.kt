/*
 * Shows a full-screen, non-cancelable dialog that lists today's to-do items and reports the
 * navigation target the user picked back to the caller's callback. showTodayTodo registers a
 * fragment-result listener and then shows the dialog. The close button, the dim area and each item
 * button all go through listHideAnimation, which animates contentLayout out and then calls
 * sendResult, which posts the target and dismisses. The item list arrives through
 * userTodoResultEvent and is inflated into contentLayout while listShowAnimation runs, and
 * scrolling turns the blur view on whenever scrollY is above 0. A deep-link event from the
 * activity-scoped MainViewModel dismisses the dialog without sending any result.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.dalridex.oqf.app.feature.main.presentation.MainViewModel
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.util.ScrollLoggingMode
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ImageUrlLoader
import unnamed.NavigationTarget
import unnamed.STLbgcz
import unnamed.ScrollTracker
import unnamed.TodayTodoAction
import unnamed.TodayTodoDialogBinding
import unnamed.TodayTodoItem
import unnamed.TodayTodoItemBinding
import unnamed.TodoButtonConfig
import unnamed.attachToNestedScrollView
import unnamed.collectRepeatOnStarted
import unnamed.dpNumberToPx
import unnamed.setClickListener

@AndroidEntryPoint
class TodayTodoDialogFragment : Hilt_TodayTodoDialogFragment<TodayTodoDialogBinding>() {

    override val bindingInflater: (LayoutInflater) -> TodayTodoDialogBinding = TodayTodoDialogBinding::inflate

    companion object {
        @JvmField
        val FRAGMENT_TAG: String =
            STLbgcz.STLbgdu(2062480155, byteArrayOf(), -1209958993, -2031426396, 557408054, false)

        // Bundle key of the selected navigation target
        @JvmField
        val RESULT_KEY: String = STLbgcz.STLbgdp(byteArrayOf(), -1790594204, -1247784789, 924250525, false)

        // Request key of the fragment result
        @JvmField
        val TAG: String = STLbgcz.STLbgdw(495266449, -194203230, -1012340194, byteArrayOf(), 782360566, false)
        /**
         * Shared by listShowAnimation and listHideAnimation, so opening and closing take the same
         * time.
         */
        const val ANIMATION_DURATION = 700L
        /**
         * The listener is registered with the new fragment as its lifecycle owner, so it is
         * cleared when the dialog is destroyed. The call returns the fragment so the caller can
         * keep a reference.
         */
        fun showTodayTodo(
            fragmentManager: FragmentManager,
            callback: (NavigationTarget?) -> Unit
        ): TodayTodoDialogFragment {
            return TodayTodoDialogFragment().also { fragment ->
                fragmentManager.setFragmentResultListener(
                    STLbgcz.STLbgdx(-1850167589, -1314644051, 266329731, -582464185, byteArrayOf(), false),
                    fragment
                ) { requestKey, bundle ->
                    handleResult(
                        callback = callback,
                        key = requestKey,
                        bundle = bundle
                    )
                }
                fragment.show(
                    fragmentManager,
                    STLbgcz.STLbgdw(-149170757, 233229837, 1166991385, byteArrayOf(), -1853243884, false)
                )
            }
        }

        private
        /**
         * Reads the target with the overload that fits the API level: the typed getParcelable on
         * 33 (TIRAMISU) and above, the older generic one below. If the bundle holds no target, the
         * method returns early, so callback is never invoked with null from here.
         */
        fun handleResult(
            callback: (NavigationTarget?) -> Unit, key: String, bundle: Bundle
        ) {
            val resultKey = STLbgcz.STLbgdr(1989640607, 1899792823, byteArrayOf(), 333685955, false)
            val result: NavigationTarget = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(resultKey, NavigationTarget::class.java)
            } else {
                bundle.getParcelable<NavigationTarget>(resultKey)
            } ?: return
            callback(result)
        }
    }

    /**
     * Scoped to this dialog, while mainViewModel is shared with the host activity.
     */
    override val viewModel: TodayTodoViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the last non-empty list received; an empty emission leaves it unchanged.
     * listHideAnimation reads it to decide whether to animate or close at once.
     */
    private var todoList: List<TodayTodoItem> = emptyList()
    private var scrollTracker: ScrollTracker? = null
    /**
     * Kept in a field so onDestroyView can remove the same instance it added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Set on the first sendResult. The close button, the dim area and the item buttons can each
     * start their own hide animation within the 700 ms window, and this flag keeps later ones from
     * posting a second result or dismissing twice.
     */
    private var isDismissed = false
    /**
     * onViewCreated turns off decor fitting, so the content draws behind the system bars and is
     * padded here instead. statusBarView gets bottom padding equal to the navigation bar inset.
     * rootView gets a top padding of 13 dp plus the status bar inset, so a 24 dp status bar gives
     * 37 dp in pixels.
     */
    private fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarView) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            Timber.d("applyWindowInsets >>> navigationBar:$navigationBarInsets")
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            Timber.d("applyWindowInsets >>> statusBar:$statusBarInsets")
            val newTopPadding = 13.dpNumberToPx() + statusBarInsets.top
            v.setPadding(v.paddingLeft, newTopPadding, v.paddingRight, v.paddingBottom)
            // A one-shot listener. After the new padding triggers a layout pass, the blur state is
            // checked again for the current scroll position, and the listener then removes itself.
            v.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        updateBlurEffect(binding.scrollView.scrollY)
                        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            // Returned unconsumed so child views still receive the insets.
            insets
        }
    }

    /**
     * With items shown, two properties of contentLayout animate together, the first from 1 to 0
     * and the second from 0 to 100, and the result is sent only when the set ends. With no items
     * there is nothing to animate, so the result goes out at once.
     */
    private fun listHideAnimation(target: NavigationTarget) {
        Timber.d("listHideAnimation >>> Start todoList size:${todoList.size}")
        if (todoList.isNotEmpty()) {
            // 애니메이션 실행
            val animator1 = ObjectAnimator.ofFloat(
                binding.contentLayout,
                STLbgcz.STLbgdn(-1770405579, byteArrayOf(), -1698073842, false),
                1f,
                0f
            )
            val animator2 = ObjectAnimator.ofFloat(
                binding.contentLayout,
                STLbgcz.STLbgdu(1650509446, byteArrayOf(), -1639077036, 1079995427, -1285851597, false),
                0f,
                100f
            )
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animator1, animator2)
            animatorSet.duration = ANIMATION_DURATION
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                // Android also calls onAnimationEnd after a cancel, so a cancelled hide still
                // sends the result.
                override fun onAnimationEnd(animation: Animator) {
                    // 애니메이션 완료 후 dismiss
                    sendResult(target)
                }
            })
            animatorSet.start()
        } else {
            // 애니메이션 없이 즉시 dismiss
            sendResult(target)
        }
    }

    /**
     * Runs on each non-empty list emission, just before the rows are added, and animates the same
     * two properties in the opposite direction: 0 to 1 and 80 to 0.
     */
    private fun listShowAnimation() {
        Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 882897466, 627901470, -89205354, false))
        // 애니메이션 실행
        val animator1 = ObjectAnimator.ofFloat(
            binding.contentLayout,
            STLbgcz.STLbgdn(-1770405579, byteArrayOf(), -1698073842, false),
            0f,
            1f
        )
        val animator2 = ObjectAnimator.ofFloat(
            binding.contentLayout,
            STLbgcz.STLbgdu(1650509446, byteArrayOf(), -1639077036, 1079995427, -1285851597, false),
            80f,
            0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = ANIMATION_DURATION  // 700ms - dismiss와 동일
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * Posts the target under TAG with RESULT_KEY as the bundle key. dismissAllowingStateLoss
     * avoids the IllegalStateException that dismiss would throw if the animation ends after the
     * state has been saved, for example when the app is in the background.
     */
    private fun sendResult(target: NavigationTarget) {
        if (isDismissed) return
        isDismissed = true
        setFragmentResult(TAG, bundleOf(RESULT_KEY to target))
        dismissAllowingStateLoss()
    }

    /**
     * When isButtonUse is false, nothing is changed, so the button keeps the visibility set in the
     * item layout. When it is true, a click logs the button name and then closes with a MoveToLink
     * built from the config's link fields.
     */
    private fun setTodoButtonConfig(button: MaterialButton, todoButtonConfig: TodoButtonConfig) {
        Timber.d("setTodoButtonConfig >>> todoButtonConfig:$todoButtonConfig")
        if (todoButtonConfig.isButtonUse) {
            button.visibility = View.VISIBLE
            button.text = todoButtonConfig.buttonName
            button.setClickListener {
                viewModel.publishNLogger(
                    TodayTodoAction.TextClickAction(
                        todoButtonConfig.buttonName
                    )
                )
                listHideAnimation(
                    target = NavigationTarget.MoveToLink(
                        todoButtonConfig.link.linkType,
                        todoButtonConfig.link.linkPathUrl,
                        todoButtonConfig.link.linkPathAlias
                    )
                )
            }
        }
    }

    private fun setUpBlurView() {
        // The radius passed to setupWith depends on the API level: 1.5f on 31 (S) and above, 9f
        // below.
        val radius = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            1.5f
        } else {
            9f
        }
        // setupWith can return null, in which case the chained calls are skipped. Blur starts
        // disabled, and updateBlurEffect turns it on after scrolling.
        binding.blurView.setupWith(binding.blurTarget, radius, true)
            ?.setBlurRadius(100f)
            ?.setBlurAutoUpdate(true)
            ?.setBlurEnabled(false)
    }

    /**
     * Both results come back through flows: userName is collected in onCollectUiState and
     * userTodoResultEvent in onCollectUiEvent.
     */
    private fun start() {
        Timber.d(STLbgcz.STLbgdw(1787958257, -878386896, 567705360, byteArrayOf(), -1952182225, false))
        viewModel.fetchUserInfo()
        viewModel.fetchTodayTodoList()
    }

    override fun onStart() {
        Timber.d(STLbgcz.STLbgdw(284220840, 1873825571, 713073807, byteArrayOf(), -1739594924, false))
        super.onStart()
        // Set after super.onStart, when the dialog's window exists.
        dialog?.window?.setWindowAnimations(R.style.TodayTodoAnimation)
    }

    override fun onDestroyView() {
        // Done before super, while binding is still usable.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d(STLbgcz.STLbgdn(914017681, byteArrayOf(), -2007606085, false))
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Hana1Q_FullDialogTransparent)
        // Back presses and outside touches do nothing. The dialog closes only through sendResult
        // or the deep-link dismiss.
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    /**
     * The close button reports NoLink and the dim area reports DimDismiss. Both run the hide
     * animation first.
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        binding.closeButton.setClickListener {
            viewModel.publishNLogger(TodayTodoAction.CloseButton)
            listHideAnimation(target = NavigationTarget.NoLink)
        }

        binding.dimLayout.setClickListener {
            viewModel.publishNLogger(TodayTodoAction.DimAsCloseButton)
            listHideAnimation(target = NavigationTarget.DimDismiss)
        }

        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            val scrollY = binding.scrollView.scrollY
            updateBlurEffect(scrollY)
        }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

        // Logs a ScrollAction for each marker (10, 50, 100) in EVERY_PASS_DEDUPE mode. The
        // direction argument is ignored.
        scrollTracker = binding.scrollView.attachToNestedScrollView(
            viewLifecycleOwner,
            listOf(10, 50, 100),
            ScrollLoggingMode.EVERY_PASS_DEDUPE,
            false
        ) { marker, direction ->
            viewModel.publishNLogger(TodayTodoAction.ScrollAction(marker))
        }

        setUpBlurView()
        applyWindowInsets()
        start()
    }

    /**
     * Blur is on for any positive offset and off at the top. For example, scrollY 1 enables it and
     * 0 disables it.
     */
    private fun updateBlurEffect(scrollY: Int) {
        Timber.d("updateBlurEffect >>> scrollY:$scrollY")
        val isScrolled = scrollY > 0
        binding.blurView.setBlurEnabled(isScrolled)
    }

    override fun onCollectUiEvent() {
        // Each non-empty emission inflates one row per item and appends it to contentLayout. An
        // empty emission shows the two empty views instead.
        collectRepeatOnStarted(viewModel.userTodoResultEvent, this) { todoList ->
            Timber.d("onCollectUiState >>> userTodoState list:$todoList")
            Timber.d("onCollectUiState >>> userTodoState isDarkMode:$isDarkMode")
            if (todoList.isNotEmpty()) {
                this.todoList = todoList
                val layout = binding.contentLayout
                val inflater = LayoutInflater.from(requireContext())
                listShowAnimation()
                todoList.forEach { item ->
                    val layoutBinding = TodayTodoItemBinding.inflate(inflater, layout, false)
                    // The tag color is applied only when both the light and dark codes are
                    // present, and the one used follows isDarkMode. toColorInt throws
                    // IllegalArgumentException for a string it cannot parse.
                    if (item.lightThemeColorCodeName.isNotEmpty() && item.darkThemeColorCodeName.isNotEmpty()) {
                        val tagColor = if (isDarkMode) item.darkThemeColorCodeName else item.lightThemeColorCodeName
                        Timber.d("tagColor : $tagColor, tagColor.toColorInt:${tagColor.toColorInt()}")
                        layoutBinding.tagName.setTextColor(
                            tagColor.toColorInt()
                        )

                        (layoutBinding.tagBackground.background.mutate() as? GradientDrawable)?.setStroke(
                            1.dpNumberToPx(), tagColor.toColorInt()
                        )
                    }
                    layoutBinding.tagName.text = item.tagName
                    // The tag image becomes visible if either theme URL is set, and the URL loaded
                    // is the one for the current mode.
                    if (item.darkThemeTagImageUrl.isNotEmpty() || item.lightThemeTagImageUrl.isNotEmpty()) {
                        layoutBinding.tagImage.visibility = View.VISIBLE
                        ImageUrlLoader.load(
                            imageView = layoutBinding.tagImage,
                            value = if (isDarkMode) item.darkThemeTagImageUrl else item.lightThemeTagImageUrl
                        )
                    }

                    layoutBinding.titleText.text = item.titleText
                    layoutBinding.titleValue.text = item.titleValue
                    if (item.bannerImageUrl.isNotEmpty()) {
                        layoutBinding.bannerImage.visibility = View.VISIBLE
                        ImageUrlLoader.load(
                            imageView = layoutBinding.bannerImage,
                            value = item.bannerImageUrl
                        )
                    }

                    val button: MaterialButton = layoutBinding.btnAction
                    setTodoButtonConfig(button, item.todoButtonConfig)
                    layout.addView(layoutBinding.root)
                }
                binding.emptyViewTop.visibility = View.INVISIBLE
                binding.emptyViewBottom.visibility = View.INVISIBLE
            } else {
                binding.emptyViewTop.visibility = View.VISIBLE
                binding.emptyViewBottom.visibility = View.VISIBLE
            }
        }

        // Closes the dialog directly with dismiss(), so no fragment result is posted and the
        // caller's callback does not run.
        collectRepeatOnStarted(mainViewModel.onHandleDeppLinkEvent, viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onCollectUiState() {
        // Writes the user name into userNameText as received.
        collectRepeatOnStarted(viewModel.userName, this) { userName ->
            binding.userNameText.text = userName
        }
    }
}
