/*
 * Supplies compact view holders for issuable VC items to the shared module adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class IssuableVcAdapter(
    moduleActions: (ModuleAction) -> Unit
) : BaseModuleAdapter(moduleActions) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every item gets the compact holder. attachToParent is false
        // because RecyclerView attaches holder views itself.
        val binding = CompactFixHolderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IssuableVcCompactViewHolder(binding)
    }
}
