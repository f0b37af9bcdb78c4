/*
 * Home tab view holder built on the base holder; its factory inflates the tab layout, and it
 * decides from a parsed number whether the tab is enabled.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeTabViewHolder(binding: ViewHomeTabBinding, model: HomeViewModel, onErrorDialog: (ErrorDialogInfo) -> Unit) : BaseHomeViewHolder(binding, model, onErrorDialog) {

    /**
     * True only for a positive integer; a non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    override fun isTabEnabled(): Boolean =
        Integer.parseInt(STLbgcz.STLbgdu(521373817, byteArrayOf(-105), -1149591712, 1580791526, -609316312, false)) > 0

    companion object {

        fun create(parent: ViewGroup, model: HomeViewModel, onErrorDialog: (ErrorDialogInfo) -> Unit): HomeTabViewHolder {
            val binding = ViewHomeTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeTabViewHolder(binding, model, onErrorDialog)
        }
    }
}
