/*
 * Keeps a home-screen mass-message item in step with the view model while its view is on screen.
 * Attaching the item view to a window starts collection. Detaching it cancels the collection.
 * Collection runs inside repeatOnLifecycle for the view tree's lifecycle owner.
 * MassMessageCollector receives each UiState and hides the item, or shows it with the message, an
 * entry animation and fresh click listeners. The started flag and collectJob are shared by the
 * start and stop paths, so the collection is launched at most once and can later be cancelled.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.wisecollector.domain.HomePageInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MassMessageViewHolder(
    private val binding: HomeItemBinding,
    val viewModel: HomeViewModel,
    val onItemClick: (MassMessageEvent) -> Unit,
) : ScreenSizeViewHolder(binding.root) {

    /**
     * The running collection coroutine, kept so stopCollecting can cancel it.
     */
    private var collectJob: Job? = null
    /**
     * Set by startCollecting and cleared by stopCollecting, so repeated attach callbacks launch
     * only one collection.
     */
    private var started = false

    /**
     * The first block starts collecting now if the view is already attached, or on its first
     * attach. The second registers a one-shot detach listener only when the view is already
     * attached.
     */
    init {
        if (itemView.isAttachedToWindow) {
            startCollecting()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing the listener first makes it fire once, so later attaches do not
                    // call startCollecting from here.
                    itemView.removeOnAttachStateChangeListener(this)
                    startCollecting()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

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

    private fun startCollecting() {
        if (started) return;
        started = true;

        (binding.root.findViewTreeLifecycleOwner() ?: return).also {
            collectJob = it.lifecycleScope.launch {
                // The block is cancelled when the lifecycle falls below STARTED and rerun when it
                // reaches STARTED again, each time with a new MassMessageCollector.
                it.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.massMessageUiModel.collect(MassMessageCollector(this@MassMessageViewHolder))
                }
            }
        }
    }

    /**
     * Clearing started after cancelling lets a later startCollecting launch a new job.
     */
    private fun stopCollecting() {
        started = false;
        collectJob?.cancel()
        collectJob = null
    }

    fun onRecycle() {
    }

    /**
     * The label's style depends on the screen size type and font size type reported by the base
     * holder.
     */
    private fun applyTextStyle() {
        with (binding) {
            binding.label.also {
                it.setAllTextStylesWithColor(
                    root.context,
                    R.style.Hana1QText_B_15_M,
                    getScreenSizeType(),
                    getFontSizeType(),
                    R.color.text_t_gray_black
                )
            }
        }
    }

    companion object {
        /**
         * The binding is inflated against the parent for layout params but not attached, so the
         * holder's parent adds the view itself.
         */
        fun create(parent: ViewGroup,
            viewModel: HomeViewModel,
            onItemClick: (MassMessageEvent) -> Unit,
        ): MassMessageViewHolder {
            return MassMessageViewHolder(
                binding = HomeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false),
                viewModel = viewModel,
                onItemClick = onItemClick
            )
        }
    }

    /**
     * Applies each emitted UiState to the holder's binding and can suspend briefly before the
     * first message.
     */
    private class MassMessageCollector(private val holder: MassMessageViewHolder) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) { suspend fun collectState(state: UiState) {
            when(state){
                UiState.UiStateFlag -> {
                    holder.binding.root.visibility = View.INVISIBLE
                }
                UiState.Loading -> {
                    holder.binding.root.visibility = View.INVISIBLE
                }
                is UiState.Success2 -> {
                    state.also { success ->
                        if (success.message == null) {
                            holder.binding.root.visibility = View.INVISIBLE
                            return@also
                        } else if (success.currentIndex == 0) {
                            // Short pause before the first message is shown
                            delay(100)
                        }
                        // Calls show only when the item is hidden, for example after Loading or a
                        // null message.
                        if (holder.binding.root.visibility != View.VISIBLE) {
                            holder.binding.root.show()
                        }

                        holder.binding.bind(success.message)
                        holder.binding.imageView.animateIn()

                        // Each listener receives the state and holder captured at this emission,
                        // so a click acts on the message that set it up.
                        val clickedState = state
                        val clickedHolder: MassMessageViewHolder = holder

                        // Logs according to homePageInfo, asks to dismiss the message at
                        // currentIndex, then hides the label.
                        fun onClickImage(uiState: UiState, viewHolder: MassMessageViewHolder, view: View) {
                            when(viewHolder.viewModel.homePageInfo) {
                                HomePageInfo.BasicLogIn -> viewHolder.viewModel.publishNLogger(NLogEvent.ClickBanner)
                                HomePageInfo.BasicLogOut -> viewHolder.viewModel.publishNLogger(NLogEvent.ClickActionGamma)
                                else -> {}
                            }
                            viewHolder.onItemClick(MassMessageEvent.DismissMassMessage((uiState as UiState.Success2).currentIndex))

                            viewHolder.binding.label.visibility = View.GONE
                        }

                        // Logs the messageId, sends a dismiss and then an open-page event only
                        // when the message has a link, and always hides the label.
                        fun onClickRoot(uiState: UiState, viewHolder: MassMessageViewHolder, view: View) {
                            when(viewHolder.viewModel.homePageInfo) {
                                HomePageInfo.BasicLogIn -> viewHolder.viewModel.publishNLogger(
                                    NLogEvent.MassMessageAction((uiState as UiState.Success2).message.messageId))

                                HomePageInfo.BasicLogOut -> viewHolder.viewModel.publishNLogger(
                                    NLogEvent.LoggedOutMassMessageAction((uiState as UiState.Success2).message.messageId))
                                else -> {}
                            }

                            (uiState as UiState.Success2).also { it ->
                                if (it.message.link != null) {
                                    viewHolder.onItemClick(MassMessageEvent.DismissMassMessage(it.currentIndex))
                                    viewHolder.onItemClick(MassMessageEvent.OpenPage(it.message.link))
                                }

                                viewHolder.binding.label.visibility = View.GONE
                            }
                        }

                        // Setting both listeners on every emission replaces the previous ones, so
                        // clicks always see the latest message.
                        holder.binding.imageView.setOnClickListener { onClickImage(clickedState, clickedHolder, it); }; holder.binding.root.setOnClickListener { onClickRoot(clickedState, clickedHolder, it); }

                        holder.applyTextStyle()

                        // Forces the data binding to apply at once, so the new message is on
                        // screen alongside the animation.
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
        // The local collectState function holds the logic, and emit only forwards each value to
        // it.
        collectState(value)
    }
} }
