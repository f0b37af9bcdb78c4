/*
 * Shows a list of Account entries in a RecyclerView as a looping carousel: the count reported to
 * RecyclerView is the real count times a fixed multiplier, and every adapter position is reduced
 * modulo the real count before the list is read. getItemViewType picks a layout resource id for
 * each item, onCreateViewHolder inflates the binding and holder for that id, and onBindViewHolder
 * classifies the item again to cast the holder and bind it. The three methods must stay in step,
 * because a holder built for one id is cast to a fixed class at bind time. Events from the cards
 * go out through the moduleActions callback handed to each holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountType
import kotlin.collections.emptyList

/*
 Simulates infinite scroll by multiplying items by a large constant.
 Uses wrapped position = position % realItemCount to get actual data.
*/
open class MainAccountAdapter(
    private val moduleActions: (MainAccountEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * With 3 accounts the adapter reports 3000 positions, and position 2999 wraps to index 2,
         * so the same three cards repeat many times.
         */
        const val ITEM_MULTIPLIER = 1000
    }

    /**
     * The RecyclerView callbacks read this list through wrapped positions, so replacing it changes
     * the real count and the meaning of every position at once.
     */
    private var items: List<Account> = emptyList()

    /**
     * Returns the current list.
     */
    fun getItems(): List<Account> = items

    /**
     * Replaces the items without notifyDataSetChanged().
     */
    fun setItemsSilently(newItems: List<Account>) {
        // The multiplied count changes right away while RecyclerView is not told, so the caller
        // must refresh the view itself before positions are read again.
        items = newItems
    }

    open fun setItems(newItems: List<Account>) {
        items = newItems
        // Rebinds every visible card, because a new list can shift the item at every wrapped
        // position.
        notifyDataSetChanged()
    }

    /**
     * Gives the length of the backing list, not the multiplied count; getItemCount and
     * getWrappedPosition read items.size directly and do not call this override.
     */
    open fun getRealItemCount(): Int = items.size

    override fun getItemCount(): Int {
        val realCount = if (items.isEmpty()) 0 else items.size
        // For example 5 items give 5000 positions, and an empty list gives 0, so no bind is
        // requested.
        return realCount * ITEM_MULTIPLIER
    }

    fun getWrappedPosition(position: Int): Int {
        // The fallback to 1 only avoids a division by zero; for example, with 4 items, position
        // 1006 gives 1006 % 4 = 2.
        val realCount = if (items.isEmpty()) 1 else items.size
        return position % realCount
    }

    /*
     The view type is the layout resource id of the card shown for the item.
     Unavailable states are checked first, then regular accounts, then Hana Money items.
    */
    override fun getItemViewType(position: Int): Int {
        // With 4 items, positions 7 and 1007 both map to index 3 and therefore get the same view
        // type.
        val actualPosition = getWrappedPosition(position)
        val item = items[actualPosition]
        return when {
            // The first four checks compare against single state constants by equality, so these
            // markers are matched before any type check below.
            item == Account.AccountAction.ExposureState.HIDDEN -> R.layout.item_compact_main_account_not_exposed
            item == Account.AccountAction.AccountHeldState.RETRY -> R.layout.item_compact_main_account_not_held
            item == Account.AccountAction.NotHanaCertState.NOT_HANA_CERT -> R.layout.item_compact_main_account_not_hana_cert
            item == Account.AccountAction.OpenBankingState.LATER -> R.layout.item_compact_main_account_required_open_banking_agree
            // Only DT accounts get their own layout; other AccountItem and OtherAccountItem
            // entries share the default card and bind through AccountHolder.
            item is Account.RegularAccountItem.AccountItem ->
                if (item.type == AccountType.DT) R.layout.item_compact_main_account_dt
                else R.layout.item_compact_main_account
            item is Account.RegularAccountItem.OtherAccountItem -> R.layout.item_compact_main_account
            item == Account.HanaMoney.LoadingItem.LOADING -> R.layout.item_compact_main_account_hana_money_loading
            item == Account.HanaMoney.HanaMoneyMembership.NOT_MEMBER -> R.layout.item_compact_main_account_hana_money_not_member
            item is Account.HanaMoney.HanaMoneyItem -> R.layout.item_compact_main_account_hana_money
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /*
     onBindViewHolder wraps the position and dispatches to the holder
     created for the item's view type.
    */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actualPosition = getWrappedPosition(position)
        val item = items[actualPosition]
        // The DT branch must stay above the general branch for regular accounts; otherwise a DT
        // item would be cast to AccountHolder while its holder is a DtHolder, which throws
        // ClassCastException.
        when {
            item == Account.AccountAction.ExposureState.HIDDEN -> {
                (holder as NotExposedHolder).bind(moduleActions)
            }
            item == Account.AccountAction.AccountHeldState.RETRY -> {
                (holder as NotHeldHolder).bind(moduleActions)
            }
            item == Account.AccountAction.NotHanaCertState.NOT_HANA_CERT -> {
                (holder as NotHanaCertHolder).bind(moduleActions)
            }
            item == Account.AccountAction.OpenBankingState.LATER -> {
                (holder as OpenBankingAgreeHolder).bind(moduleActions)
            }
            item == Account.HanaMoney.HanaMoneyMembership.NOT_MEMBER -> {
                (holder as HanaMoneyNotMemberHolder).bind(moduleActions)
            }
            item is Account.HanaMoney.LoadingItem -> {
                (holder as HanaMoneyLoadingHolder).bindData(item)
            }
            item is Account.HanaMoney.HanaMoneyItem -> {
                (holder as HanaMoneyHolder).bind(item, moduleActions)
            }
            item is Account.RegularAccountItem.AccountItem && item.type == AccountType.DT -> {
                (holder as DtHolder).bind(item, moduleActions)
            }
            item is Account.RegularAccountItem.OtherAccountItem || item is Account.RegularAccountItem.AccountItem -> {
                (holder as AccountHolder).bind(item as Account.RegularAccountItem, moduleActions)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /*
     onCreateViewHolder uses ViewBinding inflate to create the view.
     The viewType is the layout resource ID, which maps to the correct binding class.
    */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // viewType is exactly the layout id returned by getItemViewType, so each branch here is
        // keyed on the same R.layout constants.
        return when (viewType) {
            R.layout.item_compact_main_account_moim_member -> {
                // Passing false for attachToParent leaves adding the view to the parent to
                // RecyclerView.
                val binding = MoimMemberBinding.inflate(inflater, parent, false)
                MoimMemberHolder(binding)
            }
            R.layout.item_compact_main_account_not_exposed -> {
                val binding = CompactMainAccountNotExposedBinding.inflate(inflater, parent, false)
                NotExposedHolder(binding)
            }
            R.layout.item_compact_main_account_not_held -> {
                val binding = CompactMainAccountNotHeldBinding.inflate(inflater, parent, false)
                NotHeldHolder(binding)
            }
            R.layout.item_compact_main_account_not_hana_cert -> {
                val binding = NotHanaCertBinding.inflate(inflater, parent, false)
                NotHanaCertHolder(binding)
            }
            R.layout.item_compact_main_account_required_open_banking_agree -> {
                val binding = CompactMainAccountOpenBankingBinding.inflate(inflater, parent, false)
                OpenBankingAgreeHolder(binding)
            }
            R.layout.item_compact_main_account_hana_money_not_member -> {
                val binding = ItemCompactMainAccountHanaMoneyNotMemberBinding.inflate(inflater, parent, false)
                HanaMoneyNotMemberHolder(binding)
            }
            R.layout.item_compact_main_account_dt -> {
                val binding = DtBinding.inflate(inflater, parent, false)
                DtHolder(binding)
            }
            R.layout.item_compact_main_account_hana_money -> {
                val binding = CompactMainAccountBinding.inflate(inflater, parent, false)
                HanaMoneyHolder(binding)
            }
            R.layout.item_compact_main_account_hana_money_loading -> {
                val binding = CompactMainAccountLoadingBinding.inflate(inflater, parent, false)
                HanaMoneyLoadingHolder(binding)
            }
            R.layout.item_compact_main_account -> {
                val binding = ItemCompactMainAccountBinding.inflate(inflater, parent, false)
                AccountHolder(binding)
            }
            else -> throw IllegalArgumentException(
                STLbgcz.STLbgdr(2063202466, 1990506258, byteArrayOf(), 544798268, false)
            )
        }
    }
}
