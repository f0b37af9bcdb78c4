/*
 * A view holder for a spending summary card that gets no data in bind() and instead collects the
 * view model's mySpendingUiModel flow while its item view is attached. Collection runs only while
 * the view-tree lifecycle is at least STARTED. Each emitted model is pushed into the card,
 * together with the text appearance and screen size types from the base class. A new listener is
 * then installed that turns the card's callbacks into PageAction logging and HomeEvent callbacks.
 * Attaching the view starts the collection, detaching cancels the job, and a flag stops a second
 * start.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 마이데이터 소비 현황 ViewHolder
 */
open class MyDataViewHolder(
    private val binding: ItemMydataSpendingBinding,
    private val viewModel: HomeViewModel,
    private val onEvent: (HomeEvent) -> Unit,
) : ScreenSizeViewHolder(binding.root) {

    /** collect 중복 시작 방지용 */
    private var collecting = false

    /** collect Job 핸들 — detach 시 cancel 하기 위해 보관 */
    private var collectJob: Job? = null

    /**
     * Attach and detach are where the flow subscription begins and ends.
     */
    init {
        // itemView attach 시 collect 시작, detach 시 중단
        itemView.doOnAttach { startCollecting() }
        itemView.doOnDetach { stopCollecting() }
    }

    /**
     * Does nothing, because the card's content comes only from the flow collected in
     * startCollecting.
     */
    fun bind() = Unit

    private fun startCollecting() {
        // While collecting is true, repeated attach callbacks return here without launching a
        // second collector.
        if (collecting) return
        collecting = true
        // The lifecycle owner is found through the view tree, so the view must already be
        // attached; a null owner returns without launching anything.
        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return
        collectJob = lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the owner drops below STARTED and starts it
            // again on return, so the flow is collected afresh after each restart.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mySpendingUiModel.collect { uiModel ->
                    binding.myDataView.setData(uiModel)
                    binding.myDataView.setTextAppearance(
                        getTextAppearanceType(),
                        getScreenSizeType(),
                    )
                    // The listener is rebuilt on every emission, so its callbacks always send the
                    // most recent uiModel.
                    binding.myDataView.setListener(
                        object : MyDataListener {
                            // Only asks the host to open the MY_ASSETS module; no PageAction is
                            // logged here.
                            override fun showLoading() {
                                // 내 자산 모듈 이벤트 발행
                                onEvent(HomeEvent.OpenModule(HomeModuleTypes.MY_ASSETS))
                            }

                            // Logs the click first, then passes the current model on with
                            // OpenMyDataHome.
                            override fun hideLoading() {
                                // 마이데이터 홈 이동 이벤트 발행
                                viewModel.publishNLogger(PageAction.MyDataHomeClick)
                                onEvent(HomeEvent.OpenMyDataHome(uiModel))
                            }

                            // Each state logs its own PageAction. The three certificate states
                            // share MyDataCertRequiredClick but send different events, and Logout
                            // and HanaCertRequired both send NoPayloadActionC; any other state is
                            // ignored.
                            override fun renderState(mode: MyDataViewState) {
                                // 뷰에서 전달된 상태(빈 화면, 로그아웃, 인증서 필요 등)에 따라 이벤트 발행
                                when (mode) {
                                    MyDataViewState.Empty -> {
                                        viewModel.publishNLogger(PageAction.MyDataEmptyClick)
                                        onEvent(HomeEvent.OpenMyDataConnect(uiModel))
                                    }
                                    MyDataViewState.Logout -> {
                                        viewModel.publishNLogger(PageAction.MyDataLogoutClick)
                                        onEvent(HomeEvent.NoPayloadActionC)
                                    }
                                    MyDataViewState.HanaCertRequired -> {
                                        viewModel.publishNLogger(PageAction.MyDataCertRequiredClick)
                                        onEvent(HomeEvent.NoPayloadActionC)
                                    }
                                    MyDataViewState.PinSign25CertRequired -> {
                                        viewModel.publishNLogger(PageAction.MyDataCertRequiredClick)
                                        onEvent(HomeEvent.PinSign25CertAction)
                                    }
                                    MyDataViewState.HanaOrPinSign25CertRequired -> {
                                        viewModel.publishNLogger(PageAction.MyDataCertRequiredClick)
                                        onEvent(HomeEvent.OpenMyDataAnalysis(uiModel))
                                    }
                                    MyDataViewState.Success -> {
                                        viewModel.publishNLogger(PageAction.MyDataSuccessClick)
                                        onEvent(HomeEvent.OpenMyDataAnalysis(uiModel))
                                    }
                                    else -> Unit
                                }
                            }

                            // Detail taps from the card have no effect.
                            override fun showDetail(item: MyDataItem) {
                                // 별도 처리 없음
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Clearing the flag lets the next attach start again, and cancelling the job also ends
     * repeatOnLifecycle and the collect inside it.
     */
    private fun stopCollecting() {
        collecting = false
        collectJob?.cancel()
        collectJob = null
    }

    companion object FACTORY {
        /**
         * ViewHolder 생성 팩토리
         */
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onEvent: (HomeEvent) -> Unit,
        ): MyDataViewHolder {
            // Passing false uses the parent only for layout params and does not add the view to
            // it.
            val binding = ItemMydataSpendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyDataViewHolder(binding, viewModel, onEvent)
        }
    }
}
