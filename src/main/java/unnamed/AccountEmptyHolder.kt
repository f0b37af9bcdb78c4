/*
 * Fills the empty-account attraction view and turns its click into page events. bind first passes
 * onEvent and a decoded label to ConstantTable.invokeByCode under registerCallbackCode. It then
 * builds two description lines and a badge text, and hands them to attractionView.setData together
 * with the button label, getScreenSize and getScreenSizeType. Each call through ConstantTable or
 * ResourceDispatcher takes an Object array whose length and filled slot come from decoded strings
 * parsed with toInt. A decoded value that is not a number throws NumberFormatException during
 * binding or during a click.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.R

open class AccountEmptyHolder(
    val binding: MainAccountNotHeldBinding
) : ScreenSizeViewHolder(binding.root) {

    fun bind(onEvent: (PageEvent) -> Unit) {
        val callbackLabel = StringDecoder.decodeStringE(1391519348, -2064446037, byteArrayOf(), -1351794038, -1769045755, false)
        // Array sizes and slots are chosen through decoded numeric strings
        val callbackArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesFourKeys(byteArrayOf(), -1657008528, 741204702, 159063722, -168995948, false).toInt() > 1) 2 else 1
        )
        // Slot 1 is used only when this decode parses above 1, and it exists only if the size
        // decode above also exceeded 1. For example, with length 2 and this decode at 2, onEvent
        // lands at index 1.
        callbackArgs[if (StringDecoder.decodeKeyBytesThreeKeys(-610635586, byteArrayOf(), 1015458561, 346610880, 1381718021, false).toInt() > 1) 1 else 0] = onEvent
        // When the array holds two entries, this decode must pick the other slot from the line
        // above, or callbackLabel replaces onEvent in the array.
        callbackArgs[if (StringDecoder.decodeKeyBytesKey(1536708745, byteArrayOf(62), 1282706900, false).toInt() > 0) 1 else 0] = callbackLabel
        ConstantTable.invokeByCode(null, ConstantTable.registerCallbackCode, callbackArgs)

        // The Context comes from invokeByCode on binding.root under viewContextCode. The cast
        // throws ClassCastException if anything else comes back, and the empty args array has
        // length 1 only when the decode exceeds 1.
        val desc1Context = ConstantTable.invokeByCode(
            binding.root,
            ConstantTable.viewContextCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesThreeKeys(-610635586, byteArrayOf(), 1015458561, 346610880, 1381718021, false).toInt() > 1) 1 else 0)
        ) as Context
        // The length is 1 only when the decode exceeds 0. The next line writes index 0 unless the
        // other decode exceeds 1, so the resource id fits only with length 1 and slot 0.
        val desc1Args = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyBytesKey(1536708745, byteArrayOf(62), 1282706900, false).toInt() > 0) 1 else 0
        )
        desc1Args[if (StringDecoder.decodeKeyBytesThreeKeys(-610635586, byteArrayOf(), 1015458561, 346610880, 1381718021, false).toInt() > 1) 1 else 0] =
            R.string.home_module_main_account_empty_account_desc1
        // The args array carrying the string resource id goes to dispatchByCode with
        // decodedIntConst195, and the result is cast to String.
        val desc1 = ResourceDispatcher.dispatchByCode(desc1Context, ResourceDispatcher.decodedIntConst195, desc1Args) as String

        val desc2Context = ConstantTable.invokeByCode(
            binding.root,
            ConstantTable.viewContextCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesThreeKeys(-610635586, byteArrayOf(), 1015458561, 346610880, 1381718021, false).toInt() > 1) 1 else 0)
        ) as Context
        val desc2Args = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyBytesKey(1536708745, byteArrayOf(62), 1282706900, false).toInt() > 0) 1 else 0
        )
        desc2Args[if (StringDecoder.decodeKeyBytesThreeKeys(-610635586, byteArrayOf(), 1015458561, 346610880, 1381718021, false).toInt() <= 1) 0 else 1] =
            R.string.home_module_main_account_empty_account_desc2
        // desc1 comes first, separated from the second line by a single newline.
        val desc = "$desc1\n" + (ResourceDispatcher.dispatchByCode(desc2Context, ResourceDispatcher.decodedIntConst195, desc2Args) as String)

        val badgeText = StringDecoder.decodeThreeKeysBytes(185589669, -636099656, 1329368627, ByteArray(0), false)

        // This button label is read with getString directly, while the click handler reads the
        // same resource again through ResourceDispatcher.
        binding.attractionView.setData(
            desc,
            badgeText,
            binding.root.context.getString(R.string.home_module_main_account_empty_account_button_label),
            getScreenSize(),
            getScreenSizeType()
        )

        binding.attractionView.setListener(object : AttractionListener {
            override fun onAttractionClick() {
                // The Context is fetched again on each click instead of being kept from bind.
                val context = ConstantTable.invokeByCode(
                    binding.root,
                    ConstantTable.viewContextCode,
                    arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourKeys(byteArrayOf(51), 1331987961, -1678504457, 1402961428, -1426010727, false).toInt() > 1) 1 else 0)
                ) as Context
                val labelArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringE(2055874012, -523305244, byteArrayOf(), 1221961935, 410229242, false).toInt() > 0) 1 else 0
                )
                labelArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(51), 1331987961, -1678504457, 1402961428, -1426010727, false).toInt() > 1) 1 else 0] =
                    R.string.home_module_main_account_empty_account_button_label
                val ctaText = ResourceDispatcher.dispatchByCode(context, ResourceDispatcher.decodedIntConst195, labelArgs) as String

                val ctaTextLabel = StringDecoder.decodeStringE(-2135310579, 1333751353, byteArrayOf(), 409144089, -1447391660, false)
                val checkArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeKeyBytesTwoKeys(962327514, byteArrayOf(-29), -1984624928, -715624256, false).toInt() > 1) 2 else 1
                )
                checkArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(51), 1331987961, -1678504457, 1402961428, -1426010727, false).toInt() > 1) 1 else 0] = ctaText
                checkArgs[if (StringDecoder.decodeStringE(2055874012, -523305244, byteArrayOf(), 1221961935, 410229242, false).toInt() > 0) 1 else 0] = ctaTextLabel
                // ctaText and its decoded label go out under loggingPropCode before any event
                // reaches onEvent.
                ConstantTable.invokeByCode(null, ConstantTable.loggingPropCode, checkArgs)

                // The tap action carries the label text read at click time.
                val pageAction: PageAction = PageAction.TextTapAction(ctaText)
                val publishEvent = PageEvent.PublishNLogger(pageAction)
                val publishArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringE(2055874012, -523305244, byteArrayOf(), 1221961935, 410229242, false).toInt() > 0) 1 else 0
                )
                publishArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(51), 1331987961, -1678504457, 1402961428, -1426010727, false).toInt() > 1) 1 else 0] = publishEvent
                // onEvent is the receiver of invokeByCode with invokeFunctionCode, so the publish
                // event reaches the lambda through that table.
                ConstantTable.invokeByCode(onEvent, ConstantTable.invokeFunctionCode, publishArgs)

                val linkUrl = StringDecoder.decodeStringA(694793527, 1381950291, byteArrayOf(), false)
                // This array has a fixed length of 1 with the event at index 0. It is sent only
                // after the publish event.
                val openArgs = arrayOf<Any?>(PageEvent.OpenPage(BannerLink(linkUrl = linkUrl)))
                ConstantTable.invokeByCode(onEvent, ConstantTable.invokeFunctionCode, openArgs)
            }
        })
    }
}
