/*
 * Fills the attraction view of a not-member screen with a description, link text, register label,
 * light flag and screen size, then listens for its click. A click sends two events through the
 * same handler: first a user action carrying the register label, then a navigation to a decoded
 * path. Subclasses such as HanaMoneyNotMemberBinder override isLight() to set the light flag.
 */
package unnamed

import com.dalridex.oqf.R

open class MainAccountHanaMoneyNotMemberViewHolder(val binding: MainAccountHanaMoneyNotMemberBinding) : ScreenSizeViewHolder(binding.root) {

    fun bind(eventHandler: (PageEvent) -> Unit) {
        // Two description strings are joined with a newline into one two-line text.
        binding.attractionView.setData(
            text = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_desc1)
                .plus("\n")
                .plus(binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_desc2)),
            linkText = StringDecoder.decode(1485716278, ByteArray(0), -184217974, 1032932765, false),
            attractionText = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_register),
            isLight = isLight(),
            screenSize = screenSizeType
        )

        binding.attractionView.setListener(object : AttractionViewListener {
            override fun onAttractionClick() {
                val registerText = binding.root.context.getString(R.string.home_module_main_account_hana_money_not_member_register)
                eventHandler(PageEvent.UserActionEvent(UserAction.Click(registerText)))
                eventHandler(
                    PageEvent.Navigate(
                        NavigationTarget(path = StringDecoder.decode(-1877863340, -253027252, byteArrayOf(), false))
                    )
                )
            }
        })
    }
}
