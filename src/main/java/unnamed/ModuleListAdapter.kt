/*
 * Shows financial-service entries in a RecyclerView and passes moduleAction to each holder.
 * setItems refills the list; getItemViewType returns a layout id that onCreateViewHolder uses to
 * choose the binding and holder, and onBindViewHolder casts back by the same short-form test.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.R

class ModuleListAdapter(
    private val moduleAction: (HomeModule) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; setItems empties it before refilling.
     */
    val items = mutableListOf<FinancialServicesState.Success2.FinancialServiceItem>()

    fun setItems(newItems: List<FinancialServicesState.Success2.FinancialServiceItem>) {
        items.clear()
        // Only entries that are not short-form items are kept
        newItems.forEach { item ->
            if (!item.isShortFoamItem()) {
                items.add(item)
            }
        }
        // Redraws all rows, since the whole list was replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The layout id serves as the view type, so one short-form test picks both layout and
        // holder.
        return if (items[position].isShortFoamItem()) {
            R.layout.item_financial_services_short_foam
        } else {
            R.layout.item_financial_services
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because onCreateViewHolder built this holder from the same test via
        // getItemViewType.
        if (item.isShortFoamItem()) {
            (holder as AddressCardViewHolder).bind(item , moduleAction )
        } else {
            (holder as FinancialServiceViewHolder).bind(item , moduleAction )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than these two layout ids throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_financial_services_short_foam -> {
                val binding = FinancialServicesShortFoamBinding.inflate(inflater, parent, false)
                AddressCardViewHolder(binding)
            }

            R.layout.item_financial_services -> {
                val binding = ItemFinancialServicesBinding.inflateBinding(inflater, parent, false)
                FinancialServiceViewHolder(binding)
            }

            else -> throw IllegalArgumentException(
                STLbgcz.STLbgds(-1799782008, -729866709, 1951008262, byteArrayOf(), false)
            )
        }
    }

}
