/*
 * Defines a holder built on FinancialServiceViewHolder, plus a factory that prepares its inputs.
 * create sends group, model and function, each with a decoded tag, through
 * ConstantTable.invokeByCode. It then makes a ModuleListAdapter from function and gets a Context
 * from group, then a LayoutInflater from that Context, through further invokeByCode calls. It
 * inflates the binding, passes it through one more call, and only then constructs the holder.
 * isEnabled is worked out from a decoded value each time it is called.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class FinancialServiceHolder(
    binding: FinancialServiceBinding,
    model: HomeViewModel,
    function: (HomeAction) -> Unit,
    adapter: ModuleListAdapter
) : FinancialServiceViewHolder(binding, model, function, adapter) {
    /**
     * Returns true only when the decoded text parses to an integer above zero; toInt throws
     * NumberFormatException if the text is not a decimal integer.
     */
    override fun isEnabled(): Boolean {
        return StringDecoder.decodeStringI(32536295, 1803770521, byteArrayOf(59), -376202985, 556795587, false).toInt() > 0
    }

    companion object Factory2 {
        fun create(
            group: ViewGroup,
            model: HomeViewModel,
            function: (HomeAction) -> Unit
        ): FinancialServiceHolder {
            // Each argument is passed with its tag to ConstantTable before the holder is built
            val tagGroup = StringDecoder.decodeStringE(1493973863, byteArrayOf(), 1391450221, -199977853, false)
            val codeGroup = ConstantTable.constantCheckNotNull
            // The array length and both slot indices come from decoded values; for example, if
            // decodeStringJ gives 2, decodeStringK gives 0 and decodeStringG gives 1, the array is
            // [group, tag].
            val argsGroup: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeStringJ(427146974, -453243195, -434935355, 2073943019, byteArrayOf(), false).toInt() > 1) 2 else 1)
            argsGroup[if (StringDecoder.decodeStringK(byteArrayOf(33), -138175556, 881613349, false).toInt() > 1) 1 else 0] = group
            argsGroup[if (StringDecoder.decodeStringG(byteArrayOf(), 91490217, 1729422638, -540477868, -422168270, false).toInt() > 0) 1 else 0] = tagGroup
            ConstantTable.invokeByCode(null, codeGroup, argsGroup)
            val tagModel = StringDecoder.decodeStringH(600745946, byteArrayOf(), 438964948, 1286010849, -1145610807, false)
            val codeModel = ConstantTable.constantCheckNotNull
            val argsModel: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeStringJ(427146974, -453243195, -434935355, 2073943019, byteArrayOf(), false).toInt() > 1) 2 else 1)
            argsModel[if (StringDecoder.decodeStringK(byteArrayOf(33), -138175556, 881613349, false).toInt() > 1) 1 else 0] = model
            argsModel[if (StringDecoder.decodeStringG(byteArrayOf(), 91490217, 1729422638, -540477868, -422168270, false).toInt() > 0) 1 else 0] = tagModel
            ConstantTable.invokeByCode(null, codeModel, argsModel)
            val tagFunction = StringDecoder.decodeStringF(-1792071662, -595836620, 1417502536, byteArrayOf(), false)
            val codeFunction = ConstantTable.constantCheckNotNull
            val argsFunction: Array<Any?> = arrayOfNulls(if (StringDecoder.decodeStringJ(427146974, -453243195, -434935355, 2073943019, byteArrayOf(), false).toInt() > 1) 2 else 1)
            argsFunction[if (StringDecoder.decodeStringK(byteArrayOf(33), -138175556, 881613349, false).toInt() > 1) 1 else 0] = function
            argsFunction[if (StringDecoder.decodeStringG(byteArrayOf(), 91490217, 1729422638, -540477868, -422168270, false).toInt() > 0) 1 else 0] = tagFunction
            ConstantTable.invokeByCode(null, codeFunction, argsFunction)
            val adapter = ModuleListAdapter(function)
            val codeContext = ConstantTable.constantGetContext
            // countContext sets the length of the argument array for the Context lookup: 0 when
            // decodeStringK yields 1 or less, otherwise 1.
            val countContext = if (StringDecoder.decodeStringK(byteArrayOf(33), -138175556, 881613349, false).toInt() <= 1) 0 else 1
            // Unlike the earlier arrays, this one has a fixed layout, with the binding in slot 0
            // and a decoded tag in slot 1.
            val argsBinding: Array<Any?> = arrayOfNulls(2)
            // The result is cast to Context, so a value of any other type ends create with a
            // ClassCastException.
            val argsInflater = arrayOf(ConstantTable.invokeByCode(group, codeContext, arrayOfNulls<Any>(countContext)) as Context)
            // Passing false leaves attaching the inflated view to group to the caller.
            val binding = FinancialServiceBinding.inflate(ConstantTable.invokeByCode(null, ConstantTable.constantInflaterFrom, argsInflater) as LayoutInflater, group, false)
            argsBinding[0] = binding
            argsBinding[1] = StringDecoder.decodeStringG(byteArrayOf(), 722149306, -36697559, -2131472286, 1359989602, false)
            ConstantTable.invokeByCode(null, ConstantTable.constantCheckExpression, argsBinding)
            return FinancialServiceHolder(binding, model, function, adapter)
        }
    }
}
