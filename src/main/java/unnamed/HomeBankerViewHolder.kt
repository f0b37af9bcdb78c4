/*
 * Supplies a home-tab row holder that reuses the personal banker holder and overrides only whether
 * the banker is shown. The Factory inflates the row binding and passes the view model and loan
 * click callback straight to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeBankerViewHolder(
    binding: PersonalBankerItemBinding,
    viewModel: HomeViewModel,
    onLoanItemClick: (LoanItem) -> Unit
) : PersonalBankerViewHolder(binding, viewModel, onLoanItemClick) {

    override fun shouldShowPersonalBanker(): Boolean {
        // The answer comes from converting a decoded constant to an integer and testing whether it
        // is above zero.
        return StringDecoder.decodeString(2097933332, -1921911247, byteArrayOf(), false).toInt() > 0
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            viewModel: HomeViewModel,
            onLoanItemClick: (LoanItem) -> Unit
        ): HomeBankerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves the row detached so the list can attach it itself.
            val binding = PersonalBankerItemBinding.inflate(inflater, parent, false)

            return HomeBankerViewHolder(binding, viewModel, onLoanItemClick)
        }
    }
}
