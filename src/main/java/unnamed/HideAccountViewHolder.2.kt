/*
 * Binds a row that shows a hide-account notice with an image and a button, and reports taps on the
 * button as events to the callback passed to bind.
 */
package unnamed

import com.dalridex.oqf.R

class HideAccountViewHolder(
    val binding: MainAccountNotExposedItemBinding,
) : ScreenSizeViewHolder(
    binding.root,
) {

    fun bind(
        function: (AddressEvent) -> Unit
    ) {
        // The two description strings are joined with a line break to form the displayed text.
        val hideAccountDesc1 = binding.root.context.getString(R.string.home_module_main_account_hide_account_desc1)
        val hideAccountDesc2 = binding.root.context.getString(R.string.home_module_main_account_hide_account_desc2)
        val hideAccountButtonLabel =
            binding.root.context.getString(R.string.home_module_main_account_hide_account_button_label)

        // Screen size type and width from the base holder are passed by position after the named
        // arguments.
        binding.mainAccountAttractionView.setData(
            text = "$hideAccountDesc1\n$hideAccountDesc2",
            imageUrl = StringDecoder.decodeStringA(-827329399, 582277048, byteArrayOf(), false),
            buttonText = hideAccountButtonLabel,
            getScreenSizeType(),
            getScreenWidth()
        )
        binding.mainAccountAttractionView.setListener(object : AttractionListener {
            override fun onButtonClick() {
                binding.root.context.getString(
                    R.string.home_module_main_account_hide_account_button_label
                ).also {
                    // The button label is first sent as a tap log event, then an open-page event
                    // with a web view link follows, both through the same callback.
                    function.invoke(AddressEvent.PublishNLogger(logText = PageAction.TextTapAction(it)))
                    function(AddressEvent.OpenPage(
                        BannerLink(
                            webViewUrl = StringDecoder.decodeStringK(346552162, byteArrayOf(), -701703818, false)
                        )
                    ))
                }
            }
        }

        )


    }
}
