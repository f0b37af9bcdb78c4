/*
 * Shows a list of recommended banners inside one row of a RecyclerView. The row holder collects
 * HomeViewModel.recommendBanners while its view is attached and the lifecycle is resumed, and
 * hands each emitted list to a nested BannerAdapter. The adapter turns each Item's template type
 * into a layout resource id, uses that id as the view type to create one of four banner holders,
 * and uses the same id again to pick the holder to bind. Each banner holder sets its binding
 * variable, wires icon and root taps, and flushes the binding at once. Root taps record an offer
 * reaction with the view model before an OpenPage event goes out through moduleAction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.domain.model.OfferFieldGroupIdModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.CustomRecommendBannerTemplateType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Row holder that owns one BannerAdapter and keeps at most one collection coroutine, started and
 * stopped by attach and detach of itemView.
 */
class CustomBannerViewHolder(
    private val binding: CustomRecommendBannerBinding,
    private val viewModel: HomeViewModel,
    private val adapter: BannerAdapter,
) : ScreenSizeViewHolder(binding.root) {

    /**
     * Keeps a repeated attach callback from launching a second collector; only onDetached resets
     * it.
     */
    private var collecting = false
    /**
     * Handle to the running collector so onDetached can cancel it; null while nothing is
     * collecting.
     */
    private var collectionJob: Job? = null

    init {
        // Collect banners only while the item view is attached to a window.
        itemView.doOnAttach { onAttached() }
        itemView.doOnDetach { onDetached() }
    }

    private fun onAttached() {
        if (collecting) {
            return
        }
        collecting = true

        // The owner is looked up in the view tree, so it is found only when the view sits under a
        // hierarchy that registered one; with no owner, the method returns and no job is launched.
        val lifeCycleOwner = binding.root.findViewTreeLifecycleOwner() ?: return
        collectionJob = lifeCycleOwner.lifecycleScope.launch {
            // whenResumed runs the block only while the lifecycle is at least RESUMED, suspending
            // it below that and cancelling it on destroy, so lists are submitted only while the
            // screen is resumed.
            lifeCycleOwner.lifecycle.whenResumed {
                // Each emission replaces the whole list. ListAdapter diffs it against the current
                // list with diffCallback and skips the diff when the same list instance is
                // submitted again.
                viewModel.recommendBanners.collect { body ->
                    adapter.submitList(body)
                }
            }
        }
    }

    /**
     * Cancelling ends the collect loop, and clearing the flag and the job lets a later onAttached
     * launch a fresh collector.
     */
    private fun onDetached() {
        collecting = false
        collectionJob?.cancel()
        collectionJob = null
    }

    fun onRecycled() {
    }

    companion object {
        /**
         * The adapter is built first so the row holder gets it ready to use. The binding is
         * inflated with attachToParent false because RecyclerView adds item views to the parent
         * itself.
         */
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            moduleAction: (ModuleEvent) -> Unit
        ): CustomBannerViewHolder {
            val adapter = BannerAdapter(viewModel, moduleAction)
            val binding = CustomRecommendBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return CustomBannerViewHolder(binding, viewModel, adapter)
        }
    }

    /**
     * Child adapter for the banners. Every holder it creates receives the same viewModel and
     * moduleAction, which are passed through on each bind.
     */
    class BannerAdapter(
        private val viewModel: HomeViewModel,
        private val moduleAction: (ModuleEvent) -> Unit,
    ) : ListAdapter<Item, RecyclerView.ViewHolder>(diffCallback) {

        /**
         * The layout resource id doubles as the view type. The when has no else branch, so each
         * template type must map to a layout: for example, BN_006_02 returns
         * item_custom_recommend_banner_bn_006_02.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position).templateType()) {
                CustomRecommendBannerTemplateType.BN_003_01 -> R.layout.item_custom_recommend_banner_bn_003_01
                CustomRecommendBannerTemplateType.BN_005_01 -> R.layout.item_custom_recommend_banner_bn_005_01
                CustomRecommendBannerTemplateType.BN_006_01 -> R.layout.item_custom_recommend_banner_bn_006_01
                CustomRecommendBannerTemplateType.BN_006_02 -> R.layout.item_custom_recommend_banner_bn_006_02
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Must mirror getItemViewType: each layout id builds its matching holder, for example
            // item_custom_recommend_banner_bn_005_01 builds Banner005ViewHolder from
            // ItemCustomRecommendBannerBinding. Any other id throws IllegalArgumentException.
            return when (viewType) {
                R.layout.item_custom_recommend_banner_bn_003_01 -> Banner003ViewHolder(
                    BannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                R.layout.item_custom_recommend_banner_bn_005_01 -> Banner005ViewHolder(
                    ItemCustomRecommendBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                R.layout.item_custom_recommend_banner_bn_006_01 -> Banner006_01ViewHolder(
                    LayoutRecommendBannerBn00601Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                R.layout.item_custom_recommend_banner_bn_006_02 -> Banner006_02ViewHolder(
                    LayoutRecommendBannerBn00602Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                else -> throw IllegalArgumentException(
                    STLbgcz.STLbgdo(-902916783, -2139269632, byteArrayOf(), false)
                )
            }
        }

        /**
         * The type is read from holder.itemViewType, not recomputed from the item, so each cast
         * matches the class built in onCreateViewHolder. A type with no branch is left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val type = holder.itemViewType
            when (type) {
                R.layout.item_custom_recommend_banner_bn_003_01 -> {
                    val bannerHolder = holder as Banner003ViewHolder
                    bannerHolder.bind(
                        getItem(position),
                        viewModel,
                        moduleAction
                    )
                }
                R.layout.item_custom_recommend_banner_bn_005_01 -> {
                    val bannerHolder = holder as Banner005ViewHolder
                    bannerHolder.bind(
                        getItem(position),
                        viewModel,
                        moduleAction
                    )
                }
                R.layout.item_custom_recommend_banner_bn_006_01 -> {
                    val bannerHolder = holder as Banner006_01ViewHolder
                    bannerHolder.bind(getItem(position), viewModel, moduleAction)
                }
                R.layout.item_custom_recommend_banner_bn_006_02 -> {
                    val bannerHolder = holder as Banner006_02ViewHolder
                    bannerHolder.bind(getItem(position), viewModel, moduleAction)
                }
            }
        }

        class Banner005ViewHolder(private val binding: ItemCustomRecommendBannerBinding) :
            ScreenSizeViewHolder(binding.root) {
            fun bind(item: Item, viewModel: HomeViewModel, moduleAction: (ModuleEvent) -> Unit) {
                binding.item = item
                binding.badgeImage.prepare()
                // Listeners are set again on every bind, which replaces the ones from the holder's
                // previous item when it is recycled.
                binding.badgeImage.setOnClickListener { onIconClick(moduleAction) }
                binding.root.setOnClickListener {
                    onRootClick(
                        viewModel,
                        item,
                        moduleAction
                    )
                }
                // Applies the bound values now instead of at the next frame, so the view shows the
                // new item before RecyclerView lays it out.
                binding.executePendingBindings()
            }

            companion object {
                /**
                 * An icon tap only emits ModuleEvent.Empty and makes no view model call.
                 */
                private fun onIconClick(moduleAction: (ModuleEvent) -> Unit) {
                    moduleAction(ModuleEvent.Empty)
                }

                /**
                 * Records the reaction under OFFER_BANNER with the item's campaignId first, then
                 * dispatches OpenPage with openType and gatherData exactly as stored, null
                 * included.
                 */
                private fun onRootClick(
                    viewModel: HomeViewModel,
                    item: Item,
                    moduleAction: (ModuleEvent) -> Unit
                ) {
                    viewModel.gatherOfferReact(
                        OfferFieldGroupIdModel.OFFER_BANNER,
                        item.campaignId
                    )
                    moduleAction(ModuleEvent.OpenPage(item.openType, item.gatherData))
                }
            }
        }

        /**
         * Unlike the other banner holders, this one logs through publishNLogger on both icon and
         * root taps.
         */
        class Banner003ViewHolder(private val binding: BannerBinding) :
            ScreenSizeViewHolder(binding.root) {
            fun bind(item: Item, viewModel: HomeViewModel, moduleAction: (ModuleEvent) -> Unit) {
                binding.item = item
                binding.imageView2.prepare()
                binding.imageView2.setOnClickListener {
                    onIconClick(
                        viewModel,
                        moduleAction
                    )
                }
                // The holder passes itself so the companion function can reach its private binding
                // for a Context.
                binding.root.setOnClickListener { onRootClick(viewModel, item, this, moduleAction) }
                binding.executePendingBindings()
            }

            companion object {
                private fun onIconClick(
                    viewModel: HomeViewModel,
                    moduleAction: (ModuleEvent) -> Unit
                ) {
                    // Logs DoubleTapAction before emitting Empty, so the log entry comes ahead of
                    // any handling of the event.
                    viewModel.publishNLogger(PageAction.DoubleTapAction)
                    moduleAction(ModuleEvent.Empty)
                }

                /**
                 * The logged text joins the resolved title and subtitle with no separator: a title
                 * "Sale" and a subtitle "Today" give "SaleToday". A null gatherData becomes a new
                 * NLoggerExtraData for the log only, while OpenPage still gets the raw value. The
                 * order is log, then reaction, then OpenPage.
                 */
                private fun onRootClick(
                    viewModel: HomeViewModel,
                    item: Item,
                    banner003ViewHolder: Banner003ViewHolder,
                    moduleAction: (ModuleEvent) -> Unit
                ) {
                    viewModel.publishNLogger(
                        PageAction.Logged(
                            item.titleText().resolveString(banner003ViewHolder.binding.root.context)
                                    + item.subtitleText()
                                .resolveString(banner003ViewHolder.binding.root.context),
                            item.gatherData ?: NLoggerExtraData()
                        )
                    )
                    viewModel.gatherOfferReact(
                        OfferFieldGroupIdModel.OFFER_BANNER,
                        item.campaignId
                    )
                    moduleAction(ModuleEvent.OpenPage(item.openType, item.gatherData))
                }
            }
        }

        /**
         * The binding variable here is named viewModel but holds the banner Item. Taps behave as
         * in Banner005ViewHolder: the icon emits Empty, and the root records the reaction and then
         * opens the page.
         */
        class Banner006_01ViewHolder(private val binding: LayoutRecommendBannerBn00601Binding) :
            ScreenSizeViewHolder(binding.root) {
            fun bind(item: Item, viewModel: HomeViewModel, moduleAction: (ModuleEvent) -> Unit) {
                binding.viewModel = item
                binding.bannerIcon.prepare()
                binding.bannerIcon.setOnClickListener { onIconClick(moduleAction) }
                binding.root.setOnClickListener {
                    onRootClick(
                        viewModel,
                        item,
                        moduleAction
                    )
                }
                // Flushes the binding at once, for the same reason as in the other holders.
                binding.executePendingBindings()
            }

            companion object {
                private fun onIconClick(moduleAction: (ModuleEvent) -> Unit) {
                    moduleAction(ModuleEvent.Empty)
                }

                private fun onRootClick(
                    viewModel: HomeViewModel,
                    item: Item,
                    moduleAction: (ModuleEvent) -> Unit
                ) {
                    viewModel.gatherOfferReact(
                        OfferFieldGroupIdModel.OFFER_BANNER,
                        item.campaignId
                    )
                    moduleAction(ModuleEvent.OpenPage(item.openType, item.gatherData))
                }
            }
        }

        /**
         * The item goes into the binding variable named viewState. The click handling matches
         * Banner006_01ViewHolder.
         */
        class Banner006_02ViewHolder(private val binding: LayoutRecommendBannerBn00602Binding) :
            ScreenSizeViewHolder(binding.root) {
            fun bind(item: Item, viewModel: HomeViewModel, moduleAction: (ModuleEvent) -> Unit) {
                binding.viewState = item
                binding.iconImage.prepare()
                binding.iconImage.setOnClickListener { onIconClick(moduleAction) }
                binding.root.setOnClickListener {
                    onRootClick(
                        viewModel,
                        item,
                        moduleAction
                    )
                }
                // Flushes the binding at once, for the same reason as in the other holders.
                binding.executePendingBindings()
            }

            companion object {
                private fun onIconClick(moduleAction: (ModuleEvent) -> Unit) {
                    moduleAction(ModuleEvent.Empty)
                }

                private fun onRootClick(
                    viewModel: HomeViewModel,
                    item: Item,
                    moduleAction: (ModuleEvent) -> Unit
                ) {
                    viewModel.gatherOfferReact(
                        OfferFieldGroupIdModel.OFFER_BANNER,
                        item.campaignId
                    )
                    // OpenPage receives the item's openType and gatherData unchanged.
                    moduleAction(ModuleEvent.OpenPage(item.openType, item.gatherData))
                }
            }
        }

        companion object {
            /**
             * Both checks use Item.equals. An item whose fields change is treated as a different
             * item, so it is removed and inserted rather than updated in place. Two equal items
             * count as the same one.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Item>() {

                override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
