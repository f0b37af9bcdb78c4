/*
 * Shows a paged banner carousel: a ViewPager2 backed by BannerAdapter, with an indicator whose
 * left and right buttons step the pager by one page and display a 1-based position. When the item
 * view is attached, the indicator is wired and two coroutines start collecting the view model's
 * flows in the view tree lifecycle owner's scope while it is RESUMED. When the view is detached,
 * both jobs are cancelled. A BannerLoaded event carrying banners submits the list and jumps to the
 * first banner near the middle of the adapter's item range, so paging can go either way. The
 * page-change callback keeps currentPosition and the indicator in step with the pager.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 배너 ViewHolder
 * 좌우 버튼 / ViewPager2 페이징 통합 지원
 */
class BannerViewHolder(
    private val binding: HomeBannerBinding,
    private val viewModel: HomeViewModel,
    private val onBannerClick: (BannerItem) -> Unit,
    private val adapter: BannerAdapter,
) : ScreenSizeViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onBannerClick: (BannerItem) -> Unit,
        ): BannerViewHolder {
            // The adapter gets the same click callback that is stored on the holder; inflation
            // passes attachToParent false, so the parent only supplies layout parameters.
            val adapter = BannerAdapter(onBannerClick)
            val binding = HomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return BannerViewHolder(
                binding = binding,
                viewModel = viewModel,
                onBannerClick = onBannerClick,
                adapter = adapter,
            )
        }
    }

    // PageChangeCallback
    private val onPageChangeCallback by lazy {
        // Lazy, so one callback instance exists per holder; setupIndicator unregisters this same
        // instance before registering it, keeping at most one registration if it runs again.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateIndicator(position)
            }
        }
    }

    private var initialized = true

    // Flow 수집 Job
    private var stateJob: Job? = null
    private var eventJob: Job? = null

    // 수집 중 여부
    private var isCollecting = false

    // 현재 배너 페이지
    private var currentPosition = 0

    init {
        binding.viewPager.adapter = adapter

        // 뷰가 붙으면 인디케이터 설정 및 수집 시작
        itemView.doOnAttach {
            Timber.d(StringDecoder.decode(-1217868116, byteArrayOf(), 1454923784, -2011943166, false))
            setupIndicator()
            startCollecting()
        }

        // 뷰가 떨어지면 수집 중단
        itemView.doOnDetach {
            Timber.d(StringDecoder.decode(byteArrayOf(), -177229554, -2009976654, false))
            stopCollecting()
        }
    }

    /**
     * 인디케이터 설정
     */
    private fun setupIndicator() {
        Timber.d(StringDecoder.decode(byteArrayOf(), 1214506698, -664366015, -843480896, -586944919, false))

        binding.bannerIndicator.setOnLeftClickListener {
            Timber.d(StringDecoder.decode(-1413072161, -421925973, 2053312540, byteArrayOf(), 1222278431, false))
            viewModel.publishNLogger(MainEvent.BannerPrevious.CLICK)
            // Each button only changes currentItem; the page-change callback then updates
            // currentPosition and the indicator.
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
        binding.bannerIndicator.setOnRightClickListener {
            Timber.d(StringDecoder.decode(-362370008, -197080283, -1241378998, byteArrayOf(), false))
            viewModel.publishNLogger(MainEvent.BannerNext.CLICK)
            // 다음 페이지(+1)
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.viewPager.apply {
            unregisterOnPageChangeCallback(onPageChangeCallback)
            registerOnPageChangeCallback(onPageChangeCallback)
        }

        // 폰트 크기 초기값 설정
        binding.bannerIndicator.setFontSize(currentScreenSize(), originScreenSize())
    }

    /**
     * 특정 페이지로 이동 (무한 스크롤)
     */
    private fun scrollToPage(newIndex: Int) {
        Timber.d(StringDecoder.decode(byteArrayOf(), 555836825, -1357668639, -1958977654, false))
        // 무한 스크롤을 위해 전체 아이템의 중간 부근에서 같은 인덱스로 이동
        if (adapter.listSize > 0) {
            // Starts from the middle of the adapter's item count, so there is room to page in both
            // directions.
            val currentPage = adapter.itemCount / 2

            // Rounds down to a multiple of listSize, then adds the index, so the page maps back to
            // newIndex. Example: itemCount 1000 and listSize 3 give currentPage 500, 500 % 3 = 2,
            // and page 498 + newIndex.
            val fartherPage = currentPage - (currentPage % adapter.listSize) + newIndex

            // During a fake drag the jump is applied immediately; otherwise it is posted to run on
            // a later main-thread pass.
            if (binding.viewPager.isFakeDragging) {
                binding.viewPager.setCurrentItem(fartherPage, false)
                updateIndicator(fartherPage)
            } else {
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(fartherPage, false)
                    updateIndicator(fartherPage)
                }
            }
        }
    }

    /**
     * 현재 페이지에 해당하는 인디케이터 업데이트
     */
    private fun updateIndicator(page: Int) {
        Timber.d(StringDecoder.decode(231319869, byteArrayOf(), -816468282, -2082544456, -370784120, false))
        // With an empty list there is nothing to index, and the modulo below would divide by zero.
        if (adapter.listSize <= 0) return

        // Converts an adapter position to a banner index; the indicator is 1-based. Example: page
        // 499 with listSize 3 gives index 1, shown as 2 of 3.
        val index = page % adapter.listSize
        binding.bannerIndicator.setMaxIndex(adapter.listSize)
        binding.bannerIndicator.setCurrentIndex(index + 1)
    }

    /**
     * Flow 수집 시작
     */
    private fun startCollecting() {
        Timber.d(StringDecoder.decode(-621458590, -1919272888, byteArrayOf(), false))
        // Guards against launching duplicate jobs; stopCollecting clears the flag.
        if (isCollecting) return
        isCollecting = true

        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return

        // StateFlow 수집
        stateJob = lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the owner drops below RESUMED and restarts
            // it on the next resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.mainState.collectLatest { }
            }
        }

        // 이벤트 수집
        eventJob = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.mainEvent.collect { event ->
                    if (event is MainEvent.BannerLoaded && event.banners.isNotEmpty()) {
                        adapter.submitList(event.banners)
                        // The jump to the first banner is posted rather than run inside the
                        // collector.
                        binding.viewPager.post {
                            scrollToPage(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flow 수집 중단
     */
    private fun stopCollecting() {
        Timber.d(StringDecoder.decode(1539782362, -1747486965, byteArrayOf(), -243717019, false))
        isCollecting = false

        // Cancelling the launched jobs also ends their repeatOnLifecycle loops; nulling them lets
        // a later attach start fresh jobs.
        stateJob?.cancel()
        stateJob = null

        eventJob?.cancel()
        eventJob = null
    }

    /**
     * 상단 패딩 조정
     */
    private fun updateLayoutMargins(removeTopPadding: Boolean) {
        // true removes the top padding; false applies the home_16dp dimension converted to pixels.
        val topPadding = when (removeTopPadding) {
            true -> 0
            false -> binding.root.context.resources.getDimensionPixelSize(R.dimen.home_16dp)
        }

        binding.bannerContainer.updatePadding(top = topPadding)
    }

    fun noOp() {}
}
