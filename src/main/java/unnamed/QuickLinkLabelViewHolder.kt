/*
 * Binds one entry to a confirm button. It first passes the item, the callback and the button, each
 * paired with a decoded tag, to ConstantTable checks. It then sets the button text, installs a
 * click listener and applies a text appearance whose reversed flag comes from isReversed(). A
 * click resolves the view's context and turns the entry text into a label. It then sends onEvent
 * two events in order: a PublishNLogger event carrying that label, then an OpenPageWithData event
 * for item.targetScreenId with a JSON payload built from payloadA and payloadB.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dalridex.oqf.uicomponent.R
import org.json.JSONObject

/**
 * The class is open so that a subclass can override isReversed, which only changes the flag handed
 * to applyAppearanceWithColor.
 */
open class QuickLinkLabelViewHolder(
    val binding: QuickLinkLabelBinding
) : ScreenSizeViewHolder(binding.root) {

    /**
     * All checks run before the text and listener are set. Rebinding the same holder replaces the
     * previous listener, because setOnClickListener keeps only one listener per view.
     */
    fun bind(
        item: ModuleState.Success2.Entry,
        onEvent: (ClickEvent) -> Unit
    ) {
        // argument array sizes and slots are computed at run time from decoded values
        val itemTag = StringDecoder.decodeStringE(934661703, byteArrayOf(), 275489419, 831880575, -1072564035, false)
        // The array size and both slot indices come from comparing StringDecoder results with
        // thresholds. If both index expressions give the same slot, the tag overwrites the item.
        // For example, with values 2 and 0, the item goes to slot 1 and the tag to slot 0.
        val itemArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringBytesFirst(byteArrayOf(73), -546256660, 1399769685, 714748929, false).toInt() <= 3) 2 else 3
        )
        itemArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = item
        itemArgs[if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() > 0) 1 else 0] = itemTag
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, itemArgs)

        val onEventTag = StringDecoder.decodeStringH(180525762, -2110741152, byteArrayOf(), -1622620711, -2131008497, false)
        // `x > 1 ? 2 : 1` here and `x <= 1 ? 1 : 2` below give the same size for every x, so the
        // two forms can be read as one rule.
        val onEventArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringBytesFirst(byteArrayOf(73), -546256660, 1399769685, 714748929, false).toInt() > 1) 2 else 1
        )
        onEventArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = onEvent
        onEventArgs[if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() > 0) 1 else 0] = onEventTag
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_PARAMETER, onEventArgs)

        val button = binding.confirmButton
        val buttonTag = StringDecoder.decodeStringE(864853991, byteArrayOf(), 887764276, 1964482470, -1281712595, false)
        val buttonArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringBytesFirst(byteArrayOf(73), -546256660, 1399769685, 714748929, false).toInt() <= 1) 1 else 2
        )
        buttonArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = button
        // `<= 0 ? 0 : 1` picks the same slot as the `> 0 ? 1 : 0` form used elsewhere.
        buttonArgs[if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() <= 0) 0 else 1] = buttonTag
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, buttonArgs)

        TextStyleApplier.applyText(button, item.text)

        // The lambda captures this bind call's onEvent and item, so a click always reports the
        // entry most recently bound.
        binding.confirmButton.setOnClickListener { view ->
            handleClick(onEvent, item, view)
        }

        applyButtonStyle()
    }

    /**
     * Repeats the button check, then resolves a Context from binding.root through
     * ConstantTable.GET_CONTEXT before styling.
     */
    private fun applyButtonStyle() {
        val button = binding.confirmButton
        val buttonTag = StringDecoder.decodeStringE(864853991, byteArrayOf(), 887764276, 1964482470, -1281712595, false)
        val buttonArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringBytesFirst(byteArrayOf(73), -546256660, 1399769685, 714748929, false).toInt() <= 3) 2 else 3
        )
        buttonArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = button
        buttonArgs[if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() > 0) 1 else 0] = buttonTag
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, buttonArgs)

        // The argument array holds either zero or one slot, depending on the same decoded
        // comparison used for slot indices. The call fails if the result is null or not a Context.
        val context = ConstantTable.invokeByCode(
            binding.root,
            ConstantTable.GET_CONTEXT,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0
            )
        ) as Context

        val contextTag = StringDecoder.decodeStringE(1854381246, byteArrayOf(), -814079513, 114737549, -1293442099, false)
        val contextArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringBytesFirst(byteArrayOf(73), -546256660, 1399769685, 714748929, false).toInt() <= 1) 1 else 2
        )
        contextArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = context
        contextArgs[if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() <= 0) 0 else 1] = contextTag
        ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, contextArgs)

        // The style and colour resource ids are fixed. Only isReversed() and screenSizeType vary
        // between holders.
        TextStyleApplier.applyAppearanceWithColor(
            button,
            context,
            R.style.Hana1QText_B_15_M,
            isReversed(),
            screenSizeType,
            R.color.text_t_gray_black
        )
    }

    companion object {
        /**
         * Lives in the companion, so it uses no holder state. It takes its Context from the
         * clicked view rather than from the binding.
         */
        private fun handleClick(
            onEvent: (ClickEvent) -> Unit,
            item: ModuleState.Success2.Entry,
            view: View
        ) {
            val text = item.text
            val context = ConstantTable.invokeByCode(
                view,
                ConstantTable.GET_CONTEXT,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0
                )
            ) as Context

            val contextTag = StringDecoder.decodeStringE(1854381246, byteArrayOf(), -814079513, 114737549, -1293442099, false)
            val contextArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringBytesFirst(byteArrayOf(73), -546256660, 1399769685, 714748929, false).toInt() > 1) 2 else 1
            )
            contextArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = context
            contextArgs[if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() > 0) 1 else 0] = contextTag
            ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, contextArgs)

            // The resolved text becomes the label inside the logging event.
            val clickLog = TextResolver.resolveText(text, context)

            // The log event is sent through ConstantTable.INVOKE_FUNCTION with onEvent as the
            // receiver, and it goes out before the open-page event.
            val logEvent = ClickEvent.PublishNLogger(PageAction.LabelAction(clickLog))
            val logEventArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() > 0) 1 else 0
            )
            logEventArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() > 1) 1 else 0] = logEvent
            ConstantTable.invokeByCode(onEvent, ConstantTable.INVOKE_FUNCTION, logEventArgs)

            // item.targetScreenId is both the event's first argument and the key argument to
            // putJson on the outer object. The inner object receives payloadA and payloadB via
            // putField under two StringDecoder keys.
            val openEvent = ClickEvent.OpenPageWithData(
                item.targetScreenId,
                JSONObject().apply {
                    putJson(
                        item.targetScreenId,
                        JSONObject().apply {
                            putField(StringDecoder.decodeStringG(1410876549, byteArrayOf(), 1550028151, 405509481, false), item.payloadA)
                            putField(StringDecoder.decodeStringA(1821464487, 739529956, byteArrayOf(), false), item.payloadB)
                        }
                    )
                }
            )
            val openEventArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringE(-710412278, byteArrayOf(), 1976526223, -2066988392, 1470251096, false).toInt() > 0) 1 else 0
            )
            // `<= 1 ? 0 : 1` selects the same slot as the `> 1 ? 1 : 0` form used for the log
            // event.
            openEventArgs[if (StringDecoder.decodeStringBytesFourth(510015265, 465877365, -359398063, byteArrayOf(53), -551087886, false).toInt() <= 1) 0 else 1] = openEvent
            ConstantTable.invokeByCode(onEvent, ConstantTable.INVOKE_FUNCTION, openEventArgs)
        }
    }
}
