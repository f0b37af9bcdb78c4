/*
 * Shows a fixed list of MalwareItem rows in a RecyclerView: each row is inflated as a data-bound
 * layout, then bound by looking up the item at the adapter position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter(
    private val malwareItemList: List<MalwareItem>
) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    class ItemViewHolder(private val binding: ItemMalwareBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MalwareItem) {
            binding.item = item
            // The icon drawable is pushed straight to the ImageView.
            binding.iconImage.setImageDrawable(item.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Passing parent with attachToParent false gives correct layout params; RecyclerView
        // attaches the row itself.
        val binding = ItemMalwareBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = malwareItemList[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return malwareItemList.size
    }
}
