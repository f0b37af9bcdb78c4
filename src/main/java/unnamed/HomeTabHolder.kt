/*
 * Gives the home tab its own view holder on top of MyDataViewHolder2, passing the view model and
 * the removal callback through unchanged. The companion create inflates HomeTabBinding from the
 * parent group's context and wraps it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeTabHolder(
    binding: HomeTabBinding,
    model: HomeViewModel,
    tabItemRemove: (TabItem) -> Unit
) : MyDataViewHolder2(binding, model, tabItemRemove) {

    override fun isHomeTab(): Boolean = StringDecoder.decodeStringK(-392796292, 2124255170, -1948166207, -1706007441, byteArrayOf(), false).toInt() > 0

    companion object HomeTabHolderFactory {
        fun create(
            group: ViewGroup,
            model: HomeViewModel,
            tabItemRemove: (TabItem) -> Unit,
        ): HomeTabHolder {
            // Passing false applies the parent's layout params but leaves attaching the view to
            // the caller.
            val binding = HomeTabBinding.inflate(
                LayoutInflater.from(group.context),
                group,
                false,
            )
            return HomeTabHolder(binding, model, tabItemRemove)
        }
    }
}
