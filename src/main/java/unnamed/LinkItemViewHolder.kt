/*
 * Binds one settings link row on the home tab. It fills the shared settings fields and wires two
 * click targets; each reports a click log and then asks the host to open a page. It also styles
 * the title and label text for the current screen size and text scale. Every event goes out
 * through the function passed to bind.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.uicomponent.R

class LinkItemViewHolder(
    val binding: ItemHomeSettingsBinding
) : ScreenSizeViewHolder(binding.root) {

    fun bind(item: SettingsLinkItem, function: (HomeSettingsEvent) -> Unit) {
        binding.bindSettingsItem(item)

        // The row and the label get separate handlers. A label tap sends ClickActionFive2 and an
        // external-web link, while a tap elsewhere on the row sends ClickActionFour and the root
        // link.
        binding.rootLayout.setOnClickListener { onRootClicked(function, it) }
        binding.label.setOnClickListener { onLinkClicked(function, it) }
        // Styling is reapplied on every bind, after the listeners are set.
        bindTexts()
    }

    companion object {
        // Sends the click log, then opens the external web page
        private fun onLinkClicked(function: (HomeSettingsEvent) -> Unit, it: View) {
            val clickLog = HomeSettingsEvent.SendClickLog(PageAction.ClickActionFive2)
            Utils.invokeByCode(function, Utils.INVOKE_FUNCTION, arrayOf<Any?>(clickLog))
            val obj = HomeSettingsEvent.OpenPage(
                BannerLink(
                    LinkType.EXTERNAL_WEB,
                    StringDecoder.decode(byteArrayOf(), 1273933853, 862101815, false)
                )
            )
            Utils.invokeByCode(function, Utils.INVOKE_FUNCTION, arrayOf<Any?>(obj))
        }

        // Sends the click log, then opens the linked page
        private fun onRootClicked(function: (HomeSettingsEvent) -> Unit, it: View) {
            val clickLog = HomeSettingsEvent.SendClickLog(PageAction.ClickActionFour)
            Utils.invokeByCode(function, Utils.INVOKE_FUNCTION, arrayOf<Any?>(clickLog))
            val obj = HomeSettingsEvent.OpenPage(
                BannerLink(
                    data = StringDecoder.decodeExtended(
                        byteArrayOf(),
                        -257851727,
                        -1237814874,
                        -626631572,
                        1921607018,
                        false
                    )
                )
            )
            Utils.invokeByCode(function, Utils.INVOKE_FUNCTION, arrayOf<Any?>(obj))
        }
    }

    private fun bindTexts() {
        val title = binding.title
        val context = Utils.invokeByCode(
            binding.root,
            Utils.GET_CONTEXT,
            arrayOfNulls<Any>(0)
        ) as Context
        // Title and label share the gray text color but use different style resources. Both take
        // the context from the binding root and scale by the holder's textScale() and
        // screenSizeType.
        TextStyler.applyAppearanceWithColor(
            title,
            context,
            R.style.Hana1QText_B_17_M,
            textScale(),
            screenSizeType,
            R.color.text_t_gray_600
        )
        val label = binding.label
        val context2 = Utils.invokeByCode(
            binding.root,
            Utils.GET_CONTEXT,
            arrayOfNulls<Any>(0)
        ) as Context
        TextStyler.applyAppearanceWithColor(
            label,
            context2,
            R.style.Hana1QText_B_15_M,
            textScale(),
            screenSizeType,
            R.color.text_t_gray_600
        )
    }
}
