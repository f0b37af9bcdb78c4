/*
 * Binds the empty-main-account promotion card and wires its click to caller-supplied events. The
 * card is filled with localized text, the style flag from isDefaultStyle, which a subclass can
 * override, and screenSizeType. The click listener is attached only inside bind, so the card sends
 * no events until bind runs.
 */
package unnamed

import com.dalridex.oqf.R

open class MainAccountAttractionViewHolder3(
    val binding: CompactMainAccountNotHeldBinding,
) : ScreenSizeViewHolder(binding.root) {

    fun bind(dispatch: (AttractionEvent) -> Unit) {
        // The topic joins the two description strings with a newline. The message is the button
        // label, which onClick reuses as the logged action name.
        val (topic, message) = "${binding.root.context.getString(R.string.home_module_main_account_empty_account_desc1)}\n${binding.root.context.getString(R.string.home_module_main_account_empty_account_desc2)}" to binding.root.context.getString(R.string.home_module_main_account_empty_account_button_label)
        binding.attractionView.setData(
            STLbgcz.STLbgdp(byteArrayOf(), -213313986, 1318003722, 791110744, false),
            topic,
            message,
            isDefaultStyle(),
            screenSizeType,
        )

        binding.attractionView.setListener(
            object : AttractionListener {
                // Each click dispatches two events in order: a log event named by the button
                // label, then an event that opens a fixed link.
                override fun onClick() {
                    val actionName = binding.root.context.getString(R.string.home_module_main_account_empty_account_button_label)
                    dispatch(AttractionEvent.PublishNLogger(PageAction.TextAction(actionName)))
                    dispatch(
                        AttractionEvent.OpenPage(
                            BannerLink(
                                url = STLbgcz.STLbgdr(742264668, -369552436, byteArrayOf(), -774846795, false),
                            ),
                        ),
                    )
                }
            },
        )
    }
}
