/*
 * Shows a fixed list of TrustDataItem rows in a RecyclerView; each row inflates
 * ItemTrustDataBinding and receives its item as the binding's view model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TrustDataAdapter(private val trustDataItemList: List<TrustDataItem>) :
    RecyclerView.Adapter<TrustDataAdapter.TrustDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrustDataViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemTrustDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrustDataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrustDataViewHolder, position: Int) {
        // RecyclerView passes positions from 0 to getItemCount minus one.
        val item = trustDataItemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = trustDataItemList.size

    class TrustDataViewHolder(private val binding: ItemTrustDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trustDataItem: TrustDataItem) {
            binding.setViewModel(trustDataItem)
        }
    }

}
