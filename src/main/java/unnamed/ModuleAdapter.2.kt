/*
 * Supplies list view holders: the action callback goes to the base adapter, and every view type
 * gets the same inflated module layout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class ModuleAdapter(
    moduleAction: (ModuleAction) -> Unit
) : BaseModuleAdapter(moduleAction) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val context = parent.context
        val binding = ModuleLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ModuleItemViewHolder(binding)
    }
}
