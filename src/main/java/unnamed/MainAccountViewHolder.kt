/*
 * Shows a pager of main accounts on the home tab and reacts to the account state that
 * HomeViewModel publishes, switching between loading shimmer, a login prompt, the account pager
 * and an empty-state button. Once the root view is attached, attachListeners wires the indicator
 * arrows and the page callback, and startCollecting launches a lifecycle-bound collection whose
 * every emission goes through emitUiState. The page callback and scrollToItem keep currentPosition
 * as the real index within the account list, so a refreshed list can return to the same account.
 * User actions are logged through the view model and passed out through onEvent as PageAction
 * values.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 계좌 화면 ViewHolder
 * 1. 데이터 UI 바인딩
 * 2. 계좌 선택 이벤트 전달
 * 3. 계좌 리스트 변경 시 중복 구독 방지
 */
class MainAccountViewHolder(
    private val binding: ItemMainAccountPagerBinding,
    private val viewModel: HomeViewModel,
    private val onEvent: (PageAction) -> Unit,
    private val adapter: ModuleAccountAdapter
) : ScreenSizeViewHolder(binding.root) {

    /**
     * Coroutine running the state collection; kept so stopCollecting can cancel it.
     */
    private var collectJob: Job? = null
    /**
     * Guard that makes startCollecting launch at most one collection until stopCollecting clears
     * it.
     */
    private var collecting = false
    private var autoScroll = true
    /**
     * Real account index, always reduced modulo the real item count, used for swipe events and for
     * restoring the page after a refresh.
     */
    private var currentPosition = 0

    // 페이지 콜백 lazy, 중복 등록 방지
    private val onPageChangeCallback by lazy { createPageCallback() }

    init {

        // The adapter is set before any listener or collection starts, so the first emitted state
        // can submit items into it.
        binding.pager.adapter = adapter

        // The lifecycle owner is looked up through the view tree, so the start is deferred until
        // the root is in the hierarchy when it is not yet attached.
        if (binding.root.isAttachedToWindow) {
            Timber.d(STLbgcz.STLbgdn(-323525102, byteArrayOf(), 1691672998, false))
            attachListeners()
            startCollecting()
        } else {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener inside its own callback makes it one-shot, so later
                    // re-attachments do not start listeners or collection again.
                    binding.root.removeOnAttachStateChangeListener(this)
                    Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 625877762, 2110908567, -1487089529, 920593655, false))
                    attachListeners()
                    startCollecting()
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // When the root is already attached, a one-shot listener cancels collection on the first
        // detach; otherwise stopCollecting only resets the flag and clears the job.
        if (!binding.root.isAttachedToWindow) {
            Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -1302904885, -684388723, false))
            stopCollecting()
        } else {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    binding.root.removeOnAttachStateChangeListener(this)
                    Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 18530799, -1698523544, 2092629669, -981595175, false))
                    stopCollecting()
                }
            })
        }
    }

    /**
     * ViewPager2 콜백 생성
     */
    private fun createPageCallback() = object : ViewPager2.OnPageChangeCallback() {
        // 상태 변화
        override fun onPageScrollStateChanged(state: Int) {
            // Only the idle state produces events; dragging and settling are only logged.
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    Timber.d(STLbgcz.STLbgdo(-143093667, -1607033722, byteArrayOf(), false))
                    // 로그
                    viewModel.publishNLogger(NLoggerEvent.PageSwiped)
                    // Reports currentPosition, the real index last stored by onPageSelected,
                    // rather than the raw pager position.
                    onEvent(PageAction.SwipeAction(currentPosition))
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> Timber.d(
                    STLbgcz.STLbgdt(byteArrayOf(), 632411500, 326321929, 277583373, -1738151129, false)
                )
                ViewPager2.SCROLL_STATE_SETTLING -> Timber.d(
                    STLbgcz.STLbgdo(-256784770, -1313497920, byteArrayOf(), false)
                )
            }
        }

        // 페이지 선택 완료
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.d("onPageSelected: $position")
            // Pager positions can exceed the account count, so they are folded back with modulo;
            // for example, with 3 accounts position 301 gives index 1.
            val size = adapter.getRealItemCount()
            if (size > 0) currentPosition = position % size

            // The indicator receives the raw position and applies the same modulo itself.
            updateIndicator(position)
            if (size > 0) currentPosition = position % size
        }
    }

    /**
     * Indicator, ViewPager2, 폰트 적용
     */
    private fun attachListeners() = with(binding) {
        Timber.d(STLbgcz.STLbgdx(258181962, 1504194631, -623997955, -178140460, byteArrayOf(), false))
        // Indicator 클릭 이벤트
        bannerIndicator.setOnLeftClickListener { onPreviousClick() }
        bannerIndicator.setOnRightClickListener { onNextClick() }

        // ViewPager2 콜백 중복 방지
        pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        pager.registerOnPageChangeCallback(onPageChangeCallback)

        // 화면 크기에 따른 폰트 적용
        bannerIndicator.setFontSize(fontSizeType, screenSizeType)
    }

    /**
     * Indicator 현재 상태 반영
     */
    private fun updateIndicator(position: Int) {
        Timber.d(STLbgcz.STLbgdu(9446260, byteArrayOf(), 453365100, -538171268, -372752912, false))
        // With no accounts the indicator is left unchanged, which also avoids a modulo by zero.
        val size = adapter.getRealItemCount()
        if (size > 0) {
            val current = position % size
            // 최대 인덱스와 현재 페이지 (1부터 표시)
            binding.bannerIndicator.apply {
                setMaxIndex(size)
                // The indicator is 1-based: with 3 accounts and position 301, index 1 is shown as
                // 2 of 3.
                setCurrentIndex(current + 1)
            }
        }
    }

    /**
     * 특정 아이템 위치로 스크롤
     */
    private fun scrollToItem(targetPosition: Int) {
        Timber.d(STLbgcz.STLbgdx(-13067905, 12219781, -903253200, -1509508967, byteArrayOf(), false))
        // Returns without scrolling when there are no real items.
        val totalSize = adapter.getRealItemCount()
        if (totalSize > 0) {
            // Starts from the middle of the adapter's full item range and steps down to a multiple
            // of the real count, so the result maps back to targetPosition; for example, itemCount
            // 1000 and 3 accounts give 500, then 498, and target 1 gives 499, since 499 % 3 is 1.
            val position = adapter.itemCount / 2
            val adjPosition = position - (position % totalSize) + targetPosition

            binding.pager.apply {
                // 레이아웃이 없는 경우 post로 처리
                if (isLaidOut) {
                    // Jumps without animation and updates the indicator directly, since the page
                    // callback alone is not relied on for the first placement.
                    setCurrentItem(adjPosition, false)
                    updateIndicator(adjPosition)
                } else {
                    // Before layout the jump is posted, so it runs after the pager has been
                    // measured and laid out.
                    post { scrollPagerTo(adjPosition) }
                }
            }
        }
    }

    /** Indicator 좌측 클릭 */
    private fun onPreviousClick() {
        Timber.d(STLbgcz.STLbgdo(1411389981, 1280744283, byteArrayOf(), false))
        viewModel.publishNLogger(NLoggerEvent.IndicatorLeftClick)
        // ViewPager2's single-argument setCurrentItem scrolls smoothly; the page callback then
        // updates currentPosition and the indicator.
        binding.pager.apply { setCurrentItem(currentItem - 1) }
    }

    /** Indicator 우측 클릭 */
    private fun onNextClick() {
        Timber.d(STLbgcz.STLbgdu(1985570507, byteArrayOf(), 1314533362, -637989692, -2046817811, false))
        viewModel.publishNLogger(NLoggerEvent.IndicatorRightClick)
        binding.pager.apply { setCurrentItem(currentItem + 1) }
    }

    /**
     * ViewPager2 페이지 이동
     */
    private fun scrollPagerTo(position: Int) {
        binding.pager.setCurrentItem(position, false)
        updateIndicator(position)
    }

    /**
     * ViewModel 상태 구독 LifecycleOwner
     */
    fun startCollecting() {
        Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -501282984, 2012252067, 689064052, false))
        // A repeated call while collecting does nothing, so attach callbacks cannot start a second
        // collector.
        if (collecting) return
        collecting = true

        // When no lifecycle owner is found, no job is launched.
        binding.root.findViewTreeLifecycleOwner()?.let { owner ->
            collectJob = owner.lifecycleScope.launch {
                // Collection runs only while the owner is at least STARTED; it is cancelled below
                // that state and restarted on return, so a resumed screen receives the latest
                // state again.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mainAccountsUiModel.collect { emitUiState(it) }
                }
            }
        }
    }

    /**
     * ViewModel 상태 구독 중단
     */
    fun stopCollecting() {
        Timber.d(STLbgcz.STLbgdu(173276521, byteArrayOf(), -1378153641, -1457486308, -1726873991, false))
        // Clearing the flag first lets a later startCollecting launch a fresh job.
        collecting = false
        collectJob?.cancel()
        collectJob = null
    }

    fun onRecycled() {}

    /**
     * UI 상태 반영
     * Loading / LoggedOut / Success / Empty
     */
    private fun emitUiState(uiModel: HomeModule) {
        Timber.d(STLbgcz.STLbgdm(byteArrayOf(), -1030703349, 1414264009, false))
        // Each branch sets the visibility of all four areas, so whichever state came before, only
        // the matching area remains shown.
        when (uiModel) {
            HomeModule.Loading -> {
                binding.apply {
                    layoutTop.visibility = View.INVISIBLE
                    layoutFirst.visibility = View.INVISIBLE
                    attractionView.visibility = View.GONE
                    layoutMiddle.visibility = View.VISIBLE
                    // The shimmer runs only in Loading; every other branch stops it.
                    shimmerInclude.contentView.startShimmer()
                }
            }
            HomeModule.LoggedOut -> {
                autoScroll = true
                binding.apply {
                    layoutTop.visibility = View.INVISIBLE
                    layoutFirst.visibility = View.INVISIBLE
                    attractionView.visibility = View.VISIBLE
                    layoutMiddle.visibility = View.GONE
                    shimmerInclude.contentView.stopShimmer()
                }
                // Two description strings are joined with a line break into one prompt text, with
                // the login string as the button label.
                binding.attractionView.setData(
                    "${binding.root.context.getString(R.string.home_module_main_account_login_desc1)}\n${
                        binding.root.context.getString(R.string.home_module_main_account_login_desc2)
                    }",
                    STLbgcz.STLbgdv(-2113582036, 463553381, ByteArray(0), -480826335, 2106991342, false),
                    binding.root.context.getString(R.string.login),
                    fontSizeType,
                    screenSizeType
                )

                // Replaces any earlier listener on each LoggedOut emission.
                binding.attractionView.setListener(object : ClickEventListener {
                    override fun onClick() {
                        viewModel.publishNLogger(NLoggerEvent.LoginAttractionClick)
                        onEvent(
                            PageAction.TransferMenuItem()
                        )
                    }
                })
            }
            is HomeModule.AccountsModule -> {
                binding.apply {
                    layoutFirst.visibility = View.GONE
                    attractionView.visibility = View.GONE
                    layoutMiddle.visibility = View.GONE
                    shimmerInclude.contentView.stopShimmer()
                    layoutTop.visibility = View.VISIBLE
                }

                // Items are submitted before scrolling, so scrollToItem computes positions from
                // the new real count.
                adapter.submitItems(uiModel.accounts)

                when {
                    // A refresh keeps the user on the same account index; any other list starts at
                    // the first account.
                    uiModel.isRefreshed -> scrollToItem(currentPosition)
                    else -> scrollToItem(0)
                }
                autoScroll = false

                binding.frameContainer.setupClickable()
                // The whole frame navigates to a single target regardless of which account page is
                // showing.
                binding.frameContainer.setOnClickListener {
                    viewModel.publishNLogger(NLoggerEvent.MainAccountClick)
                    onEvent.invoke(
                        PageAction.Navigate(
                            NavigationInfo(
                                target = STLbgcz.STLbgdv(-1159502667, 270457632, byteArrayOf(), 1902506888, -1949530175, false)
                            )
                        )
                    )
                }
            }
            HomeModule.Empty -> {
                binding.apply {
                    layoutTop.visibility = View.INVISIBLE
                    attractionView.visibility = View.INVISIBLE
                    layoutFirst.visibility = View.VISIBLE
                    layoutMiddle.visibility = View.GONE
                    shimmerInclude.contentView.stopShimmer()
                    button.setOnClickListener {
                        viewModel.publishNLogger(
                            NLoggerEvent.ButtonClick(
                                STLbgcz.STLbgdw(-1184436697, 646918348, -1873524059, byteArrayOf(), -1932436827, false)
                            )
                        )
                        // Passes the module type carried by this Empty state, read when the button
                        // is clicked.
                        onEvent.invoke(PageAction.ModuleClick(uiModel.moduleType))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * ViewHolder 생성
         * Binding, Adapter 초기화
         */
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onEvent: (PageAction) -> Unit,
        ): MainAccountViewHolder {
            // Each holder gets its own adapter sharing the same event callback, so account clicks
            // inside the pager also reach onEvent.
            val accountAdapter = ModuleAccountAdapter(onEvent)
            // Inflated with attachToParent false because the RecyclerView adds the item view
            // itself; the view therefore starts unattached, which the init block handles.
            val binding = ItemMainAccountPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MainAccountViewHolder(binding, viewModel, onEvent, adapter = accountAdapter)
        }
    }
}
