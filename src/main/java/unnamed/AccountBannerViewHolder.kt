/*
 * Shows the all-account banner in a view holder and keeps it in step with the view model's
 * allAccountBannerUiModel flow while the item view is attached and its lifecycle owner is at least
 * STARTED. Each emission rebinds the click listener, padding, insight side panel and text styles.
 * A banner or insight click logs a page action chosen by viewModel.homePageInfo, then sends a
 * PageEvent.OpenPage to onItemClick. startCollecting and stopCollecting share collectJob and the
 * collecting flag, which keeps one collector running at a time.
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
import kotlinx.coroutines.launch

class AccountBannerViewHolder(
    private val binding: ItemAllAccountBinding,
    private val viewModel: HomeViewModel,
    private val onItemClick: (PageEvent) -> Unit,
    private val isCompact: Boolean
) : ScreenSizeViewHolder(binding.root) {
    
    /**
     * Holds the launched coroutine so stopCollecting can cancel it.
     */
    private var collectJob: Job? = null
    /**
     * Set by startCollecting before the owner lookup and cleared only by stopCollecting, so a
     * second start is ignored until a stop.
     */
    private var collecting = false
    
    /**
     * If the view is already attached, collection starts at once; otherwise a listener starts it
     * on the first attach.
     */
    init {
        itemView.apply {
            if (isAttachedToWindow) {
                startCollecting()
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so later re-attaches do not call
                        // startCollecting again through it.
                        removeOnAttachStateChangeListener(this)
                        startCollecting()
                    }
                    
                    override fun onViewDetachedFromWindow(v: View) {} 
                })
            }
        }

        // When attached, a one-shot detach listener stops collection. When not yet attached,
        // stopCollecting runs now, with no job to cancel, and only resets the flag and job.
        itemView.apply {
            if (!isAttachedToWindow) {
                stopCollecting()
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    
                    override fun onViewDetachedFromWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        stopCollecting()
                    }
                })
            }
        }
    }

    private fun startCollecting() {
        if (collecting) return
        collecting = true
        
        // With no lifecycle owner in the view tree nothing is launched, but collecting stays true,
        // so later starts return early.
        val owner = binding.root.findViewTreeLifecycleOwner() ?: return
        collectJob = owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the owner drops below STARTED and
            // restarts it when STARTED again, so emissions are handled only in that state.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                
                viewModel.allAccountBannerUiModel.collect { uiModel ->
                    collectAccountBanner(uiModel)
                }
                
            }
        }
    }
    
    
    /**
     * The flag is cleared before cancelling, so the next startCollecting can launch a fresh job.
     */
    private fun stopCollecting() {
        collecting = false
        collectJob?.cancel()
        collectJob = null
    }
    
    /**
     * Both texts get their style and colour scaled by the screenScale and screenSizeType values
     * from ScreenSizeViewHolder.
     */
    private fun applyTextStyles() {
        AppearanceHelper.applyAppearanceWithColor(
            binding.amountText,
            binding.root.context,
            R.style.Hana1QText_H_19_SB,
            screenScale,
            screenSizeType,
            R.color.text_t_gray_black
        )
        
        AppearanceHelper.applyAppearanceWithColor(
            binding.sideInfo.subText,
            binding.root.context,
            R.style.Hana1QText_B_15_M,
            screenScale,
            screenSizeType,
            R.color.text_t_gray_black
        )
    }

    /**
     * This runs on every emission, so the click listener is set again each time; it is suspend
     * only because collect calls it.
     */
    private suspend fun collectAccountBanner(uiModel: AllAccountBannerUiModel) {

        binding.clickArea.let {
            it.setOnClickListener { v ->
                clickBanner(v)
            }
        }

        // Only Success2 gets padding and the insight panel; any other state just hides the panel.
        if (uiModel is AllAccountBannerUiModel.Success2) {
            val basePadding =
                binding.root.context.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_12dp)
            val compactPadding =
                binding.root.context.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_16dp)
            // Compact items use home_16dp for the root's bottom padding and the vertical padding
            // of the panel and click area; others use home_12dp.
            if (isCompact) {
                binding.root.setPadding(0, 0, 0, compactPadding)

                binding.sideInfo.contentView.setPadding(0, compactPadding, 0, compactPadding)
                binding.clickArea.setPadding(0, compactPadding, 0, compactPadding)
            } else {
                binding.root.setPadding(0, 0, 0, basePadding)

                binding.sideInfo.contentView.setPadding(0, basePadding, 0, basePadding)
                binding.clickArea.setPadding(0, basePadding, 0, basePadding)
            }

            if (uiModel.insight == null) {
                binding.sideInfo.root.visibility = View.GONE
            } else {
                binding.sideInfo.root.visibility = View.VISIBLE
                binding.sideInfo.bind(uiModel.insight)

                // The lambda captures this emission's uiModel, so a click reports the insight that
                // is currently bound.
                binding.sideInfo.setOnItemClick { v ->
                    clickInsight(uiModel, v)
                }
            }

            binding.clickArea?.setBackgroundResource(R.drawable.bg_touch_feedback)

        } else {
            binding.sideInfo.root.visibility = View.GONE
        }
        // Runs for every state, so text styles are applied even when the panel is hidden.
        applyTextStyles()
    }

    private fun clickBanner(view: View) {

        // Each of the four known page states logs its own action; any other value logs nothing.
        when (viewModel.homePageInfo) {
            HomePageInfo.BasicLogIn -> {
                viewModel.publishNLogger(
                    PageAction.LongPressAction
                )
            }

            HomePageInfo.BasicLogOut -> {
                viewModel.publishNLogger(
                    PageAction.ClickActionEpsilon.clickActionEpsilonInstance
                )
            }

            HomePageInfo.SimpleLogIn -> {
                viewModel.publishNLogger(
                    PageAction.SeventhClickAction.instance
                )
            }

            HomePageInfo.SimpleLogOut -> {
                viewModel.publishNLogger(
                    PageAction.ClickActionTwo.clickActionTwo
                )
            }
            else -> {

            }
        }

        // Navigation happens after the when, whatever the logging branch was.
        onItemClick(
            PageEvent.OpenPage(
                link = BannerLink(
                    link = STLbgcz.STLbgdn(-713435591, byteArrayOf(), 817747834, false)
                )
            )
        )
    }

    /**
     * The Success2 casts hold because this is only wired in the Success2 branch. The logged
     * keyText is the insight's first component resolved against the context.
     */
    private fun clickInsight(uiModel: AllAccountBannerUiModel, view: View) {

        when (viewModel.homePageInfo) {
            HomePageInfo.BasicLogIn,
            HomePageInfo.BasicLogOut -> {
                viewModel.publishNLogger(
                    PageAction.SiteLinkMenuItem(
                        keyText = (uiModel as AllAccountBannerUiModel.Success2).insight.component1()
                            .resolveString(binding.root.context)
                    )
                )
            }

            HomePageInfo.SimpleLogIn,
            HomePageInfo.SimpleLogOut -> {
                viewModel.publishNLogger(
                    PageAction.SiteLinkMenuItemOther(
                        keyText = (uiModel as AllAccountBannerUiModel.Success2).insight.component1()
                            .resolveString(binding.root.context)
                    )
                )
            }
            else -> {

            }
        }

        onItemClick(
            PageEvent.OpenPage(
                link = (uiModel as AllAccountBannerUiModel.Success2).insight.link
            )
        )
    }


    fun release() {

    }
    
    companion object {
        /**
         * The layout is inflated with attachToParent false, so parent is used only for layout
         * params; isCompact defaults to false.
         */
        fun create(parent: ViewGroup, viewModel: HomeViewModel, onItemClick: (PageEvent) -> Unit,
                   isCompact: Boolean = false): AccountBannerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemAllAccountBinding.inflate(inflater, parent, false)
            return AccountBannerViewHolder(binding, viewModel, onItemClick, isCompact)
        }
    }
}
