/*
 * Shows a list of HomeModuleProvider items, using each item's module type layout id as the view
 * type. onCreateViewHolder turns that id into a holder and passes in the shared view model and
 * action callback, while onBindViewHolder picks a cast by the model's concrete class. The two
 * mappings must stay in step, since a model whose layout creates a different holder class fails
 * its cast at bind time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class MainHomeAdapter(
    private val viewModel: HomeViewModel,
    private val onAction: (HomeAction) -> Unit
) : ListAdapter<HomeModuleProvider, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Returning a layout resource id keeps view types unique, and each new module type needs a
        // matching branch in onCreateViewHolder.
        return getItem(position).homeModuleType.compactLayoutId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A model matching no branch is left unbound and keeps whatever the recycled holder last
        // showed.
        when (val model = getItem(position)) {
            is HomeModule -> {
                (holder as MainAccountViewHolder).bind()
            }

            is MassMessageModule -> {
                (holder as MassMessageViewHolder).bind()
            }

            is AccountBannerModule -> {
                (holder as AccountBannerViewHolder).bind()
            }

            is HomeModuleItem -> {
                (holder as ModuleViewHolder).bindAction(onAction)
            }

            is HomeModuleEntry -> {
                (holder as HomeModuleViewHolder).bind(model, onAction)
            }

            is HomeModuleItem2 -> {
                (holder as CompactFixViewHolder).bind()
            }

            is HomeSettingsModule -> {
                (holder as HomeSettingsViewHolder).bind(
                    moduleModel = model,
                    onAction = onAction
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_compact_main_account_pager -> MainAccountViewHolder.create(
                parent,
                viewModel,
                onAction
            )

            R.layout.item_compact_mass_message -> {
                MassMessageViewHolder.create(parent, viewModel, onAction)
            }

            R.layout.item_all_account -> {
                AccountBannerViewHolder.FACTORY.create(parent, viewModel, onAction, true)
            }

            R.layout.item_compact_home_search -> {
                ModuleViewHolder.factory.create(parent)
            }

            R.layout.item_compact_custom_menu_holder -> {
                HomeModuleViewHolder.FACTORY.create(parent, onAction)
            }

            R.layout.item_compact_home_settings -> {
                // Inflated with attachToRoot false so the parent's layout params apply while
                // RecyclerView adds the view itself.
                val binding = HomeSettingsBinding.inflate(layoutInflater, parent, false)

                HomeSettingsViewHolder(binding)
            }

            R.layout.item_compact_fix_holder -> {
                CompactFixViewHolder.create(parent, viewModel, onAction)
            }

            else -> {
                // Reached by any view type without a branch above, for example a module layout id
                // that getItemViewType returns but this when does not list.
                throw IllegalArgumentException(STLbgcz.STLbgdr(28819904, 129189685, byteArrayOf(), 1290050095, false))
            }
        }
    }
}
