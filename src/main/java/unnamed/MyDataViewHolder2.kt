/*
 * Shows MyDataView in a list row and feeds it from the home view model's myInvestmentUiModel flow
 * while the row is attached. Attach and detach listeners call startCollecting and stopCollecting,
 * which share the job and collecting fields. A job runs in the view tree's lifecycle scope and
 * collects only while that lifecycle is at least STARTED.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyDataViewHolder2(
    internal val binding: MyDataBinding,
    internal val homeViewModel: HomeViewModel,
    internal val onAction: (MyDataAction) -> Unit,
) : ScreenSizeViewHolder(binding.root) {
    /**
     * Holds the running collection; stopCollecting cancels it and sets it to null.
     */
    private var job: Job? = null
    private var collecting = false

    /**
     * Each listener registered here acts once and then removes itself after its first matching
     * event.
     */
    init {
        // Collection runs only while the item view is attached to a window.
        if (itemView.isAttachedToWindow) {
            startCollecting()
        } else {
            itemView.addOnAttachStateChangeListener(OnAttachListener(view = itemView, holder = this))
        }
        if (itemView.isAttachedToWindow.not()) {
            stopCollecting()
        } else {
            itemView.addOnAttachStateChangeListener(OnDetachListener(view = itemView, holder = this))
        }
    }

    internal fun startCollecting() {
        // When the flag is already set, a repeated call returns without launching a second job.
        if (collecting) return
        collecting = Integer.parseInt(StringDecoder.decode(byteArrayOf(-96), -1329292957, 109670485, 680879131, false)) > 0
        // If the view tree has no lifecycle owner, no job is launched.
        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return
        job = lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED. It restarts with a
            // new collector when the lifecycle returns to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.myInvestmentUiModel.collect(MyDataCollector(holder = this@MyDataViewHolder2))
            }
        }
    }

    internal fun stopCollecting() {
        collecting = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1345507777, -1134686748, false)) > 1
        job?.cancel()
        job = null
    }

    fun onRecycle() {
    }

    companion object {
        fun create(
            parent: ViewGroup,
            homeViewModel: HomeViewModel,
            onAction: (MyDataAction) -> Unit,
        ): MyDataViewHolder2 {
            val binding = MyDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return MyDataViewHolder2(
                binding = binding,
                homeViewModel = homeViewModel,
                onAction = onAction,
            )
        }
    }
}
