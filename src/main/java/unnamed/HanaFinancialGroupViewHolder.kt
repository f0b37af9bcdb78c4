/*
 * Binds a home-screen module made of a nested item list and an optional banner, both driven by a
 * state stream on the view model. Collection of that stream starts once the holder's view is
 * attached to a window, using the lifecycle owner found in the view tree, and is cancelled when
 * the view detaches. Each emitted state replaces the list contents and shows or hides the banner.
 * It also rewires click handlers that log an action and pass a page event to the caller, then
 * reapplies screen-size-aware text styles. The collecting flag and collectJob keep starts and
 * stops paired.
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

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

class HanaFinancialGroupViewHolder(
    private val binding: ItemHanaFinancialGroupBinding,
    private val viewModel: HomeViewModel,
    private val onItemClick: (PageEvent) -> Unit,
    private val adapter: ModuleAdapter2,
) : ScreenSizeViewHolder(binding.root) {

    // 간격 8dp 적용
    private val itemDecoration: SpacingItemDecoration by lazy {
        val px: Int = binding.root.context.resources.getDimensionPixelSize(com.dalridex.oqf.R.dimen.home_8dp)
        SpacingItemDecoration(px)
    }

    init {
        binding.itemList.apply {
            adapter = this@HanaFinancialGroupViewHolder.adapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Removing first keeps the decoration from being added twice, which would double the
            // spacing.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }

        // The lifecycle owner is looked up from the view tree once the view is attached, so an
        // unattached holder waits for its first attach; the listener removes itself, so later
        // attaches do not trigger it again.
        if (itemView.isAttachedToWindow) {
            startCollecting()
        } else {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    startCollecting()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        // When already attached, collection is cancelled on the first detach; otherwise
        // stopCollecting only clears the flag and an absent job.
        if (itemView.isAttachedToWindow) {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    stopCollecting()
                }
            })
        } else {
            stopCollecting()
        }
    }

    /**
     * Only startCollecting and stopCollecting touch these; while the flag is set, a second start
     * returns at once.
     */
    private var collectJob: Job? = null
    private var collecting: Boolean = false

    private fun startCollecting() {
        if (collecting) return
        collecting = true

        // If the view tree has no lifecycle owner, no job is launched.
        val lifecycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return

        val scope = lifecycleOwner.lifecycleScope
        collectJob = scope.launch {
            // Collection is suspended below STARTED and restarted from scratch each time the
            // lifecycle reaches STARTED again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hanaFinancialGroupUiModel.collect { uiModel ->
                    binding.clickTarget.setOnClickListener {
                        viewModel.publishNLogger(PageAction.DragAction)
                        val event = PageEvent.OpenPageWithData(
                            StringDecoder.decode(byteArrayOf(), 1526665081, 691590158, 181693311, false),
                            JSONObject()
                        )
                        onItemClick(event)
                    }
                    // Both states pass their items to the nested adapter; the content layout is
                    // shown only for Success2 with a non-null banner and hidden otherwise.
                    when (uiModel) {
                        is ModuleState.Loading -> {
                            adapter.submitList(uiModel.items)
                            binding.contentLayout.visibility = View.GONE
                        }

                        is ModuleState.Success2 -> {
                            adapter.submitList(uiModel.items)
                            if (uiModel.banner != null) {
                                binding.item = uiModel.banner
                                binding.contentLayout.visibility = View.VISIBLE
                                binding.contentLayout.setOnClickListener { view ->
                                    val label =
                                        uiModel.banner.title.resolveString(view.context) + "_" + uiModel.banner.subtitle.resolveString(
                                            view.context
                                        ) + "_" + uiModel.banner.description.resolveString(view.context)
                                    viewModel.publishNLogger(PageAction.GroupedLabelAction(label))
                                    val link = uiModel.banner.link
                                    onItemClick(PageEvent.OpenPage(link))
                                }
                            } else {
                                binding.contentLayout.visibility = View.GONE
                            }
                        }
                    }
                    // Styles are reapplied after every state so the text follows the current
                    // screen size type.
                    bindTexts()
                }
            }
        }
    }

    private fun stopCollecting() {
        collecting = false
        // Cancelling the job also ends the repeatOnLifecycle loop and the collect inside it.
        collectJob?.cancel()
        collectJob = null
    }

    fun onBind() {
    }

    private fun bindTexts() {
        val context = binding.root.context
        // Only the description text passes isLargeScreen(); the other three pass false, and each
        // text gets its own style and color resource.
        binding.descriptionText.applyAppearanceWithColor(context, R.style.Hana1QText_H_19_SB, isLargeScreen(), getScreenSizeType(), R.color.text_t_gray_black)
        val context2 = binding.root.context
        binding.valueText.applyAppearanceWithColor(context2, R.style.Hana1QText_C_13_M, false, getScreenSizeType(), R.color.graphic_teal_teal_500)
        val context3 = binding.root.context
        binding.titleText.applyAppearanceWithColor(context3, R.style.Hana1QText_B_15_M, false, getScreenSizeType(), R.color.text_t_gray_600)
        val context4 = binding.root.context
        binding.subtitleText.applyAppearanceWithColor(context4, R.style.Hana1QText_B_17_B, false, getScreenSizeType(), R.color.text_t_gray_black)
    }

    companion object Factory2 {
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onItemClick: (PageEvent) -> Unit
        ): HanaFinancialGroupViewHolder {
            // Each holder gets its own adapter, built with the same click callback that the holder
            // uses for banner and group events.
            val moduleAdapter = ModuleAdapter2(onItemClick)
            // The parent supplies layout parameters, but the view is not added to it here.
            val itemBinding = ItemHanaFinancialGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HanaFinancialGroupViewHolder(itemBinding, viewModel, onItemClick, moduleAdapter)
        }
    }
}
