/*
 * Holder built on MyDataAssetHolder that overrides only its enabled check; the companion factory
 * inflates its HomeTabBinding from the parent's context.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeTabViewHolder2(
    binding: HomeTabBinding, model: HomeViewModel,
    onEvent: (HomeEvent) -> Unit
) : MyDataAssetHolder(binding, model, onEvent) {

    /**
     * Enabled only when the STLbgcz result, taken as an Int, is positive.
     */
    override fun isEnabled(): Boolean =
        STLbgcz.STLbgdv(-2139085578, 1415231357, byteArrayOf(), -1468128936, -1246140406, false).toInt() > 0

    companion object {
        fun create(
            parent: ViewGroup, model: HomeViewModel,
            onEvent: (HomeEvent) -> Unit
        ) : HomeTabViewHolder2{
            // Passing false leaves attaching to the caller, while the parent still supplies layout
            // parameters.
            val binding = HomeTabBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HomeTabViewHolder2(binding, model, onEvent)
        }
    }
}
