/*
 * Binds a financial-service item to its list view. bind passes the item and callback to
 * ConstantTable.invokeByCode under ITEM_CODE. It then installs a click listener that emits a
 * logging event and an open-page event, sets binding.item and an accessibility description, and
 * styles the two text views last. Styling depends on getScreenSizeType and on useAlternateStyle,
 * which subclasses override to switch the text appearance.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.uicomponent.R

open class AmountViewHolder(
    val binding: ItemFinancialServicesBinding
) : ScreenSizeViewHolder(binding.root) {

    /**
     * Each text view gets the same three steps. First the view and a decoded string go to
     * APPLY_CODE, then the root's Context, fetched via CONTEXT_CODE, goes there with another
     * decoded string. Finally a style and color are applied. Only the resources differ: the
     * subtitle uses B_17_SB with gray_black, the title B_15_M with gray_600.
     */
    private fun applyTextStyles() {
        with(binding.subtitleView) {
            arrayOf<Any>(this, StringDecoder.decode(1348513784, -643974987, byteArrayOf(), -520241117, false))
                .let { ConstantTable.invokeByCode(null, ConstantTable.APPLY_CODE, it) }

            val context = ConstantTable.invokeByCode(binding.root, ConstantTable.CONTEXT_CODE, arrayOf()) as Context
            arrayOf<Any>(context, StringDecoder.decodeText(1547866697, 920061603, 870178456, byteArrayOf(), 938530375, false))
                .let { ConstantTable.invokeByCode(null, ConstantTable.APPLY_CODE, it) }
            AppearanceApplier.applyAppearanceWithColor(
                this,
                context,
                R.style.Hana1QText_B_17_SB,
                useAlternateStyle(),
                getScreenSizeType(),
                R.color.text_t_gray_black
            )
        }
        with(binding.titleView) {
            arrayOf<Any>(this, StringDecoder.decodeValue(392282901, -232330828, 1474663846, byteArrayOf(), false))
                .let { ConstantTable.invokeByCode(null, ConstantTable.APPLY_CODE, it) }
            val context = ConstantTable.invokeByCode(binding.root, ConstantTable.CONTEXT_CODE, arrayOf()) as Context
            arrayOf<Any>(
                context,
                StringDecoder.decodeText(1547866697, 920061603, 870178456, byteArrayOf(), 938530375, false)
            ).let { ConstantTable.invokeByCode(null, ConstantTable.APPLY_CODE, it) }
            AppearanceApplier.applyAppearanceWithColor(
                this,
                context,
                R.style.Hana1QText_B_15_M,
                useAlternateStyle(),
                getScreenSizeType(),
                R.color.text_t_gray_600
            )

        }
    }

    fun bind(
        item: AddressAction.Success2.FinancialServiceItem,
        onEvent: (AddressEvent) -> Unit
    ) {
        ConstantTable.invokeByCode(null, ConstantTable.ITEM_CODE, arrayOf<Any?>(item, StringDecoder.decodeLabel(-1622498288, byteArrayOf(), -1170598884, 161279468, false)))

        ConstantTable.invokeByCode(
            null,
            ConstantTable.ITEM_CODE,
            arrayOf<Any?>(onEvent, StringDecoder.decodeText(-1613483522, -1550008113, -1591230881, byteArrayOf(), -1368667786, false))
        )

        // A click logs the page key built from title and description, then opens the item's banner
        binding.root.setOnClickListener {
            // The context is looked up at click time through CONTEXT_CODE, not captured when bind
            // runs.
            val context = ConstantTable.invokeByCode(binding.root, ConstantTable.CONTEXT_CODE, arrayOf()) as Context

            ConstantTable.invokeByCode(null, ConstantTable.APPLY_CODE, arrayOf<Any?>(context, StringDecoder.decodeText(1547866697, 920061603, 870178456, byteArrayOf(), 938530375, false)))

            val titleText = resolveString(item.title, context)
            val descText = item.descText
            val descContext = ConstantTable.invokeByCode(binding.root, ConstantTable.CONTEXT_CODE, arrayOf()) as Context

            ConstantTable.invokeByCode(null, ConstantTable.APPLY_CODE, arrayOf<Any?>(descContext, StringDecoder.decodeText(1547866697, 920061603, 870178456, byteArrayOf(), 938530375, false)))

            // The key joins the resolved title and description with an underscore. For example,
            // "Loans" and "Low rate" give "Loans_Low rate".
            val contentKey = titleText + "_" + resolveString(descText, descContext)

            // The logging event is emitted before the open-page event, so the log comes ahead of
            // the navigation for each click.
            onEvent(AddressEvent.PublishNLogger(PageAction.Page(contentKey = contentKey)))
            onEvent(AddressEvent.OpenPage(item.banner))
        }
        binding.item = item
        // The spoken description is the title and description joined by one space, resolved with
        // binding.root.context directly.
        binding.rootLayout.contentDescription =
            "${resolveString(item.title, binding.root.context)} ${resolveString(item.descText, binding.root.context)}"
        // Styling runs on every bind call, after the item and description are set.
        applyTextStyles()
    }
}
