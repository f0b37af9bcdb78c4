/*
 * Home-screen list item whose flag comes from a decoded numeric string. Its factory gets a Context
 * from the parent view and a LayoutInflater from that Context through CallDispatcher. It then
 * passes the inflated holder, the view model and the event callback to the HomeItem base.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeTabItem(
    holder: HomeItemHolder,
    model: HomeViewModel,
    function: (HomeEvent) -> Unit,
): HomeItem(holder, model, function) {

    override fun isFlagged(): Boolean {
        // Flagged only when the decoded text parses to an integer above zero; text that is not
        // numeric makes parseInt throw NumberFormatException.
        return Integer.parseInt(StringDecoder.decodeFirstOfThree(byteArrayOf(-87), 287357563, -744309397, false)) > 0
    }

    companion object Factory2 {
        fun inflate(parent: ViewGroup, model: HomeViewModel, function: (HomeEvent) -> Unit): HomeTabItem {
            // The inflater is obtained from the parent's context through the call dispatcher
            val contextArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeFifthOfFive(944243983, -491228139, 1977237074, -312571985, byteArrayOf(), false)) <= 1) 0 else 1
            )
            val context = CallDispatcher.call(parent, CallDispatcher.GET_CONTEXT, contextArgs) as Context
            val inflater = CallDispatcher.call(null, CallDispatcher.LAYOUT_INFLATER_FROM, arrayOf<Any?>(context)) as LayoutInflater

            return HomeTabItem(
                HomeItemHolder.inflate(
                    inflater,
                    parent,
                    false
                ),
                model,
                function
            )
        }
    }
}
