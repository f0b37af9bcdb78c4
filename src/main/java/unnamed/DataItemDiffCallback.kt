/*
 * Supplies RecyclerView list diffing with item identity by homeModuleType and content changes by
 * equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class DataItemDiffCallback : DiffUtil.ItemCallback<HomeModuleProvider>() {
    override fun areItemsTheSame(
        oldItem: HomeModuleProvider,
        newItem: HomeModuleProvider
    ): Boolean {
        // Providers sharing one type count as the same item, even when their other fields differ.
        return oldItem.homeModuleType == newItem.homeModuleType
    }

    override fun areContentsTheSame(
        oldItem: HomeModuleProvider,
        newItem: HomeModuleProvider
    ): Boolean {
        return oldItem == newItem
    }
}
