/*
 * Home-tab card view holder that inflates CardBinding and leaves click and enabled handling to
 * BaseCardViewHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeCardViewHolder(
    binding: CardBinding,
    viewModel: HomeViewModel,
    onItemClick: (HomeCardItem) -> Unit, /*Function1<HomeCardItem, Unit>*/
    handler: FunctionWrapper,
) : BaseCardViewHolder(binding, viewModel, onItemClick, handler as ActionHandler) {
    companion object {
        /**
         * The same onItemClick reaches the base class twice: once directly and once wrapped in a
         * FunctionWrapper that serves as the ActionHandler.
         */
        fun create(context: ViewGroup, viewModel: HomeViewModel, onItemClick: (HomeCardItem) -> Unit): HomeCardViewHolder {
            val handler = FunctionWrapper(onItemClick)

            return HomeCardViewHolder(
                binding = CardBinding.inflate(
                    LayoutInflater.from(context.context),
                    context,
                    /* attachToRoot = */ false,
                ),
                viewModel = viewModel,
                onItemClick = onItemClick,
                handler = handler,
            )
        }
    }

    override fun isEnabled(): Boolean {
        // Enabled only when the decoded string parses to an integer above zero. A non-numeric
        // result makes toInt throw a NumberFormatException.
        return StringDecoder.decodeStringJ(byteArrayOf(-107), 1889793879, 1599031495, 124744809, false).toInt() > 0
    }
}
