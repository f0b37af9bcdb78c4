/*
 * A base fragment that inflates a data-binding layout tied to the view lifecycle, and on view
 * creation runs subclass setup and then collects the optional view model's loading flag and common
 * events before the subclass collectors. Loading, navigation and toasts go to the hosting
 * BaseActivity or ToastPresenter, so the host must be a BaseActivity. Events not handled here go
 * to a lazily built CommonUiEventHandler. The view's creation time is kept and passed to the
 * injected maxyManager, when it is initialized, at view creation or with a screen id.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.uicomponent.R
import javax.inject.Inject
import timber.log.Timber
import unnamed.ActivityHelper
import unnamed.AppNavController
import unnamed.BlurBottomPopup
import unnamed.CommonUiEventHandler
import unnamed.FlowEvent
import unnamed.NavigationUiEvent
import unnamed.ScreenMetrics
import unnamed.ScreenMonitorListener
import unnamed.ToastPresenter
import unnamed.ToastUiEvent
import unnamed.UnitConverter
import unnamed.asString
import unnamed.collectRepeatOnStarted

abstract class BaseFragment<BINDING : ViewDataBinding> : Fragment(), ScreenMonitorListener {

    // 화면 모니터링 시작 시각 (onCreateView 시점)
    private var _monitorId: Long? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy.
     */
    private var _binding: BINDING? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: BINDING
        get() = _binding!!

    // ViewModel 이 없는 화면은 null
    open val viewModel: BaseViewModel? = null

    /**
     * Every use below checks isInitialized first, so a fragment that was never injected skips
     * monitoring.
     */
    @Inject
    lateinit var maxyManager: ActivityHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Start time in milliseconds for monitoring; it is reset each time the view is recreated.
        _monitorId = System.currentTimeMillis()
        _binding = getBindingInflater().invoke(inflater)
        // Uses the view lifecycle rather than the fragment, so layout observers stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    abstract fun getBindingInflater(): (LayoutInflater) -> BINDING

    abstract fun onInitViews(savedInstanceState: Bundle?)
    abstract fun onCollectUiEvent()
    abstract fun onCollectUiState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before collection starts so collectors can use them, and each base
        // collector runs before its subclass hook.
        initViews(savedInstanceState)
        collectUiState()
        collectUiEvent()

        startScreenMonitor()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        onInitViews(savedInstanceState)
    }

    /**
     * 통신중일때
     */
    fun showLoading() {
        requireBaseActivity().showLoading()
    }

    /**
     * loading 종료
     */
    fun hideLoading() {
        requireBaseActivity().hideLoading()
    }

    /**
     * 네비컨트롤러는 Activity에 위치시킴
     */
    fun getAppNavController(): AppNavController {
        return requireBaseActivity().getAppNavController()
    }

    private val commonUiEventHandler by lazy {
        CommonUiEventHandler(requireActivity(), childFragmentManager)
    }

    private fun collectUiEvent() {
        // With no view model nothing is collected here, but onCollectUiEvent still runs.
        viewModel?.commonUiEvent?.collectRepeatOnStarted<FlowEvent>(viewLifecycleOwner) { event ->
            Timber.d("Received $event")

            when (event) {
                is ToastUiEvent -> {
                    showToast(event.message.asString(requireContext()), event.iconRes)
                }
                is NavigationUiEvent -> {
                    // A NavigationUiEvent subtype other than GoWeb matches no branch and is
                    // dropped, not passed to the common handler.
                    when (event) {
                        is NavigationUiEvent.GoWeb -> {
                            val url = event.url
                            getAppNavController().navigateForJsonWithDefaults(url, AppNavTransitionType.None)
                        }
                    }
                }
                else -> {
                    commonUiEventHandler.handleEvent(event)
                }
            }
        }
        onCollectUiEvent()
    }

    private fun collectUiState() {
        // true shows and false hides the activity-level loading indicator.
        viewModel?.isLoading?.collectRepeatOnStarted(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
        onCollectUiState()
    }

    fun requireBaseActivity(): BaseActivity<*> {
        // The safe cast turns a wrong host type into a descriptive IllegalArgumentException;
        // requireActivity still throws if detached.
        return requireActivity() as? BaseActivity<*>
            ?: throw IllegalArgumentException("Fragment $this not attached to an BaseActivity.")
    }

    fun recreateFragment() {
        if (isAdded) {
            // Detaching and then attaching in two transactions rebuilds this fragment's view, so
            // onCreateView and onViewCreated run again; nothing happens when not added.
            parentFragmentManager.beginTransaction()
                .detach(this)
                .commit()

            parentFragmentManager.beginTransaction()
                .attach(this)
                .commit()
        }
    }

    /**
     * 화면 어디든 어떤 뷰 이하로 팝업이 생성되게 하고싶을 때
     */
    fun showLocalSnackBar(
        container: ViewGroup,
        summary: String,
        imgUrl: String,
        onDismiss: (() -> Unit)? = null,
        actionListener: (() -> Unit)? = null,
    ): BlurBottomPopup {
        val snackBar = BlurBottomPopup.create(
            container,
            message = summary,
            imgUrl = imgUrl,
            bottomOffsetInDP = UnitConverter.pxToDp(ScreenMetrics.screenSize(requireContext())) + 160,
            onDismiss = onDismiss,
            onActionListener = actionListener
        )
        return snackBar
    }

    fun showToast(
        message: String,
        iconRes: Int? = R.drawable.icon_system_complete_02,
        anchorView: View? = null,
        bottomOffsetInDP: Int? = UnitConverter.pxToDp(ScreenMetrics.screenSize(requireActivity())) + 100,
        onDismiss: (() -> Unit)? = null
    ) {
        // The default bottom offset calls requireActivity, so leaving it out while detached
        // throws.
        ToastPresenter.showToast(
            requireActivity(),
            message,
            iconRes,
            anchorView,
            bottomOffsetInDP,
            onDismiss
        )
    }

    private fun startScreenMonitor() {
        // No-op if onCreateView never ran, since the start time is null then.
        _monitorId?.let { startTime ->
            if (::maxyManager.isInitialized) {
                maxyManager.trackFragment(this, startTime)
            }
        }
    }

    override fun onScreenOpened() {
        if (::maxyManager.isInitialized) {
            maxyManager.trackFragmentOpen(this)
        }
    }

    fun startScreenMonitorWithScreenId(id: String) {
        _monitorId?.let { startTime ->
            if (::maxyManager.isInitialized) {
                // Uses the same start time as startScreenMonitor, tagged with the caller's screen
                // id.
                maxyManager.trackFragmentEvent(this, startTime, id)
            }
        }
    }
}
