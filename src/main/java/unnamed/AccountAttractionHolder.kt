/*
 * Fills a compact home card that invites the user to open an account and join, and turns its one
 * click into two page events. The click sends a log event, then an open-page event, through the
 * same onEvent callback.
 */
package unnamed

import com.dalridex.oqf.R

/** 계좌개설 및 하나머니 가입 매력어필 */
open class AccountAttractionHolder(
	val binding: ItemCompactMainAccountHanaMoneyNotMemberBinding,
) : ScreenSizeViewHolder(binding.root) {
	fun bind(onEvent: (PageEvent) -> Unit) {
		val message1 = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_desc1)
		val message2 = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_desc2)
		// The two description strings are joined with a newline so the message shows as two lines.
		val message = "${message1}\n${message2}"

		binding.accountAttractionView.setData(
			title = STLbgcz.STLbgdr(1695625704, -2139183301, ByteArray(0), -1718736034, false),
			message = message,
			actionText = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_register),
			screenSize = getDeviceLayoutType(),
			screenType = getScreenSizeType(),
		)

		binding.accountAttractionView.setListener(object : AccountAttractionListener {
			override fun onClick() {
				val title = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_register)
				onEvent.invoke(
					PageEvent.PublishNLogger(
						logInfo = PageAction.TextAction(
							itemTitle = title,
						),
					),
				)

				// This event is sent after the log event, so the click is recorded before the page
				// open is requested.
				onEvent.invoke(
					PageEvent.OpenPage(
						bannerLink = BannerLink(
							linkUrl = STLbgcz.STLbgdp(byteArrayOf(), 1066628756, -228253516, -264483756, false),
						),
					),
				)
			}
		})
	}
}
