/*
 * Feeds a RecyclerView with a list of home module items and picks a layout and a matching view
 * holder for each one. getItemViewType returns the item's basic layout resource id, and
 * onCreateViewHolder uses that id as the key for which holder to build. onBindViewHolder then
 * casts the holder according to the item's concrete class. Most holders get the shared view model
 * and the action callback when they are created. Item diffing is handed to DataItemDiffCallback
 * through ListAdapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeAdapter(
    private val viewModel: HomeViewModel,
    private val onAction: (HomeAction) -> Unit
) : ListAdapter<HomeModuleProvider, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

    /**
     * The layout id doubles as the view type. Every id returned here therefore needs a branch in
     * onCreateViewHolder, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).homeModuleType().getBasicLayoutId()
    }

    /**
     * Each cast assumes the item class and its layout id lead to the same holder class. A mismatch
     * throws ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the menu and settings items get bound with the item and callback. The other listed
        // holders just get onRecycled, and unlisted item classes fall to the empty else branch,
        // which leaves their holder untouched.
        when (val item = getItem(position)) {
            is MainAccountItem -> { (holder as MainAccountViewHolder).onRecycled() }
            is MassMessageItem -> { (holder as MassMessageViewHolder).onRecycled() }
            is AllAccountItem -> { (holder as AccountBannerViewHolder).onRecycled() }
            is MarketingBannerItem -> { (holder as MarketingBannerViewHolder).onRecycled() }
            is MyDataAssetItem -> { (holder as MyDataAssetHolder).onRecycled() }
            is MyDataSpendingItem -> { (holder as MyDataViewHolder).onRecycled() }
            is MyDataInvestmentItem -> { (holder as MyDataViewHolder2).onRecycled() }
            is MyDataDepositItem -> { (holder as BaseViewHolder).onRecycled() }
            is HanaFinancialGroupItem -> { (holder as HanaFinancialGroupViewHolder).onRecycled() }
            is CustomMenuItem -> { (holder as HomeMenuViewHolder).bind(item, onAction) }
            is FinancialServicesGroupItem -> { (holder as FinancialServiceViewHolder).onRecycled() }
            is CustomRecommendBannerItem -> { (holder as CustomBannerViewHolder).onRecycled() }
            is MultiAccountTransferItem -> { (holder as ScreenSizeViewHolder).onRecycled() }
            is PersonalBankerItem -> { (holder as PersonalBankerViewHolder).onRecycled() }
            is HomeSettingsItem -> { (holder as ItemHomeSettingsViewHolder).bind(item, onAction) }
            else -> {
            }
        }
    }

    /**
     * The same inflater serves only the settings branch. The other holders come from their create
     * factories, which take the parent directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // A view type not matched below ends in IllegalArgumentException instead of a default
        // holder.
        return when (viewType) {
            // The binding is inflated with attachToParent false because RecyclerView attaches the
            // holder's view itself.
            R.layout.item_home_settings -> {
                ItemHomeSettingsViewHolder(
                    ItemHomeSettingsBinding.inflate(inflater, parent, false)
                )
            }

            // This holder and the settings holder are the only ones built without the view model.
            R.layout.item_custom_menu_holder -> {
                HomeMenuViewHolder.create(parent, onAction)
            }

            R.layout.item_custom_recommend_banner -> {
                CustomBannerViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_marketing_banner -> {
                MarketingBannerViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_all_account -> {
                AccountBannerViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_main_account_pager -> {
                MainAccountViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_personal_banker -> {
                PersonalBankerViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_multi_account_transfer -> {
                ScreenSizeViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_mydata_spending ->  {
                MyDataViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_mydata_investment -> {
                MyDataViewHolder2.create(parent, viewModel, onAction)
            }

            R.layout.item_mydata_deposit -> {
                BaseViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_mass_message -> {
                MassMessageViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_financial_services_group -> {
                FinancialServiceViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_hana_financial_group -> {
                HanaFinancialGroupViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_mydata_asset -> {
                MyDataAssetHolder.create(parent, viewModel, onAction)
            }

            else -> throw IllegalArgumentException(STLbgcz.STLbgdv(504585369,126371483, byteArrayOf(),-157938293,-807995777,false))
        }
    }

}
