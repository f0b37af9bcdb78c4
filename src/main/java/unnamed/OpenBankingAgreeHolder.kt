/*
 * Fills the open-banking attraction view for one list item. bind joins two string resources into a
 * two-line description and adds a decoded subtitle and the OK label. It passes these to setData
 * together with the screen size from ScreenSizeViewHolder. It then registers a click listener that
 * builds an OpenPage for a decoded URL and hands it to the callback given to bind.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView

open class OpenBankingAgreeHolder(val binding: AttractionBinding) : ScreenSizeViewHolder(binding.root) {
    /**
     * bind never calls the callback itself; the click listener below invokes it with the page as
     * its only argument.
     */
    fun bind(findNotValidatePending: (Page) -> Unit) {
        val context = Dispatcher.call(binding.root, Dispatcher.GET_CONTEXT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-28), 15872360, 1932203357, 2052292187, false)) > 1) 1 else 0)) as Context
        val firstArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-89128268, byteArrayOf(), 1295100628, -954524840, 1943591373, false)) > 0) 1 else 0)
        firstArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-28), 15872360, 1932203357, 2052292187, false)) > 1) 1 else 0] =
            R.string.home_module_main_account_required_open_banking_desc1
        val firstLine = ResourceDispatcher.call(context, ResourceDispatcher.GET_STRING, firstArgs) as String
        val secondContext = Dispatcher.call(binding.root, Dispatcher.GET_CONTEXT,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-28), 15872360, 1932203357, 2052292187, false)) > 1) 1 else 0)) as Context
        val secondArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-89128268, byteArrayOf(), 1295100628, -954524840, 1943591373, false)) > 0) 1 else 0)
        secondArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-28), 15872360, 1932203357, 2052292187, false)) <= 1) 0 else 1] =
            R.string.home_module_main_account_required_open_banking_desc2
        // The two resources are joined with a newline, so desc1 always appears above desc2.
        val description = firstLine + "\n" + (ResourceDispatcher.call(secondContext, ResourceDispatcher.GET_STRING, secondArgs) as String)
        val view: MainAccountAttractionView = binding.attractionView
        val subTitle = StringDecoder.decode(957708746, 910557265, -1666160949, 309821776, byteArrayOf(), false)
        val okText = binding.root.context.getString(R.string.ok_button)
        // The screen width and height are read again on every bind.
        view.setData(description, subTitle, okText, screenWidth(), screenHeight())
        binding.attractionView.setListener(object : ClickListener {
            override fun onClick() {
                // The URL and page are built fresh on each click, not once during bind.
                val url = StringDecoder.decode(-1272947523, byteArrayOf(), 262090667, false)
                val page = Page.OpenPage(BannerLink(url = url))
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(53), -1984205454, -767196915, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(-1157659015, byteArrayOf(), 1722054488, false)) > 1) 1 else 0] = page
                Dispatcher.call(findNotValidatePending, Dispatcher.FUNCTION_INVOKE, args)
            }
        })
    }
}
