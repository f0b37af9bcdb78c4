/*
 * Binds the main-account attraction card. It builds a two-line title from string resources, fills
 * the attraction view, and sends two screen requests when the view is clicked. Subclasses such as
 * HanaCertMainAccountViewHolder override isSingleButtonOnly, and bind reads that value each time
 * it runs.
 */
package unnamed

import com.dalridex.oqf.R

open class MainAccountAttractionViewHolder(
    val binding: ItemMainAccountNotHanaCertBinding
) : ScreenSizeViewHolder(binding.root) {

    fun bind(onScreenRequest: (EventTarget) -> Unit) {
        // The two description resources are joined with a newline so they show as one two-line
        // title.
        val title = binding.root.context.getString(R.string.home_module_main_account_not_hana_cert_desc1) +
            "\n" +
            binding.root.context.getString(R.string.home_module_main_account_not_hana_cert_desc2)
        binding.attractionView.setData(
            title = title,
            description = StringDecoder.decodeString(-176260497, -1176984580, 1818327208, byteArrayOf(), -169712239, false),
            buttonLabel = binding.root.context.getString(R.string.home_module_main_account_login_button_label),
            singleButtonOnly = isSingleButtonOnly(),
            screenSizeType = screenSizeType
        )
        binding.attractionView.setListener(object : ClickListener {
            override fun onClick() {
                val buttonText = binding.root.context.getString(R.string.home_module_main_account_login_button_label)
                Logger.d(buttonText, tag = StringDecoder.decodeText(1426085821, -2115556784, byteArrayOf(), false))
                // The tap-logging request goes out before the login request. GoLogin is marked as
                // coming from home and asks for a refresh.
                onScreenRequest(EventTarget.PublishNLogger(PageAction.TextTapAction(buttonText)))
                onScreenRequest(EventTarget.GoLogin(isFromHome = true, needRefresh = true))
            }
        })
    }
}
