/*
 * Binds an InsightBoxItem into the compact fix holder layout and turns taps into item actions.
 * bind wires the click, the view model and the accessibility text, then restyles the title; a tap
 * sends the log action before the open-page action.
 */
package unnamed

import android.view.View
import com.dalridex.oqf.uicomponent.R

open class IssuableVcViewHolder(private val binding: CompactFixHolderItemBinding) : ScreenSizeViewHolder(binding.root) {

    /**
     * The title style follows isCompactMode(), which subclasses override, and the holder's screen
     * size type.
     */
    private fun applyTextStyle() {
        binding.titleText.apply {
            setTextByScreenSize(
                binding.root.context,
                R.style.Hana1QText_H_19_SB,
                isCompactMode(),
                getScreenSizeType(),
                R.color.text_t_gray_black
            )
        }
    }

    fun bind(item: InsightBoxItem, onItemActionHandler: (ItemAction) -> Unit) {
        // Each bind replaces the listener, so a reused holder reports its newest item.
        binding.clickView.setOnClickListener{
            onItemClicked(onItemActionHandler, item, it)
        }
        binding.viewModel = item
        binding.layout.contentDescription =
            item.bannerLink.resolveString(binding.root.context)
        applyTextStyle()
    }

    // Logs the tap with the item's text, then asks the handler to open the item's destination.
    private fun onItemClicked(onItemActionHandler: (ItemAction) -> Unit, item: InsightBoxItem, it: View) {
        val contentDescription = item.bannerLink.resolveString(it.context)
        onItemActionHandler(ItemAction.PublishNLogger(PageAction.Link(contentDescription)))
        onItemActionHandler(ItemAction.OpenPage(item.destination))
    }
}
