/*
 * Shows one list of account cards in a RecyclerView as if it repeated without end. The reported
 * count is the list size times a fixed multiplier, and each adapter position maps back onto the
 * list by modulo. For each position, the item chooses a layout resource as its view type.
 * onCreateViewHolder maps that layout to a binding and a holder class, and onBindViewHolder casts
 * the holder back using the same item checks, so both mappings must stay in step. The callback
 * given to the constructor reaches every holder except the loading one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountType

/**
 * The adapter never calls moduleActions itself; it only passes it to holders while binding.
 */
open class ModuleAccountAdapter(
    private val moduleActions: (ModuleAction) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This class never edits the list in place; setItems and submitItems each replace it whole.
     */
    private var items: List<AccountItem> = emptyList()

    companion object {
        // The item list is repeated this many times so the list appears to scroll endlessly.
        const val LOOP_MULTIPLIER = 1000
    }

    fun getItems(): List<AccountItem> = items

    /**
     * Swaps the list without notifying the RecyclerView, so the shown rows and the count stay
     * stale until a notify call runs elsewhere. submitItems is the variant that notifies.
     */
    fun setItems(list: List<AccountItem>) {
        items = list
    }

    /**
     * Redraws every row through notifyDataSetChanged; because the method is open, a subclass may
     * override it.
     */
    open fun submitItems(list: List<AccountItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Counts one cycle only, unlike getItemCount, which counts all repeats. For example, 3 items
     * give 3 here but 3000 there.
     */
    open fun getRealItemCount(): Int = items.size

    /**
     * Folds an adapter position onto the list: with 3 items, position 3001 gives 3001 % 3 = 1. An
     * empty list returns 0, which avoids dividing by zero. That 0 is not a valid index, but
     * getItemCount is then 0, so no position is requested.
     */
    fun getRealPosition(position: Int): Int {
        return if (items.isEmpty()) 0 else position % items.size
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size * LOOP_MULTIPLIER
    }

    /**
     * Layout resource IDs serve as view types, so onCreateViewHolder can switch on the same IDs.
     * The when has no else, so any new item kind must gain a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[getRealPosition(position)]) {
            is AccountItem.Account.InHouseAccount -> {
                // Only the DT account type gets its own layout. Every other in-house account
                // shares the generic layout with open banking accounts.
                when (item.accountType) {
                    AccountType.DT  -> R.layout.item_main_account_dt
                    else -> R.layout.item_main_account
                }
            }

            is AccountItem.Account.OpenBankingAccount -> R.layout.item_main_account
            is AccountItem.AccountResult -> {
                when (item) {
                    AccountItem.AccountResult.Loading -> R.layout.item_main_account_hana_money_loading
                    AccountItem.AccountResult.Empty -> R.layout.item_main_account_hana_money_not_member
                    is AccountItem.AccountResult.Success2 -> R.layout.item_main_account_hana_money
                }
            }
            AccountItem.AccountAction.NotExposed -> R.layout.item_main_account_not_exposed
            AccountItem.AccountAction.Retry.RETRY -> R.layout.item_main_account_not_held
            AccountItem.AccountAction.NotCert -> R.layout.item_main_account_not_hana_cert
            AccountItem.AccountAction.Later.LATER -> R.layout.item_main_account_required_open_banking_agree
        }
    }

    /**
     * Views inflate with attachToParent false because RecyclerView attaches them itself. A view
     * type with no branch here throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_main_account_not_exposed -> {
                val binding = MainAccountNotExposedItemBinding.inflate(inflater, parent, false)
                HideAccountViewHolder(binding)
            }

            R.layout.item_main_account_not_held -> {
                val binding = MainAccountNotHeldBinding.inflate(inflater, parent, false)
                AccountEmptyHolder(binding)
            }

            R.layout.item_main_account_not_hana_cert -> {
                val binding = ItemMainAccountNotCertBinding.inflate(inflater, parent, false)
                MainAccountAttractionViewHolder(binding)
            }

            R.layout.item_main_account_required_open_banking_agree -> {
                val binding = MainAccountOpenBankingAgreeBinding.inflate(inflater, parent, false)
                OpenBankingAgreeHolder(binding)
            }


            R.layout.item_main_account_dt -> {
                val binding = ItemMainAccountDtBinding.inflate(inflater, parent, false)
                BalanceViewHolder(binding)
            }

            R.layout.item_main_account_hana_money -> {
                val binding = MainAccountMoneyBinding.inflate(inflater, parent, false)
                ChargeViewHolder(binding)
            }

            R.layout.item_main_account_hana_money_loading -> {
                val binding = MainAccountLoadingBinding.inflate(inflater, parent, false)
                AddressVcIssueViewHolder(binding)
            }

            R.layout.item_main_account_hana_money_not_member -> {
                val binding = MainAccountMoneyNotMemberBinding.inflate(inflater, parent, false)
                MoneyNotMemberViewHolder(binding)
            }

            R.layout.item_main_account -> {
                val binding = ItemMainAccountBinding.inflate(inflater, parent, false)
                AccountViewHolder(binding)
            }

            else -> throw IllegalArgumentException(
                STLbgcz.STLbgdx(2110580597, 614242905, 274697636, 56406072, byteArrayOf(), false)
            )
        }
    }


    /**
     * Resolves the same item as getItemViewType and casts the holder to the class created for its
     * layout. For example, a DT in-house account has the layout item_main_account_dt and so gets a
     * BalanceViewHolder. If the two mappings disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = getRealPosition(position)
        val it = items[realPosition]
        when (it) {

            is AccountItem.Account.InHouseAccount -> when (it.accountType) {
                AccountType.DT  -> (holder as BalanceViewHolder).bind(it, moduleActions)
                else -> (holder as AccountViewHolder).bind(it, moduleActions)
            }

            is AccountItem.Account.OpenBankingAccount -> (holder as AccountViewHolder).bind(it, moduleActions)
            is AccountItem.AccountResult -> {
                // The loading holder receives only the item, through updateData, and no callback.
                when (it) {
                    is AccountItem.AccountResult.Loading -> (holder as AddressVcIssueViewHolder).updateData(
                        it
                    )

                    is AccountItem.AccountResult.Success2 -> (holder as ChargeViewHolder).bind(it, moduleActions)
                    AccountItem.AccountResult.Empty -> (holder as MoneyNotMemberViewHolder).bind(moduleActions)

                }
            }

            // Action items bind with the callback alone; the item itself is not passed.
            AccountItem.AccountAction.NotExposed -> (holder as HideAccountViewHolder).bind(moduleActions)
            AccountItem.AccountAction.Retry.RETRY -> (holder as AccountEmptyHolder).bind(moduleActions)
            AccountItem.AccountAction.NotCert -> (holder as MainAccountAttractionViewHolder).bind(moduleActions)
            AccountItem.AccountAction.Later.LATER -> (holder as OpenBankingAgreeHolder).bind(moduleActions)

        }
    }

}
