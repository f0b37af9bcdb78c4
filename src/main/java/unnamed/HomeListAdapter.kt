/*
 * Feeds a RecyclerView of home-screen modules: each item's module type supplies a layout resource
 * id that serves as the view type, onCreateViewHolder turns that id into a matching holder, and
 * onBindViewHolder casts the holder back by item class and binds it. The view model and action
 * callback given to the adapter are handed to most holders, so those rows share one view model and
 * all report user actions through one callback. List updates go through ListAdapter, which diffs
 * submitted lists with DataItemDiffCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

/**
 * Keeps no state of its own beyond the two constructor values; the current items live in the
 * ListAdapter and are replaced through submitList.
 */
class HomeListAdapter(
    private val homeViewModel: HomeViewModel,
    private val onAction: (HomeAction) -> Unit,
) : ListAdapter<HomeModuleProvider, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

    /**
     * Returns a layout id rather than a small index, so the value doubles as the key in the when
     * of onCreateViewHolder; a module whose layout id has no branch there makes holder creation
     * throw.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).homeModuleType.getBasicLayoutId()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class created for that item's layout, so if a
        // module's layout id and its class here disagree the cast throws ClassCastException. Only
        // HomeModuleEntry and HomeSettingsModule get the item and callback at bind time; the rest
        // call onBind() with no arguments, and an item matching no branch is left as it was.
        when (val item = getItem(position)) {
            is HomeSectionModule -> (holder as HomeSectionViewHolder).onBind()
            is MassMessageModule -> (holder as MassMessageViewHolder).onBind()
            is AllAccountModule -> (holder as HomeTabView).onBind()
            is MarketingBannerModule -> (holder as MarketingBannerViewHolder).onBind()
            is HomeTabModule -> (holder as HomeTabViewHolder2).onBind()
            is HomeTabGroupModule -> (holder as HomeTabViewHolder).onBind()
            is HomeTabItemModule -> (holder as HomeTabHolder).onBind()
            is QuickActionGroupModule -> (holder as HomeTabItem).onBind()
            is QuickActionItemModule -> (holder as HomeCardViewHolder).onBind()
            is HomeModuleEntry -> (holder as HomeMenuViewHolder).bind(item = item, onAction = onAction)
            is FinancialServiceModule -> (holder as FinancialServicesHolder).onBind()
            is CustomBannerModule -> (holder as CustomBannerViewHolder).onBind()
            is HomeInsightModule -> (holder as MultiAccountTransferViewHolder).onBind()
            is PersonalBankerModule -> (holder as PersonalBankerHolder).onBind()
            is HomeSettingsModule -> (holder as HomeSettingsViewHolder).bind(
                item = item,
                onAction = onAction,
            )
        }
    }

    /**
     * Builds the LayoutInflater from the parent's context and makes it the receiver of run, which
     * only the settings branch uses directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .run {
                // Keys on the layout id from getItemViewType; most holders are built by their own
                // create call with the parent, shared view model and callback, and any id not
                // listed throws IllegalArgumentException.
                when (viewType) {
                    R.layout.item_mass_message -> MassMessageViewHolder.factory.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_main_account_pager -> HomeSectionViewHolder.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_all_account -> HomeTabView.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_marketing_banner -> MarketingBannerViewHolder.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_mydata_asset -> HomeTabViewHolder2.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_mydata_spending -> HomeTabViewHolder.factory.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_mydata_investment -> HomeTabHolder.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_mydata_deposit -> HomeTabItem.factory.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_financial_services_group -> FinancialServicesHolder.FACTORY.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_custom_recommend_banner -> CustomBannerViewHolder.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_multi_account_transfer -> MultiAccountTransferViewHolder.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_personal_banker -> PersonalBankerHolder.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    R.layout.item_hana_financial_group -> HomeCardViewHolder.factory.create(
                        parent = parent,
                        homeViewModel = homeViewModel,
                        onAction = onAction,
                    )

                    // Gets no view model; it receives its item and the callback again in bind.
                    R.layout.item_custom_menu_holder -> HomeMenuViewHolder.create(
                        parent = parent,
                        onAction = onAction,
                    )

                    // Inflated with attachToParent false because RecyclerView attaches holder
                    // views itself, and attaching during inflation would clash with that.
                    R.layout.item_home_settings -> HomeSettingsViewHolder(
                        binding = ItemHomeSettingsBinding.inflate(
                            /* inflater = */
                            this,
                            /* parent = */
                            parent,
                            /* attachToParent = */
                            false,
                        )
                    )

                    else -> throw IllegalArgumentException(
                        STLbgcz.STLbgdw(1435298257, 424618673, -1062532259, byteArrayOf(), 880634777, false)
                    )
                }
            }
}
