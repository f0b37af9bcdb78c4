/*
 * Shows one home-screen module as a RecyclerView holder whose content comes from a view model
 * flow, not from bind data. Attaching the item view starts collection and detaching cancels it;
 * `collectingStarted` and `collectionJob` carry that state between the two callbacks. Each emitted
 * state sets which of the header, list, shimmer loading view and error view are visible. A Success
 * state also submits its items to the nested adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

open class CompactFixModuleViewHolder(
    private val binding: ItemCompactFixHolderBinding,
    private val viewModel: HomeViewModel,
    private val onClick: (ModuleEvent) -> Unit,
    private val adapter: CompactFixModuleAdapter,
) : ScreenSizeViewHolder(binding.root) {

    /**
     * Kept so a detach can cancel the collection coroutine, which also ends its repeatOnLifecycle
     * block.
     */
    private var collectionJob: Job? = null
    /**
     * Stops a repeated attach from launching a second collector; only a detach resets it.
     */
    private var collectingStarted: Boolean = false

    init {

        binding.recyclerView.let {
            it.adapter = adapter
            // Turns off nested scrolling for the inner list.
            it.isNestedScrollingEnabled = false
        }

        itemView.doOnAttach { startCollecting() }
        itemView.doOnDetach { stopCollecting() }
    }

    private fun startCollecting() {
        // The flag is set before the owner lookup, so a missing lifecycle owner leaves it set with
        // no job until the next detach.
        if (collectingStarted) return
        collectingStarted = true
        val collectionOwner = binding.root.findViewTreeLifecycleOwner() ?: return
        collectionJob = collectionOwner.lifecycleScope.launch {
            // Collection stops when the owner drops below STARTED and starts again when it
            // returns, so the flow is collected afresh each time.
            collectionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.compactFixModulesUiModel.collect { state ->
                    setLoadingOrError(state)
                    // update adapter if success state
                    if (state is HomeModuleItem2.Success) {
                        (binding.recyclerView.adapter as CompactFixModuleAdapter).submitList(state.items)
                    }
                }
            }
        }
    }

    private fun stopCollecting() {
        Timber.d(STLbgcz.STLbgdq(801300612, byteArrayOf(), 2062280207, 1449681755, false))
        collectingStarted = false
        collectionJob?.cancel()
        collectionJob = null
    }

    private fun setLoadingOrError(state: HomeModuleItem2) {
        when (state) {
            // Only the root is hidden; child visibilities keep their last values.
            HomeModuleItem2.Hidden -> {
                binding.root.gone()
            }

            HomeModuleItem2.Error -> {
                binding.root.visible()
                binding.headerView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.shimmer.shimmerFrameLayout.stopShimmer()
                binding.errorView.visibility = View.VISIBLE
                binding.moduleError.setTextAppearance(primaryTextAppearance(), secondaryTextAppearance())
                // A fresh listener is set on each Error emission; retry sends a module click
                // tagged COMPACT_FIX_MODULE through the same callback as item clicks.
                binding.moduleError.setListener(object : RetryListener {
                    override fun onRetry() {
                        onClick(ModuleEvent.ModuleClick(HomeModuleTypes.COMPACT_FIX_MODULE))
                    }
                })
            }

            HomeModuleItem2.Loading -> {
                binding.root.visible()
                binding.headerView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
                binding.shimmer.shimmerFrameLayout.startShimmer()
                binding.errorView.visibility = View.GONE
            }

            is HomeModuleItem2.Success -> {
                binding.root.visible()
                binding.headerView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                binding.shimmer.shimmerFrameLayout.stopShimmer()
                binding.errorView.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty because the content is driven by the collected flow.
     */
    fun bind() {}

    companion object {
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onClick: (ModuleEvent) -> Unit,
        ): CompactFixModuleViewHolder {
            // The adapter gets the same onClick, so item clicks and retries reach one handler.
            val adapter = CompactFixModuleAdapter(onClick)
            return CompactFixModuleViewHolder(
                ItemCompactFixHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
                onClick,
                adapter
            )
        }
    }
}
