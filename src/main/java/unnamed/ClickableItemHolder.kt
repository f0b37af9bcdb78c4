/*
 * Binds a menu item to a clickable row and routes its clicks through a caller-supplied action
 * callback. A click first sends a log event that carries the resolved menu name. It then sends
 * either a request to open the item's link or, for one reserved path, a payload-free action.
 * Binding also sets the accessibility text and the title style, and subclasses choose the bold
 * flag.
 */
package unnamed

import com.dalridex.oqf.uicomponent.R

open class ClickableItemHolder(val binding: ClickableItemBinding) : ScreenSizeViewHolder(binding.root){

    fun bind(data: HomeModuleEntry.Success2.MenuItem , action : (HomeAction) -> Unit) {
        // Setting the listener replaces any earlier one, so rebinding a recycled holder never
        // stacks click handlers.
        binding.root.setOnClickListener { view ->
            val page = TextResolver.resolve(data.menuName, binding.root.context)
            val logEvent = HomeAction.PublishNLogger(PageAction.TextInputAction(page))
            // The log event always reaches the callback before the navigation action.
            action(logEvent)
    
            // One reserved link path sends an action without payload instead of opening the link
            if (data.bannerLink.linkPathValue == StringDecoder.decode(-1038917144, 1664118896, -1857705940, byteArrayOf(), 1958952846, false)) {
                action(HomeAction.NoPayloadActionB)
            } else {
                action(HomeAction.OpenPage(data.bannerLink))
            }
        }

        binding.setItem(data)

        binding.rootLayout.contentDescription = TextResolver.resolve(data.menuName, binding.root.context)

        applyTextStyle()
    }

    /**
     * The style also depends on screenSizeType from the base holder, and useBoldStyle is queried
     * again on every bind.
     */
    private fun applyTextStyle() {
        val titleText = binding.titleText

        TextStyleHelper.applyStyle(
            titleText,
            binding.root.context,
            R.style.Hana1QText_B_15_SB,
            useBoldStyle(),
            screenSizeType,
            R.color.text_t_gray_black
        )
    }
}
