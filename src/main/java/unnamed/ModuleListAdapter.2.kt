/*
 * Builds and binds RecyclerView rows for financial service items, choosing one of two row layouts.
 * onCreateViewHolder inflates a binding for the layout resource ID passed as viewType.
 * onBindViewHolder looks up the item at the position and casts the holder according to the item's
 * isShortFoamItem flag. The holder made for a position must therefore match that item's flag, or
 * the cast throws ClassCastException. Taps are reported through moduleAction, which is passed to
 * the base adapter and to every bind call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalridex.oqf.R

class ModuleListAdapter(private val moduleAction: (ModuleItem) -> Unit) :
    BaseModuleAdapter(moduleAction) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched from items through ConstantTable.invokeByCode, with the position
        // placed in a one-slot argument array whose size and index are computed from decoded
        // values.
        val item: FinancialServicesResult.Success.FinancialServiceItem = ConstantTable.invokeByCode(items, ConstantTable.listGetCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(-806666955, byteArrayOf(126), -1668704586, false)) > 0) 1 else 0)
                .apply {
                    this[0 + if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(20), 1984835257, -405551955, false)) > 1) 1 else 0] =
                        position
                }) as FinancialServicesResult.Success.FinancialServiceItem

        val isShortFoamItem = item.isShortFoamItem
        // The flag is compared with a Boolean derived from a decoded number. When they match, the
        // row is bound as an AddressCardViewHolder.
        if (isShortFoamItem == (Integer.parseInt(StringDecoder.decodeIntBytesInt(-806666955, byteArrayOf(126), -1668704586, false)) > 0)) {
            (holder as AddressCardViewHolder).bind(item, moduleAction)
        } else {
            // A true flag that reaches this branch throws, so only items whose flag is false are
            // bound as FinancialViewHolder.
            if (isShortFoamItem) {
                throw NoWhenBranchMatchedException()
            }
            (holder as FinancialViewHolder).bind(item, moduleAction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The LayoutInflater is built from the parent's context. The context is read through
        // invokeByCode and passed as the single argument of the inflater lookup.
        val inflater: LayoutInflater = ConstantTable.invokeByCode(null, ConstantTable.inflaterFromCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(-806666955, byteArrayOf(126), -1668704586, false)) > 0) 1 else 0)
                .apply {
                    this[0 + if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(20), 1984835257, -405551955, false)) > 1) 1 else 0] =
                        ConstantTable.invokeByCode(parent, ConstantTable.getContextCode,
                            arrayOfNulls<Any>(0 + if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(20), 1984835257, -405551955, false)) > 1) 1 else 0))
                }) as LayoutInflater

        // viewType must be one of the two layout resource IDs below. Any other value throws
        // IllegalArgumentException instead of returning a holder.
        return when (viewType) {
            R.layout.item_financial_services_short_foam -> {
                val binding =
                    FinancialServicesShortFoamBinding.inflate(
                        inflater,
                        parent,
                        Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(20), 1984835257, -405551955, false)) > 1
                    )
                AddressCardViewHolder(binding)
            }

            R.layout.item_financial_services -> {
                // attachToParent is false because RecyclerView attaches each row view itself.
                val binding = ItemFinancialServicesBinding.inflateBinding(
                    inflater,
                    parent,
                    false
                )
                FinancialViewHolder(binding)
            }

            else -> throw IllegalArgumentException(StringDecoder.decodeIntIntBytes(-576287686, 1565530544, byteArrayOf(), false))
        }
    }
}
