/*
 * Keeps a home-screen item view in step with the view model's myDepositUiModel flow. A coroutine
 * collects the flow while the view tree's lifecycle owner is at least STARTED. Each emission
 * pushes data, text appearance and a fresh listener into myDataView. The listener turns view
 * callbacks into a logging call on the view model plus a MyDataAction for onAction. The init block
 * starts collection on attach and stops it on detach, and the companion create builds instances
 * from an inflated binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyDataViewHolder(
    private val binding: MyDataDepositBinding,
    private val viewModel: HomeViewModel,
    private val onAction: (MyDataAction) -> Unit,
) : ScreenSizeViewHolder(binding.root) {

    /**
     * Holds the launched coroutine so stopCollecting can cancel it; null before the first start
     * and after a stop.
     */
    private var collectionJob: Job? = null
    /**
     * Guards startCollecting so repeated attach events do not launch a second collecting job;
     * stopCollecting clears it.
     */
    private var collecting = false

    init {
        val attachedView = itemView
        // An already attached view will not report this attach again, so collection starts at once
        // instead of waiting for a callback.
        if (attachedView.isAttachedToWindow) {
            startCollecting()
        } else {
            attachedView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so it reacts to one attach only.
                    attachedView.removeOnAttachStateChangeListener(this)
                    startCollecting()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        val detachView = itemView
        // For a detached view this only resets the collecting state; the detach listener is added
        // only when the view is attached at construction.
        if (!detachView.isAttachedToWindow) {
            stopCollecting()
        } else {
            detachView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    // Removed before stopping, so this listener also fires at most once.
                    detachView.removeOnAttachStateChangeListener(this)
                    stopCollecting()
                }
            })
        }
    }

    /**
     * Binding needs no work here because every emission from the collected flow updates the view.
     */
    fun onBind() {
        // Data is set from the flow collected in startCollecting()
    }

    private fun startCollecting() {
        if (collecting) return
        collecting = true

        val collectView = binding.root
        // With no lifecycle owner in the view tree, nothing is launched and the method returns
        // early.
        val lifecycleOwner = collectView.findViewTreeLifecycleOwner() ?: return
        val lifecycleScope = lifecycleOwner.lifecycleScope

        collectionJob = lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the owner drops below STARTED and
            // restarts it on return, so the flow is collected again from the start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.myDepositUiModel.collect { moduleState ->
                    binding.myDataView.setData(moduleState)
                    binding.myDataView.setTextAppearance(textAppearanceType, screenSizeType)
                    // A new listener is set on each emission, so every callback acts on the latest
                    // moduleState rather than an older one.
                    binding.myDataView.setListener(object : MyDataViewListener {
                        override fun showDetail(insightBoxItem: InsightBoxItem) = Unit

                        override fun openAssets() {
                            onAction(MyDataAction.OpenMyDataAssets(HomeModuleTypes.MY_ASSETS))
                        }

                        override fun hideLoading() {
                            viewModel.publishNLogger(PageAction.FlingStep.FLING)
                            onAction(MyDataAction.OpenMyDataHome(moduleState))
                        }

                        override fun renderState(state: MyDataViewState) {
                            // Each state logs one page action, then sends one action. For example,
                            // Empty logs a quaternary click and opens the connect screen.
                            // HanaCertRequired and Logout both send NoPayloadActionC, and
                            // HanaOrPinSign25CertRequired and Success both open the analysis.
                            when (state) {
                                MyDataViewState.HanaCertRequired -> {
                                    viewModel.publishNLogger(PageAction.QuinaryClick.QUINARY)
                                    onAction(MyDataAction.NoPayloadActionC.INSTANCE)
                                }

                                MyDataViewState.PinSign25CertRequired -> {
                                    viewModel.publishNLogger(PageAction.QuinaryClick.QUINARY)
                                    onAction(MyDataAction.PinSignAction.INSTANCE)
                                }

                                MyDataViewState.HanaOrPinSign25CertRequired -> {
                                    viewModel.publishNLogger(PageAction.QuinaryClick.QUINARY)
                                    onAction(MyDataAction.OpenMyDataAnalysis(moduleState))
                                }

                                MyDataViewState.Logout -> {
                                    viewModel.publishNLogger(PageAction.DenaryClick.DENARY)
                                    onAction(MyDataAction.NoPayloadActionC.INSTANCE)
                                }

                                MyDataViewState.Empty -> {
                                    viewModel.publishNLogger(PageAction.QuaternaryClick.QUATERNARY)
                                    onAction(MyDataAction.OpenMyDataConnect(moduleState))
                                }

                                MyDataViewState.Success -> {
                                    viewModel.publishNLogger(PageAction.PinchStep.PINCH)
                                    onAction(MyDataAction.OpenMyDataAnalysis(moduleState))
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    private fun stopCollecting() {
        collecting = false
        // Cancelling the outer job also cancels repeatOnLifecycle and the collect running inside
        // it.
        collectionJob?.cancel(cause = null)
        collectionJob = null
    }

    companion object {
        fun create(
            parent: ViewGroup,
            model: HomeViewModel,
            onAction: (MyDataAction) -> Unit,
        ): MyDataViewHolder {
            // Passing false inflates with the parent's layout params but leaves adding the view to
            // the parent to the caller.
            val binding = MyDataDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyDataViewHolder(
                binding = binding,
                viewModel = model,
                onAction = onAction,
            )
        }
    }

}
