/*
 * Shows a hidden-account prompt card and turns its button tap into page events. bind fills
 * attractionView with a title, a description and a button label, sized by the holder's screen
 * size, then attaches the tap listener.
 */
package unnamed

import com.dalridex.oqf.R

open class HideAccountViewHolder(
    val binding: CompactMainAccountNotExposedBinding
) : ScreenSizeViewHolder(binding.root) {

    fun bind(
        onEvent: (PageEvent) -> Unit
    ) {

        // The two description strings are joined with a newline so they appear as separate lines.
        val desc = binding.root.context.getString(R.string.home_module_main_account_hide_account_desc1) + "\n" +
                binding.root.context.getString(R.string.home_module_main_account_hide_account_desc2)

        binding.attractionView.setData(
            title = STLbgcz.STLbgdn(-1003225749, ByteArray(0), -1161695483, false),
            desc = desc,
            buttonLabel = binding.root.context.getString(R.string.home_module_main_account_hide_account_button_label),
            emptyMargin(),
            screenSize = screenSizeType
        )

        binding.attractionView.setListener(object : AttractionListener {
            override fun onAction() {

                val buttonLabel = binding.root.context.getString(R.string.home_module_main_account_hide_account_button_label)

                // The logging event is sent before the open-page event, so onEvent receives the
                // tapped label first.
                onEvent(PageEvent.PublishNLogger(PageAction.TextAction(buttonLabel)))
                onEvent.invoke(
                    PageEvent.OpenPage(
                        BannerLink(url = STLbgcz.STLbgdu(-633570927, byteArrayOf(), 68297227, 964166850, 2061790836, false))
                    )
                )
            }
        })
    }
}
