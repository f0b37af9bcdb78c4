/*
 * Feeds a RecyclerView of home-screen entries, using each entry's module type to pick a compact
 * layout and using that layout resource ID as the view type. onCreateViewHolder maps each known
 * layout ID to a holder, and onBindViewHolder casts the holder back according to the item's class
 * before binding. ListAdapter diffs submitted lists with DataItemDiffCallback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeAdapter(
    private val viewModel: HomeViewModel,
    private val onAction: (HomeAction) -> Unit,
) : ListAdapter<HomeListItem, RecyclerView.ViewHolder>(DataItemDiffCallback()) {

    /**
     * The view type is a layout resource ID, so onCreateViewHolder can switch on the same IDs, and
     * module types sharing a layout share a holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.homeModuleType.getCompactLayoutId()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item: HomeListItem = getItem(position)
        // Each cast assumes the holder was created for this item's layout; a holder of another
        // class throws ClassCastException.
        when (item) {
            is MassMessageItem -> (holder as CompactMassMessageViewHolder).bind()
            is MainAccountModule -> (holder as MainAccountViewHolder).bind()
            is HomeModuleEntry -> (holder as CustomMenuViewHolder).bind(item, onAction)
            is AccountPagerItem -> (holder as AllAccountViewHolder).bind()
            is HomeModuleItem -> (holder as PrimaryFaceView).bind(onAction)
            is HomeModuleItem2 -> (holder as CompactFixModule).bind()
            is ShareImageItem -> (holder as ShareImageUseCase).bind(item, onAction)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val context: Context = parent.context
        // The inflater is only needed by the settings layout, whose holder is built from its
        // binding instead of a create factory.
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Any view type not listed throws IllegalArgumentException, so every ID getCompactLayoutId
        // returns needs a branch.
        return when (viewType) {
            R.layout.item_compact_fix_holder -> CompactFixModule.create(parent, viewModel, onAction)
            R.layout.item_compact_mass_message -> CompactMassMessageViewHolder.create(parent, viewModel, onAction)
            R.layout.item_compact_main_account_pager -> BaseHolderScreen.create(parent, viewModel, onAction)
            R.layout.item_all_account -> HomeTabView.create(parent, viewModel, onAction)
            R.layout.item_compact_home_search -> PrimaryFaceView.create(parent)
            R.layout.item_compact_custom_menu_holder -> CustomMenuViewHolder.create(parent, onAction)
            R.layout.item_compact_home_settings -> ShareImageUseCase(SettingsItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException(
                STLbgcz.STLbgdw(-284973634, -840220161, 423700054, byteArrayOf(), 1295639229, false)
            )
        }
    }
}
