/*
 * A view holder that keeps the mass-message holder's binding, view model and event callback, and
 * changes only the compact flag; create inflates the compact layout and wraps it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeMessageViewHolder(
    binding: ItemCompactMassMessageBinding,
    viewModel: HomeViewModel,
    events: (HomeEvent) -> Unit
) : MassMessageViewHolder(binding, viewModel, events) {

    /**
     * Compact when the decoded string parses to an integer above zero; a non-numeric string makes
     * toInt throw NumberFormatException.
     */
    override fun isCompact(): Boolean =
        StringDecoder.decodeStringT(byteArrayOf(-87), -1075359121, 1987257627, -746425198, -305402000, false).toInt() > 0

    companion object {
        fun create(parent: ViewGroup, viewModel: HomeViewModel, events: (HomeEvent) -> Unit): HomeMessageViewHolder {
            // attachToRoot is false, so parent only supplies layout params.
            val binding = ItemCompactMassMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return HomeMessageViewHolder(binding, viewModel, events)
        }
    }
}
