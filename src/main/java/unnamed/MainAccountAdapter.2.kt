/*
 * Binds a list of Account items into a RecyclerView, with a different holder for each kind of
 * item. onCreateViewHolder treats the view type as a layout resource id and inflates the matching
 * binding. onBindViewHolder then looks up the item in the base class's items and casts the holder
 * to the class created for that item's case. The two methods must agree: the view type given to
 * each item decides which holder exists, and each cast depends on that. Every holder receives
 * moduleActions, so a tap can report an AccountAction back to the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.AccountType

/**
 * moduleActions goes both to the base adapter and to each bind call, so one callback handles
 * actions from every row.
 */
class MainAccountAdapter(
    @JvmField val moduleActions: (AccountAction) -> Unit,
) : BaseAccountAdapter(moduleActions) {
    /**
     * Returns the base adapter's value unchanged.
     */
    override val listSize: Int
        get() = super.listSize

    /**
     * Stores the list through the base adapter; no extra handling happens here.
     */
    override fun setItems(list: List<Account>) {
        super.setItems(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter position passes through getWrappedPosition before it indexes items, so
        // position and list index may differ. This when is a statement: an item that matches no
        // branch leaves the holder unbound, and a holder of the wrong class throws
        // ClassCastException.
        when (val item = items[getWrappedPosition(position)]) {
            // The Status cases and NotMember are compared as single values and bind only the
            // callback, with no item data.
            Account.Status.NotExposed -> (holder as ScreenSizeViewHolder).bind(moduleActions)
            Account.Status.NotHeld -> (holder as DefaultMainAccountAttractionViewHolder).bind(moduleActions)
            Account.Status.NotHanaCert -> (holder as LoggedOutMainAccountAttractionViewHolder).bind(moduleActions)
            Account.Status.OpenBankingAgreeRequired -> (holder as GuardedStateChecker).bind(moduleActions)
            Account.HanaMoney.NotMember -> (holder as BioAuthenticateSupport).bind(moduleActions)
            is Account.HanaMoney.Loading -> (holder as HanaMoneyLoadingViewHolder).bind(item)
            is Account.HanaMoney.Loaded -> (holder as HanaMoneyViewHolder).bind(
                item,
                moduleActions
            )
            is Account.BankAccount.OpenBankingAccount,
            is Account.BankAccount.InHouseAccount -> {
                // DT accounts have their own layout; every other bank account uses the common one
                if (item is Account.BankAccount.InHouseAccount && item.accountType == AccountType.DT) {
                    (holder as EnabledFeature).bind(item, moduleActions)
                } else {
                    (holder as AccountAttractionHolder).bind(item as Account.BankAccount, moduleActions)
                }
            }
        }
    }

    /**
     * Each branch inflates its binding with attachToParent set to false, since RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        // viewType must be one of the layout ids listed here; any other value throws
        // IllegalArgumentException.
        return when (viewType) {
            R.layout.item_compact_main_account_hana_money_not_member -> {
                BioAuthenticateSupport(
                    ItemCompactMainAccountHanaMoneyNotMemberBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account_hana_money -> {
                HanaMoneyViewHolder(
                    HanaMoneyBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account_hana_money_loading -> {
                HanaMoneyLoadingViewHolder(
                    CompactMainAccountLoadingBinding.inflate(layoutInflater, parent, false)
                )
            }

            // This holder pairs with the DT branch in onBindViewHolder. An InHouseAccount of type
            // DT needs EnabledFeature, while an OpenBankingAccount always uses
            // AccountAttractionHolder below, whatever its type.
            R.layout.item_compact_main_account_dt -> {
                EnabledFeature(
                    ItemCompactMainAccountDtBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account -> {
                AccountAttractionHolder(
                    ItemCompactMainAccountBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account_not_exposed -> {
                ScreenSizeViewHolder(
                    CompactMainAccountNotExposedBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account_not_held -> {
                DefaultMainAccountAttractionViewHolder(
                    CompactMainAccountNotHeldBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account_not_hana_cert -> {
                LoggedOutMainAccountAttractionViewHolder(
                    CompactMainAccountNotHanaCertBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_compact_main_account_required_open_banking_agree -> {
                GuardedStateChecker(
                    CompactMainAccountOpenBankingBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            // Moim-member rows get an InstallStateChecker wrapping their own binding.
            R.layout.item_compact_main_account_moim_member -> {
                InstallStateChecker(
                    CompactMainAccountMoimMemberBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException(
                STLbgcz.STLbgdu(-1988406691, byteArrayOf(), -221843170, -1116243461, -2085943347, false)
            )
        }
    }

}
