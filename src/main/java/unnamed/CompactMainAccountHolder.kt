/*
 * Binds a card view holder that shows a fixed notice. The description is built from two string
 * resources joined by a line feed, and the card also gets a decoded account name, the OK-button
 * label and the holder's screen-size info. Its action sends a page-opening request to the caller's
 * callback. Most calls go through ConstantTable.invokeByCode or DispatchTable.dispatchByCode with
 * an operation code, so each array built just before such a call is that call's argument list.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.R

open class CompactMainAccountHolder(
    val binding: CompactMainAccountOpenBankingBinding
) : ScreenSizeViewHolder(binding.root) {

    fun bind(
        openMenuV7: (AddressEventRequest) -> Unit
    ) {
        // openMenuV7 and a decoded string go to paramCheckCode before anything else. The array
        // size and each slot come from comparing a parsed decoded number, and Integer.parseInt
        // throws NumberFormatException if that text is not numeric.
        val s = StringDecoder.decodeBytesSecondOf3(-551712019, byteArrayOf(), -701854747, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFourthOf5(270448089, -829863621, 275991889, byteArrayOf(-122), -1493086737, false)) > 1) 2 else 1)
        os[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(-109), 122088985, -310474329, false)) > 1) 1 else 0] = openMenuV7
        os[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(92), 48316636, 1628164866, false)) > 0) 1 else 0] = s
        ConstantTable.invokeByCode(null, ConstantTable.paramCheckCode, os)

        // The Context is looked up from binding.root through getContextCode, not read directly,
        // and the same lookup is repeated for the second paragraph.
        val context = ConstantTable.invokeByCode(binding.root, ConstantTable.getContextCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(-109), 122088985, -310474329, false)) > 1) 1 else 0)) as Context
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(92), 48316636, 1628164866, false)) > 0) 1 else 0)
        os1[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(-109), 122088985, -310474329, false)) > 1) 1 else 0] = R.string.home_module_main_account_required_open_banking_desc1
        // The context and resource id go through decodedIntConst195, and the result is cast to
        // String; a result of any other type throws ClassCastException here.
        val s1 = DispatchTable.dispatchByCode(context, DispatchTable.decodedIntConst195, os1) as String
        val context1 = ConstantTable.invokeByCode(binding.root, ConstantTable.getContextCode,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(-109), 122088985, -310474329, false)) > 1) 1 else 0)) as Context
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(92), 48316636, 1628164866, false)) > 0) 1 else 0)
        os2[if (Integer.parseInt(StringDecoder.decodeBytesFirstOf3(byteArrayOf(-109), 122088985, -310474329, false)) <= 1) 0 else 1] = R.string.home_module_main_account_required_open_banking_desc2
        // The two paragraphs are joined with a single line feed, so "A" and "B" give "A\nB" with
        // no trailing newline.
        val description = s1 + "\n" + (DispatchTable.dispatchByCode(context1, DispatchTable.decodedIntConst195, os2) as String)

        // Unlike the description, the account name is a decoded string, while the button label is
        // read from resources directly.
        val accountName = StringDecoder.decodeBytesSecondOf3(-2119156700, byteArrayOf(), -890884866, false)
        val buttonName = binding.root.context.getString(R.string.ok_button)
        // Screen-size info and type come from the ScreenSizeViewHolder getters at bind time.
        binding.attractionView.setData(
            accountName,
            description,
            buttonName,
            getScreenSizeInfo(),
            getScreenSizeType()
        )
        binding.attractionView.setListener(object : ActionListener {
            override fun onAction() {
                // On each action a new OpenPage request is built, with a decoded string as its
                // BannerLink address.
                val openPage = AddressEventRequest.OpenPage(
                    bannerLink = BannerLink(
                        address = StringDecoder.decodeBytesFirstOf4(byteArrayOf(), 1199326886, -47065565, 365517107, false)
                    )
                )
                val os3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecondOf3(286583983, byteArrayOf(37), -1118324721, false)) > 0) 1 else 0)
                os3[if (Integer.parseInt(StringDecoder.decodeBytesLastOf4(1531250234, 2106727038, -1993076580, byteArrayOf(-80), false)) > 1) 1 else 0] = openPage
                // openMenuV7 is the receiver, and the request is its single argument through
                // invokeFunctionCode.
                ConstantTable.invokeByCode(openMenuV7, ConstantTable.invokeFunctionCode, os3)
                return Unit
            }
        })
        return Unit
    }
}
