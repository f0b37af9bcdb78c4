/*
 * Binds one financial service item to a clickable card: bind sets the tap handler, the icon's
 * accessibility text and the binding's item, and each tap reports two events to the caller's
 * logger.
 */
package unnamed

import android.view.View

class AddressCardViewHolder(
    val binding: FinancialServicesShortFoamBinding,
) : ScreenSizeViewHolder(binding.root) {

    fun bind(
        item: AddressAction.Success2.FinancialServiceItem,
        logger: (AddressEvent) -> Unit,
    ) {
        binding.root.setOnClickListener { view ->
            notifyClick(logger, item, view)
        }
        // Resolved with the icon view's own context, so the text comes from that view's resources.
        binding.iconView.contentDescription =
            item.descText.resolveString(binding.iconView.context)
        binding.item = item
    }

    private fun notifyClick(
        logger: (AddressEvent) -> Unit,
        item: AddressAction.Success2.FinancialServiceItem,
        view: View,
    ) {
        // The hold-action log event goes out before the open-page event, so the logger always
        // receives them in this order.
        logger(AddressEvent.PublishNLogger(PageAction.HoldAction))

        logger(AddressEvent.OpenPage(item.link))
    }
}
