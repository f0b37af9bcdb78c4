/*
 * Fills the account attraction card and wires its button. bind joins two description strings, then
 * passes the title, description, login button label, showAds() and screenSizeType to setData on
 * accountAttractionView. It also installs a click listener that reports two events through the
 * caller's clickListener.
 */
package unnamed

import com.dalridex.oqf.R

internal open class MainAccountAttractionViewHolder(
    val binding: MainAccountAttractionBinding,
) : ScreenSizeViewHolder(binding.root) {

    fun bind(clickListener: (AddressEventTarget) -> Unit) {
        // Joining with a newline makes the two description strings show as two lines.
        val descriptionText = listOf(
            binding.root.context.getString(R.string.home_module_main_account_not_hana_cert_desc1),
            binding.root.context.getString(R.string.home_module_main_account_not_hana_cert_desc2),
        ).joinToString("\n")

        with(binding.accountAttractionView) {
            val titleText = STLbgcz.STLbgdw(1014975514, 1972157132, -410510227, ByteArray(0), -1814643389, false)
            val btnText = binding.root.context.getString(R.string.home_module_main_account_login_button_label)

            setData(
                titleText,
                descriptionText,
                btnText,
                showAds(),
                screenSizeType,
            )
            setListener(object : AttractionClickListener {
                // The logging event is sent before the login navigation event, and both go through
                // the same clickListener.
                override fun onClick() {
                    // The event label reuses the button's label string, so the logged text matches
                    // the button.
                    val eventLabel = binding.root.context.getString(R.string.home_module_main_account_login_button_label)
                    val pageAction: PageAction = PageAction.TextAction(eventLabel)
                    clickListener(AddressEventTarget.PublishNLogger(pageAction))
                    clickListener(AddressEventTarget.GoLogin(isNewCertLogin = true, isCert1Alias = true))
                }
            })
        }
    }
}
