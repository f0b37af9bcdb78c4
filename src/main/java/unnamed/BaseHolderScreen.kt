/*
 * Builds home-section holders: the factory inflates the section layout unattached to its parent,
 * builds an item adapter that shares the screen listener, passes both to the base holder, and this
 * class also overrides the voice switch.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class BaseHolderScreen(
	binding: HomeSectionBinding,
	viewModel: HomeViewModel,
	screenListener: (HomeItem) -> Unit,
	itemAdapter: HomeItemAdapter
) : HomeSectionHolder(binding, viewModel, screenListener, itemAdapter){


	companion object{

		fun create(
			parent: ViewGroup,
			viewModel: HomeViewModel,
			screenListener: (HomeItem) -> Unit
		) :
			BaseHolderScreen {


			val itemAdapter = HomeItemAdapter(screenListener)
			val binding = HomeSectionBinding.inflate(LayoutInflater.from(parent.context),parent, false)


			return BaseHolderScreen(
				binding,
				viewModel,
				screenListener,
				itemAdapter
			)

		}
	}

	// The flag comes from an encoded constant parsed as a number.
	override fun shouldEnableVoice(): Boolean {
		// Voice is on only when the result's integer conversion is positive; zero or a negative
		// value turns it off.
		return STLbgcz.STLbgdr(-1983416563, 1845259706, byteArrayOf(), 564025697, false).toInt() > 0
	}




}
