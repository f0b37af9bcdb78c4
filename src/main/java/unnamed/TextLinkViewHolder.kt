/*
 * Binds a link item to a title view and styles its text. Each tap on the title sends two events
 * through the given callback: first a click target event, then a request to open an external web
 * link, so the receiver sees them in that order.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.uicomponent.R

open class TextLinkViewHolder(private val binding: TitleBinding) : BaseViewHolder(binding.root) {

    fun bind(item: LinkRequest, function: (AddressEvent) -> Unit) {
        binding.requestLink(item)

        binding.titleText.setOnClickListener {
            val clickCustomEvent: CustomEvent = CustomEvent.Click

            function(
                AddressEvent.AddressEventTarget(
                    customEvent = clickCustomEvent
                )
            )
            // The link's url comes from STLbgcz.STLbgdx, not from the bound item.
            function(
                AddressEvent.AddressEventRequest(
                    linkModel = BannerLink(
                        linkType = LinkType.EXTERNAL_WEB,
                        url = STLbgcz.STLbgdx(397511333, 503768907, 1395664044, -1271594134, byteArrayOf(), false)
                    ),
                )
            )
        }

        applyTextStyle()
    }

    private fun applyTextStyle() {
        val tv = binding.titleText

        val context = binding.root.getContext()

        // The style comes from the fixed appearance and gray colour, adjusted for the device's
        // screen size type and font scale type.
        applyAppearanceWithColor(
            targetText = tv,
            context = context,
            appearance = R.style.Hana1QText_B_15_M,
            type = getScreenSizeType(),
            scale = getFontScaleType(),
            color = R.color.text_t_gray_600,
        )
    }
}
