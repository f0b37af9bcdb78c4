/*
 * Shows a home-screen asset block whose content comes from a view model flow rather than from bind
 * calls. The init block ties collection to window attachment: a one-shot listener starts
 * collecting on attach, another stops it on detach. While collecting, each emitted module is
 * pushed into the view and a fresh listener is installed, so clicks report that module. Each click
 * logs an event through the view model and forwards a HomeEvent to the supplied callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalridex.oqf.app.feature.main.domain.model.OfferFieldGroupIdModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// MARK: - MyDataAssetHolder
/**
 * MyDataView를 관리하는 Holder
 */
class MyDataAssetHolder(
    // MARK: - Properties
    private val binding: HomeMyDataItemBinding,
    private val viewModel: HomeViewModel,
    private val onEvent: (HomeEvent) -> Unit
) : BaseViewHolder(binding.root) {

    /**
     * Running collection coroutine, or null when none is active; cleared on stop so a later start
     * launches a new one.
     */
    private var collectJob: Job? = null
    /**
     * Guards against launching a second collector if start is called while one is already running.
     */
    private var isCollecting = false

    init {
        // 뷰 attach/detach 시 flow 수집 생명주기 관리
        if (itemView.isAttachedToWindow) {
            startCollecting()
        } else {
            // Each listener removes itself when it fires, so it reacts to one attach only.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    startCollecting()
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // When the view is not attached yet, the stop call only resets the flag and clears an
        // empty job.
        if (!itemView.isAttachedToWindow) {
            stopCollecting()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    stopCollecting()
                }
            })
        }
    }

    /**
     * Does nothing, because the view is filled from the flow instead of per-position data.
     */
    fun bind() {}
    
    // MARK: - Private Methods
    
    /**
     * State 수집 시작
     */
    private fun startCollecting() {
        if (isCollecting) return
        isCollecting = true
        
        // Uses the lifecycle owner of the view tree, so it only resolves once the view is
        // attached.
        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return
        collectJob = lifecycleOwner.lifecycleScope.launch {
            // Collection runs while the owner is at least STARTED, is cancelled below that and
            // restarts on return to STARTED; the outer job ends with the owner's scope.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectAssets() }
        }
    }

    /**
     * State 수집 중단
     */
    private fun stopCollecting() {
        isCollecting = false
        // Cancelling the outer job also ends the repeatOnLifecycle block and the flow collection
        // inside it.
        collectJob?.cancel(null)
        collectJob = null
    }
    
    // MARK: - Collector
    
    private suspend fun collectAssets() {
        viewModel.myAssetUiModel.collect { module ->
            // MyDataView에 수신된 state를 전달
            binding.myDataView.apply {
                setData(module)
                setTextAppearance(titleTextAppearance(), contentTextAppearance())
                // A new listener is set on every emission, capturing the current module, so events
                // always carry the latest data.
                setListener(object : MyDataView2 {

                    override fun renderState(state: MyDataViewState) {
                        // Each branch logs its click event first and then forwards; both
                        // single-certificate states log the same cert event but request different
                        // certificates.
                        when (state) {
                            MyDataViewState.Empty -> {
                                viewModel.publishNLogger(NLoggerEvent.MyAssetEmptyClick)
                                onEvent(HomeEvent.MyDataEmpty(module))
                            }

                            MyDataViewState.Logout -> {
                                viewModel.publishNLogger(NLoggerEvent.MyAssetLogoutClick)
                                onEvent(HomeEvent.RequestLogin)
                            }

                            MyDataViewState.HanaCertRequired -> {
                                viewModel.publishNLogger(NLoggerEvent.MyAssetCertClick)
                                onEvent(HomeEvent.RequestHanaCert)
                            }

                            MyDataViewState.PinSign25CertRequired -> {
                                viewModel.publishNLogger(NLoggerEvent.MyAssetCertClick)
                                onEvent(HomeEvent.RequestPinSign25Cert)
                            }

                            // When either certificate would do, it opens the data screen like
                            // Success instead of requesting a specific one.
                            MyDataViewState.HanaOrPinSign25CertRequired -> {
                                viewModel.publishNLogger(NLoggerEvent.MyAssetCertClick)
                                onEvent(HomeEvent.OpenMyData(module))
                            }

                            MyDataViewState.Success -> {
                                viewModel.publishNLogger(NLoggerEvent.MyAssetSuccessClick)
                                onEvent(HomeEvent.OpenMyData(module))
                            }

                            else -> return
                        }
                    }

                    override fun showDetail(item: InsightBoxItem) {
                        viewModel.publishNLogger(
                            NLoggerEvent.MyAssetInsightBoxClick(item.nLoggerExtraData ?: NLoggerExtraData())
                        )
                        // 오퍼 반응 수집
                        viewModel.gatherOfferReact(
                            OfferFieldGroupIdModel.MY_ASSET_INSIGHT_BOX,
                            item.campaignIdAlias
                        )

                        onEvent(HomeEvent.OpenInsightBox(item.link, item.nLoggerExtraData))
                    }

                    override fun onTitleClick() {
                        onEvent(HomeEvent.OpenModule(HomeModuleTypes.MY_ASSETS))
                    }

                    override fun hideLoading() {
                        viewModel.publishNLogger(NLoggerEvent.MyAssetActionClick)
                        // Logs the action click and sends the module along with the action event.
                        onEvent(HomeEvent.MyDataAction(module))
                    }
                })
            }
        }
    }
    
    // MARK: - Companion Object
    
    companion object {
        /**
         * Factory 메서드로 MyDataAssetHolder 생성
         */
        fun create(
            parent: ViewGroup,
            model: HomeViewModel,
            onEvent: (HomeEvent) -> Unit
        ): MyDataAssetHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated against the parent for layout params but not attached to it here.
            val binding = HomeMyDataItemBinding.inflate(layoutInflater, parent, false)

            return MyDataAssetHolder(binding, model, onEvent)
        }
    }

}
