/*
 * Builds ModuleLabelViewHolder rows on top of ModuleAdapter2. Holder creation repeats the parent's
 * sequence of invokeByCode calls with its own decoded inputs and inflates the same
 * QuickLinkLabelBinding. Diffing and binding are inherited unchanged. createRecyclerViewHolder
 * exposes creation through the base RecyclerView.ViewHolder type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * moduleActions goes only to the superclass, which passes it to each bind.
 */
class SimpleModuleAdapter(moduleActions: (ModuleAction) -> Unit) :
    ModuleAdapter2(moduleActions) {

    /**
     * viewType passes through and the override below ignores it, so every row gets the same holder
     * kind.
     */
    fun createRecyclerViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(parent, viewType)
    }


    /**
     * Only the holder class differs from the parent. The inherited onBindViewHolder casts each
     * holder to ModuleViewHolder, so ModuleLabelViewHolder must pass that cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenSizeViewHolder {
        val sh = StringDecoder.decodeStringH(1829467617, 1307462609, byteArrayOf(), -2102875274, false)
        val decodedIntConstantA = ConstantTable.decodedIntConstantA
        // Array lengths and slots follow the base pattern of 3-or-2 and 1-or-0 chosen by
        // thresholds, but read other decoded values.
        val parentArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberC(1588030014, byteArrayOf(-115), -1144032378, 60975855, false).toInt() > 3) 3 else 2)
        parentArgs[if (StringDecoder.decodeStringH(1014396610, 566384098, byteArrayOf(127), 781695033, false).toInt() > 1) 1 else 0] = parent
        parentArgs[if (StringDecoder.decodeStringB(1536403778, byteArrayOf(), 1105774631, -1889205034, -722557924, false).toInt() > 0) 1 else 0] = sh
        ConstantTable.invokeByCode(null, decodedIntConstantA, parentArgs)
        val decodedIntConstantB = ConstantTable.decodedIntConstantB
        val contextArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringH(1014396610, 566384098, byteArrayOf(127), 781695033, false).toInt() > 1) 1 else 0)
        // With parent as receiver and decodedIntConstantB, the result must be a Context or the
        // cast throws.
        val context = ConstantTable.invokeByCode(parent, decodedIntConstantB, contextArgs) as Context
        val decodedIntConstantC = ConstantTable.decodedIntConstantC
        val inflaterArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringB(1536403778, byteArrayOf(), 1105774631, -1889205034, -722557924, false).toInt() > 0) 1 else 0)
        inflaterArgs[if (StringDecoder.decodeStringH(1014396610, 566384098, byteArrayOf(127), 781695033, false).toInt() > 1) 1 else 0] = context
        // The attach flag is true only when this decoded number exceeds 1. RecyclerView attaches
        // holder views itself.
        val binding = QuickLinkLabelBinding.inflate(ConstantTable.invokeByCode(null, decodedIntConstantC, inflaterArgs) as LayoutInflater, parent, StringDecoder.decodeStringH(1014396610, 566384098, byteArrayOf(127), 781695033, false).toInt() > 1)
        val sj = StringDecoder.decodeStringB(-1778545462, byteArrayOf(), -1612788579, 1792556596, 309376416, false)
        val decodedIntConstantD = ConstantTable.decodedIntConstantD
        val bindingArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberC(1588030014, byteArrayOf(-115), -1144032378, 60975855, false).toInt() <= 3) 2 else 3)
        bindingArgs[if (StringDecoder.decodeStringH(1014396610, 566384098, byteArrayOf(127), 781695033, false).toInt() > 1) 1 else 0] = binding
        bindingArgs[if (StringDecoder.decodeStringB(1536403778, byteArrayOf(), 1105774631, -1889205034, -722557924, false).toInt() <= 0) 0 else 1] = sj
        // The binding and a decoded string pass through decodedIntConstantD before wrapping. The
        // result is ignored.
        ConstantTable.invokeByCode(null, decodedIntConstantD, bindingArgs)
        return ModuleLabelViewHolder(binding)
    }

}
