/*
 * Account-banner row holder for the home tab whose option toggle follows a decoded constant. Its
 * companion factory gets the parent's context and a LayoutInflater through CodeInvoker, inflates
 * the binding and builds the holder with userBanner left false.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeTabView(
    binding: ItemAllAccountBinding,
    model: HomeViewModel,
    function: (HomeTabAction) -> Unit,
    userBanner: Boolean = false,
) : AccountBannerViewHolder(binding, model, function, userBanner){

    /**
     * Evaluated again on every read; the option is enabled only when the decoded value is greater
     * than zero.
     */
    override val isOptionEnabled: Boolean
        get() = StringDecoder.decodeString(byteArrayOf(), 1812778666, -1814705223, -304682254, false).toInt() > 0

    companion object {
        fun create(parent: ViewGroup, model: HomeViewModel, function: (HomeTabAction) -> Unit): HomeTabView {
            // The argument count of the context lookup depends on an encoded constant
            val context = CodeInvoker.invokeByCode(
                parent,
                CodeInvoker.viewContextCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeValue(46749563, -1058857049, byteArrayOf(), -1715795049, -1466075685, false).toInt() <= 1) 0 else 1)
            ) as Context

            // The parent only supplies layout params here. Passing false leaves attaching the
            // inflated view to whatever displays the holder.
            val binding = ItemAllAccountBinding.inflate(
                CodeInvoker.invokeByCode(
                    null,
                    CodeInvoker.inflaterCode,
                    arrayOf<Any?>(context)
                ) as LayoutInflater,
                parent,
                false
            )

            return HomeTabView(binding, model, function)
        }
    }
}
