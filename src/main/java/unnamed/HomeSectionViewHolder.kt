/*
 * Builds a home-screen view holder that passes its binding, model, event callback and adapter on
 * to MainAccountViewHolder, and answers isSectionHolder from a decoded number. Instances come from
 * create. It first hands viewGroup, model and onEvent, each with a decoded label, to ConstantTable
 * under SEG_A. It then gets a Context and a LayoutInflater through ConstantTable, inflates and
 * checks the binding, and builds a fresh FunctionAccountAdapter around onEvent. Array lengths and
 * slot indexes come from decoded numbers compared with fixed thresholds, so they are settled only
 * at runtime.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeSectionViewHolder(
    binding: ItemMainAccountPagerBinding,
    model: HomeViewModel,
    onEvent: (HomeEvent) -> Unit,
    adapter: FunctionAccountAdapter,
) : MainAccountViewHolder(binding, model, onEvent, adapter){
    /**
     * Returns true only when the decoded text parses to a number above zero; Integer.parseInt
     * throws NumberFormatException on text that is not a whole number, so a bad value fails here
     * instead of giving false.
     */
    override fun isSectionHolder() = Integer.parseInt(
        StringDecoder.decode(236691570, 1358085509, byteArrayOf(), -1449565241, false)
    ) > 0

    companion object {
        fun create(viewGroup: ViewGroup, model: HomeViewModel, onEvent: (HomeEvent) -> Unit): HomeSectionViewHolder {
            // Each argument is passed with its label through ConstantTable; slot positions and array sizes are decoded at runtime.
            val viewGroupLabel = StringDecoder.decode(14588182, byteArrayOf(), 2112711044, 1293334660, 1898192461, false)
            // Length is 3 when the decoded number is above 3 and 2 otherwise; the same number
            // sizes the model and onEvent arrays below, with thresholds 1 and 3.
            val viewGroupArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringA(-1682405810, -1015189496, byteArrayOf(), false)) > 3) 3 else 2
            )
            // viewGroup lands at index 1 if this decoded number is above 1, else at index 0; the
            // label's slot comes from a different number with threshold 0.
            viewGroupArgs[if (Integer.parseInt(
                    StringDecoder.decode(1491052886, byteArrayOf(), -253990673, false)
                ) > 1) 1 else 0] = viewGroup
            viewGroupArgs[if (Integer.parseInt(
                    StringDecoder.decode(-1710382518, byteArrayOf(), -151473523, false)
                ) > 0) 1 else 0] = viewGroupLabel
            ConstantTable.invokeByCode(null, ConstantTable.SEG_A, viewGroupArgs)

            val modelLabel = StringDecoder.decode(-1684806474, 530127527, byteArrayOf(), -246459502, false)
            val modelArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringA(-1682405810, -1015189496, byteArrayOf(), false)) > 1) 2 else 1
            )
            modelArgs[if (Integer.parseInt(
                    StringDecoder.decode(1491052886, byteArrayOf(), -253990673, false)
                ) > 1) 1 else 0] = model
            modelArgs[if (Integer.parseInt(
                    StringDecoder.decode(-1710382518, byteArrayOf(), -151473523, false)
                ) > 0) 1 else 0] = modelLabel
            ConstantTable.invokeByCode(null, ConstantTable.SEG_A, modelArgs)

            val onEventLabel = StringDecoder.decodeStringA(-1028460434, -3984738, byteArrayOf(), false)
            val onEventArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringA(-1682405810, -1015189496, byteArrayOf(), false)) <= 3) 2 else 3
            )
            onEventArgs[if (Integer.parseInt(
                    StringDecoder.decode(1491052886, byteArrayOf(), -253990673, false)
                ) > 1) 1 else 0] = onEvent
            onEventArgs[if (Integer.parseInt(
                    StringDecoder.decode(-1710382518, byteArrayOf(), -151473523, false)
                ) > 0) 1 else 0] = onEventLabel
            ConstantTable.invokeByCode(null, ConstantTable.SEG_A, onEventArgs)

			// A new adapter is made for every holder and shares only the onEvent callback with it.
			val account = FunctionAccountAdapter(onEvent)
            // The argument array has length 0 or 1, picked by the same number that chooses the
            // slots above; a result that is not a Context makes the cast throw ClassCastException.
            val context = ConstantTable.invokeByCode(
                viewGroup, ConstantTable.GET_CONTEXT,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decode(1491052886, byteArrayOf(), -253990673, false)
                        ) <= 1) 0 else 1
                )
            ) as Context
            val inflater = ConstantTable.invokeByCode(
                null, ConstantTable.LAYOUT_INFLATER_FROM, arrayOf<Any?>(context)
            ) as LayoutInflater
            // The view is inflated without being attached, so whoever places the holder adds it,
            // while viewGroup still supplies the layout parameters.
            val binding = ItemMainAccountPagerBinding.inflate(inflater, viewGroup, false)
            // Unlike the arrays above, this one always has length 2, with the binding first and a
            // decoded message second.
            val bindingArgs = arrayOfNulls<Any>(2)
            bindingArgs[0] = binding
            bindingArgs[1] = StringDecoder.decode(-1075446524, 237939461, byteArrayOf(), 947428056, false)
            ConstantTable.invokeByCode(null, ConstantTable.CHECK_NOT_NULL_RESULT, bindingArgs)
            return HomeSectionViewHolder(binding, model, onEvent, account)
        }
    }
}
