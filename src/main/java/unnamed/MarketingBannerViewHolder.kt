/*
 * Shows a marketing banner carousel in a ViewPager2 and keeps it turning: a coroutine in the view
 * tree's lifecycle scope moves the pager forward one page every AUTO_SCROLL_DELAY_MS while the
 * autoScroll flag is on. Dragging the pager or clicking an indicator arrow cancels that loop, and
 * a separate reset job restarts it after RESET_DELAY_MS. Clicking the frame flips autoScroll and
 * swaps the play/pause icon. Attach and detach listeners start and stop these jobs, because each
 * launch needs the lifecycle owner found from an attached view. A module state maps to loading,
 * error, success or empty layouts, and empty hides the whole root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.ViewHolderStateType
import com.dalridex.oqf.uicomponent.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 마케팅 배너 캐러셀 ViewHolder
 * - 자동 회전 (5초 주기) / 무한 페이징
 * - 수동 스와이프 시 자동 회전 5초 리셋
 * - 인디케이터 양쪽 클릭으로 페이지 이동 및 자동회전 제어
 * - 일시정지 아이콘 클릭으로 자동회전 토글
 */
class MarketingBannerViewHolder(
    private val binding: MarketingBannerItemBinding,
    private val viewModel: HomeViewModel,
    private val onItemClick: (HomeModuleAction) -> Unit
) : ScreenSizeViewHolder(binding.root) {
    /**
     * Both delays are in milliseconds. RESET_DELAY_MS is the wait after a manual move before
     * turning resumes, and AUTO_SCROLL_DELAY_MS is the gap between automatic page turns.
     */
    companion object {
        const val RESET_DELAY_MS = 5000L
        const val AUTO_SCROLL_DELAY_MS = 5000L

        /**
         * Inflates the binding without attaching it to parent, leaving RecyclerView to add the
         * item view itself.
         */
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onItemClick: (HomeModuleAction) -> Unit
        ): MarketingBannerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MarketingBannerItemBinding.inflate(inflater, parent, false)
            return MarketingBannerViewHolder(binding, viewModel, onItemClick)
        }
    }

    /**
     * Banner indices come from pager positions modulo adapter.getListSize(), so the pager position
     * may run beyond the real banner count.
     */
    private val adapter = ModuleCarouselAdapter(onItemClick)

    private var currentPage = 0
    private var isFirstLoad = true
    /**
     * User preference for turning. It starts on and only onPlayClick flips it; resetAutoScroll and
     * the attach listener check it before restarting.
     */
    private var autoScroll = true

    /**
     * Running turn loop; null or cancelled means no automatic paging.
     */
    private var autoScrollJob: Job? = null

    /**
     * Pending restart after a manual move. Cancelling it before its delay ends keeps turning
     * stopped.
     */
    private var resetJob: Job? = null

    private var collectJob: Job? = null
    /**
     * Guards startCollecting against launching a second job on repeated attach callbacks;
     * stopCollecting clears it.
     */
    private var collecting = false

    /**
     * ViewPager2 페이지 변경 콜백
     */
    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        // Built lazily once, so the same instance can be unregistered and registered again in
        // updateAutoScrollIndicator without stacking duplicates.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateIndicatorPosition(position)
            }

            /**
             * Only SCROLL_STATE_DRAGGING, which a touch drag produces, pushes the restart back;
             * the animated setCurrentItem calls here do not reset themselves this way.
             */
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    resetAutoScroll()
                }
            }
        }
    }

    init {
        binding.pager.adapter = adapter

        // These androidx helpers run their action once, at the next attach or detach, or right
        // away if the view is already in that state.
        itemView.doOnAttach { startCollecting() }
        itemView.doOnDetach { stopCollecting() }

        // Unlike the one-shot helpers above, this listener fires on every attach and detach.
        // Turning therefore pauses while the view is off screen and resumes on return if
        // autoScroll is still on.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (autoScroll) {
                    startAutoScroll()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopAutoScroll()
            }
        })
    }

    /**
     * 모듈 상태를 ViewHolder 상태로 변환하여 화면 반영
     */
    private fun handleState(state: HomeModuleState2) {
        // Exhaustive when over the module states: SuccessState is matched with is, and the other
        // three by equality.
        val viewHolderState = when (state) {
            HomeModuleState2.ErrorState -> ViewHolderStateType.ERROR
            HomeModuleState2.LoadingState -> ViewHolderStateType.LOADING
            is HomeModuleState2.SuccessState -> ViewHolderStateType.SUCCESS
            HomeModuleState2.EmptyState -> ViewHolderStateType.EMPTY
        }
        setLoadingOrError(viewHolderState)
    }

    /**
     * Each visible branch shows the root again first, because an earlier EMPTY state may have
     * hidden it. The progress view runs only while loading and is stopped in the other visible
     * states.
     */
    private fun setLoadingOrError(state: ViewHolderStateType) {
        when (state) {
            ViewHolderStateType.LOADING -> {
                binding.root.visible()
                binding.contentLayout.visibility = View.GONE
                binding.loadingLayout.visibility = View.VISIBLE
                binding.loading.progressView.start()
                binding.errorLayout.visibility = View.GONE
            }

            ViewHolderStateType.ERROR -> {
                binding.root.visible()
                binding.contentLayout.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
                binding.loading.progressView.stop()
                binding.errorLayout.visibility = View.VISIBLE

                binding.errorView.setListener(object : ErrorStateListener {
                    override fun onClickSplash() {
                    }

                    override fun onClickRetry() {
                    }
                })
            }

            ViewHolderStateType.SUCCESS -> {
                binding.root.visible()
                binding.contentLayout.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
                binding.loading.progressView.stop()
                binding.errorLayout.visibility = View.GONE
            }

            ViewHolderStateType.EMPTY -> {
                // Only the root is hidden; the inner layouts keep whatever visibility the previous
                // state gave them.
                binding.root.gone()
            }
        }
    }

    /**
     * 재생/일시정지 버튼 클릭 설정 및 자동 회전 시작
     */
    private fun setupAutoScrollToggle(isDisabled: Boolean) {
        // When disabled, the frame still gets a click listener that does nothing, which replaces
        // any earlier onPlayClick listener on a recycled view.
        binding.frame.apply {
            if (isDisabled) {
                setOnClickListener {
                }
            }
            else {
                setOnClickListener {
                    onPlayClick()
                }
            }
        }
        if (autoScroll) {
            startAutoScroll()
        }

        // Starts turning when autoScroll is on and the job is null or no longer active; an active
        // job is left as it is.
        if (autoScroll) {
            when (autoScrollJob?.isActive) {
                true -> Unit
                false, null -> {
                    startAutoScroll()
                }
            }
        }
    }

    /**
     * 자동 롤링 이벤트 세팅
     */
    private fun updateAutoScrollIndicator(isDisabled: Boolean) {
        // In disabled mode both arrows get empty lambdas, so clicks are swallowed instead of
        // moving pages or logging.
        binding.indicator.apply {
            setOnLeftClickListener(
                if (isDisabled) ({ })
                else ::onLeftClickPause
            )

            setOnRightClickListener(
                if (isDisabled) ({ })
                else ::onRightClickPause
            )

            setFontSize(
                indicatorSize = getIndicatorSize(),
                autoSpinnerSize = getAutoSpinnerSize()
            )
        }

        // Unregistering first keeps repeated calls from stacking the callback. It is registered
        // again only when not disabled, so disabled mode neither moves the indicator nor resets on
        // drag.
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        if (!isDisabled) {
            binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    /**
     * 자동 회전 시작
     */
    private fun startAutoScroll() {
        // Cancelling before launching keeps at most one turn loop alive.
        stopAutoScroll()

        // Without an attached view tree there is no lifecycle owner and nothing is launched; the
        // attach listener tries again later.
        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return

        // The job lives in the owner's lifecycleScope, so it also ends when that lifecycle is
        // destroyed.
        autoScrollJob = lifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(AUTO_SCROLL_DELAY_MS)
                // Always steps forward by one position with animation, so after the last banner
                // the pager moves on to the next position rather than jumping back to position
                // zero.
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            }
        }
    }

    /**
     * 자동 회전 중지
     */
    private fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * 회전 리셋 - 5초, 5초 되기전에 멈추면 없어짐
     */
    private fun resetAutoScroll() {
        // The running loop and any earlier pending restart are cancelled even when autoScroll is
        // off, so a manual move always stops turning for the moment.
        stopAutoScroll()

        resetJob?.cancel()

        if (!autoScroll) return

        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return

        // For example, a drag at 0 s restarts turning at 5 s, and the first automatic turn comes 5
        // s later, at 10 s. Another drag at 3 s cancels this job and moves the restart to 8 s.
        resetJob = lifecycleOwner.lifecycleScope.launch {
            delay(RESET_DELAY_MS)
            startAutoScroll()
        }
    }

    /**
     * 왼쪽 이전 버튼 클릭 (자동 회전 리셋)
     */
    private fun onLeftClickPause() {
        Timber.d(STLbgcz.STLbgdw(-1907938418, -566869570, -302298090, byteArrayOf(), 931620821, false))
        viewModel.publishNLogger(PageAction.PreviousClick)
        resetAutoScroll()
        // The one-argument setCurrentItem scrolls smoothly; the reset job started just above
        // resumes turning after the delay.
        binding.pager.setCurrentItem(binding.pager.currentItem - 1)
    }

    /**
     * 오른쪽 다음 버튼 클릭 (자동 회전 리셋)
     */
    private fun onRightClickPause() {
        Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 296724803, 837264390, -699635768, false))
        viewModel.publishNLogger(PageAction.NextClick)
        resetAutoScroll()
        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
    }

    /**
     * 자동 회전 재생/일시정지 토글
     */
    private fun onPlayClick() {
        // Flips the preference, logs the new state, then starts or stops the loop to match and
        // refreshes the icon.
        autoScroll = !autoScroll

        if (autoScroll) {
            viewModel.publishNLogger(
                PageAction.TextSwipe(
                    STLbgcz.STLbgdt(byteArrayOf(), 1588134843, -844674881, 627540310, 1042931311, false)
                )
            )
            startAutoScroll()
        } else {
            viewModel.publishNLogger(
                PageAction.TextSwipe(STLbgcz.STLbgdo(1129221764, -880307151, byteArrayOf(), false))
            )
            stopAutoScroll()
        }

        updateAutoScrollIcon()
    }

    /**
     * 자동 회전 스위치 아이콘 변경
     */
    private fun updateAutoScrollIcon() {
        // The icon shows the action a click would take: pause while turning, play while stopped.
        // The content description follows it for accessibility.
        val iconRes = when (autoScroll) {
            true -> R.drawable.icon_system_pause_gray600
            false -> R.drawable.icon_system_play_gray600
        }

        binding.image.setImageResource(iconRes)

        val contentDescription = when (autoScroll) {
            true -> binding.root.context.getString(com.dalridex.oqf.R.string.home_module_accessibility_pause)
            false -> binding.root.context.getString(com.dalridex.oqf.R.string.home_module_accessibility_play)
        }

        binding.frame.contentDescription = contentDescription
    }

    /**
     * 인디케이터 위치 업데이트
     */
    private fun updateIndicatorPosition(position: Int) {
        // For example, with 4 banners and pager position 10, 10 % 4 = 2, and the indicator shows 3
        // of 4 because setCurrentIndex takes a one-based index.
        val actualSize = adapter.getListSize()
        if (actualSize > 0) {
            val actualPosition = position % actualSize

            binding.indicator.apply {
                setMaxIndex(actualSize)
                setCurrentIndex(actualPosition + 1)
            }
        }
    }

    /**
     * 특정 페이지로 스크롤 (가운데 위치 기준)
     */
    private fun scrollToPage(page: Int) {
        // Aligns to the nearest multiple of the list size at or below the middle, so the target
        // maps back to page. For example, itemCount 10 and 3 banners give middle 5, offset 2 and
        // base 3, so page 1 lands on position 4, where 4 % 3 = 1.
        val actualSize = adapter.getListSize()
        if (actualSize > 0) {
            val middlePosition = adapter.itemCount / 2
            val offset = middlePosition % actualSize
            val targetPosition = middlePosition - offset + page
            binding.pager.setCurrentItem(targetPosition, false)
            updateIndicatorPosition(targetPosition)
        }
    }

    /**
     * Launches a job in the lifecycle scope and keeps it in collectJob so stopCollecting can
     * cancel it.
     */
    private fun startCollecting() {
        if (collecting) return
        collecting = true

        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return

        collectJob = lifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * Tears down every job tied to the view (turn loop, pending restart and collect job) and
     * clears collecting so startCollecting may run again.
     */
    private fun stopCollecting() {
        collecting = false

        stopAutoScroll()

        resetJob?.cancel()
        resetJob = null

        collectJob?.cancel()
        collectJob = null
    }

    fun onDetach() {
    }
}
