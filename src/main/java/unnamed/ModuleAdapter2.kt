/*
 * Supplies a RecyclerView ListAdapter whose rows are ModuleState.Success2.Entry items. The shared
 * diffCallback passes each entry, paired with a StringDecoder result, to
 * ConstantTable.invokeByCode under decodedIntConstantA. It then decides equality by passing both
 * entries under decodedIntConstant065 and casting the result to Boolean. onCreateViewHolder gets a
 * Context from the parent and then a LayoutInflater through invokeByCode, inflates a
 * QuickLinkLabelBinding and wraps it in a ModuleViewHolder. onBindViewHolder casts the holder back
 * and binds the entry at the position along with moduleActions.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * The class is open so subclasses can replace holder creation. moduleActions is never called here;
 * it is handed unchanged to each ModuleViewHolder.bind call.
 */
open class ModuleAdapter2(val moduleActions: (ModuleAction) -> Unit) :
    ListAdapter<ModuleState.Success2.Entry, ScreenSizeViewHolder>(diffCallback) {
    companion object {
        /**
         * The callback lives in the companion, so every adapter instance, subclasses included,
         * shares one instance through the ListAdapter constructor. Both overrides run the same
         * three invokeByCode calls with the same codes.
         */
        val diffCallback: DiffUtil.ItemCallback<ModuleState.Success2.Entry> = object : DiffUtil.ItemCallback<ModuleState.Success2.Entry>() {
            override fun areItemsTheSame(
                oldItem: ModuleState.Success2.Entry,
                newItem: ModuleState.Success2.Entry,
            ): Boolean {
                // The results of the first two invokeByCode calls are discarded, so they matter
                // only through whatever the call does or throws. An exception there ends the diff.
                val sa = StringDecoder.decodeStringB(-798007578, byteArrayOf(), 1146504894, -1414364632, -1030847675, false)
                val decodedIntConstantA = ConstantTable.decodedIntConstantA
                // The array length is 3 when the decoded number exceeds 3 and 2 otherwise. The
                // entry and the string then go to slot 1 or 0 according to two further decoded
                // values. If both tests pick the same slot, the string write replaces the entry.
                val intItem = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-123), 966611524, 1682021862, false).toInt() > 3) 3 else 2)
                intItem[if (StringDecoder.decodeStringA(-2096003683, -596639394, byteArrayOf(-119), false).toInt() > 1) 1 else 0] = oldItem
                intItem[if (StringDecoder.decodeNumberB(291616476, 880647820, 557512085, -594410639, byteArrayOf(), false).toInt() > 0) 1 else 0] = sa
                ConstantTable.invokeByCode(null, decodedIntConstantA, intItem)
                val sb = StringDecoder.decodeStringC(-752275089, 300373761, -1486605313, byteArrayOf(), 1687221397, false)
                val decodedIntConstantA1 = ConstantTable.decodedIntConstantA
                // This length test reads the same decoded number with a threshold of 1, so the
                // array has 2 slots or 1.
                val intItem1 = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-123), 966611524, 1682021862, false).toInt() > 1) 2 else 1)
                intItem1[if (StringDecoder.decodeStringA(-2096003683, -596639394, byteArrayOf(-119), false).toInt() > 1) 1 else 0] = newItem
                intItem1[if (StringDecoder.decodeNumberB(291616476, 880647820, 557512085, -594410639, byteArrayOf(), false).toInt() > 0) 1 else 0] = sb
                ConstantTable.invokeByCode(null, decodedIntConstantA1, intItem1)
                // decodedIntConstant065 gets both entries and no receiver. A null or non-Boolean
                // result makes the cast on the return line throw.
                val decodedIntConstant065 = ConstantTable.decodedIntConstant065
                val intItem2 = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-123), 966611524, 1682021862, false).toInt() > 3) 3 else 2)
                intItem2[if (StringDecoder.decodeStringA(-2096003683, -596639394, byteArrayOf(-119), false).toInt() > 1) 1 else 0] = oldItem
                // The inverted test (<= 0 gives 0) picks the same index as the > 0 form used for
                // the string slot above.
                intItem2[if (StringDecoder.decodeNumberB(291616476, 880647820, 557512085, -594410639, byteArrayOf(), false).toInt() <= 0) 0 else 1] = newItem
                return ConstantTable.invokeByCode(null, decodedIntConstant065, intItem2) as Boolean
            }

            // Repeats areItemsTheSame step for step. DiffUtil consults it only for pairs that
            // method accepted, to decide whether the row is rebound.
            override fun areContentsTheSame(
                oldItem: ModuleState.Success2.Entry,
                newItem: ModuleState.Success2.Entry,
            ): Boolean {
                val sa = StringDecoder.decodeStringB(-798007578, byteArrayOf(), 1146504894, -1414364632, -1030847675, false)
                val decodedIntConstantA = ConstantTable.decodedIntConstantA
                // Unlike the first call in areItemsTheSame, this length uses the threshold of 1.
                val intItem = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-123), 966611524, 1682021862, false).toInt() > 1) 2 else 1)
                intItem[if (StringDecoder.decodeStringA(-2096003683, -596639394, byteArrayOf(-119), false).toInt() > 1) 1 else 0] = oldItem
                intItem[if (StringDecoder.decodeNumberB(291616476, 880647820, 557512085, -594410639, byteArrayOf(), false).toInt() > 0) 1 else 0] = sa
                ConstantTable.invokeByCode(null, decodedIntConstantA, intItem)

                val sb = StringDecoder.decodeStringC(-752275089, 300373761, -1486605313, byteArrayOf(), 1687221397, false)
                val decodedIntConstantA1 = ConstantTable.decodedIntConstantA
                val intItem1 = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-123), 966611524, 1682021862, false).toInt() > 1) 2 else 1)
                intItem1[if (StringDecoder.decodeStringA(-2096003683, -596639394, byteArrayOf(-119), false).toInt() > 1) 1 else 0] = newItem
                intItem1[if (StringDecoder.decodeNumberB(291616476, 880647820, 557512085, -594410639, byteArrayOf(), false).toInt() > 0) 1 else 0] = sb
                ConstantTable.invokeByCode(null, decodedIntConstantA1, intItem1)

                val decodedIntConstant065 = ConstantTable.decodedIntConstant065
                val intItem2 = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-123), 966611524, 1682021862, false).toInt() > 3) 3 else 2)
                intItem2[if (StringDecoder.decodeStringA(-2096003683, -596639394, byteArrayOf(-119), false).toInt() > 1) 1 else 0] = oldItem
                intItem2[if (StringDecoder.decodeNumberB(291616476, 880647820, 557512085, -594410639, byteArrayOf(), false).toInt() <= 0) 0 else 1] = newItem
                return ConstantTable.invokeByCode(null, decodedIntConstant065, intItem2) as Boolean
            }
        }
    }

    /**
     * The steps must run in this order: context from parent, inflater from context, then
     * inflation. Each step needs the previous result.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenSizeViewHolder {
        // The parent and a decoded string go through decodedIntConstantA before anything is
        // inflated. The result is ignored.
        val sd = StringDecoder.decodeStringD(byteArrayOf(), -927417637, -661584447, 2099637804, -907303951, false)
        val decodedIntConstantA = ConstantTable.decodedIntConstantA
        val intItem = arrayOfNulls<Any>(if (StringDecoder.decodeNumberC(1751903549, byteArrayOf(10), -1398698192, -1216351144, false).toInt() > 1) 2 else 1)
        intItem[if (StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1) 1 else 0] = parent
        intItem[if (StringDecoder.decodeNumberB(-154775023, 1821292480, -2027541017, 53870543, byteArrayOf(), false).toInt() > 0) 1 else 0] = sd
        ConstantTable.invokeByCode(null, decodedIntConstantA, intItem)
        val decodedIntConstantB = ConstantTable.decodedIntConstantB
        val intItem1 = arrayOfNulls<Any>(if (StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1) 1 else 0)
        // parent is the receiver here. The argument array of 1 or 0 slots stays empty, and a
        // non-Context result makes the cast throw.
        val context = ConstantTable.invokeByCode(parent, decodedIntConstantB, intItem1) as Context
        val decodedIntConstantC = ConstantTable.decodedIntConstantC
        val intItem2 = arrayOfNulls<Any>(if (StringDecoder.decodeNumberB(-154775023, 1821292480, -2027541017, 53870543, byteArrayOf(), false).toInt() > 0) 1 else 0)
        intItem2[if (StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1) 1 else 0] = context
        // The third argument is the binding's attachToParent flag, taken from a decoded number
        // greater than 1. RecyclerView adds holder views to itself.
        val binding = QuickLinkLabelBinding.inflate(ConstantTable.invokeByCode(null, decodedIntConstantC, intItem2) as LayoutInflater, parent, StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1)
        val se = StringDecoder.decodeStringE(-702512587, byteArrayOf(), 2100803335, false)
        val decodedIntConstantD = ConstantTable.decodedIntConstantD
        // The binding and another decoded string go through decodedIntConstantD. ModuleViewHolder
        // is returned under the declared type ScreenSizeViewHolder, so it must extend that type.
        val bindingArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberC(1751903549, byteArrayOf(10), -1398698192, -1216351144, false).toInt() <= 3) 2 else 3)
        bindingArgs[if (StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1) 1 else 0] = binding
        bindingArgs[if (StringDecoder.decodeNumberB(-154775023, 1821292480, -2027541017, 53870543, byteArrayOf(), false).toInt() <= 0) 0 else 1] = se
        ConstantTable.invokeByCode(null, decodedIntConstantD, bindingArgs)
        return ModuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScreenSizeViewHolder, position: Int) {
        // sf comes from decodeNumberB, not a string decoder. It is paired with the holder under
        // decodedIntConstantA.
        val sf = StringDecoder.decodeNumberB(-1412749261, 819251933, 530553827, 926627784, byteArrayOf(), false)
        val decodedIntConstantA = ConstantTable.decodedIntConstantA
        val holderArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberC(1751903549, byteArrayOf(10), -1398698192, -1216351144, false).toInt() > 3) 3 else 2)
        holderArgs[if (StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1) 1 else 0] = holder
        holderArgs[if (StringDecoder.decodeNumberB(-154775023, 1821292480, -2027541017, 53870543, byteArrayOf(), false).toInt() > 0) 1 else 0] = sf
        ConstantTable.invokeByCode(null, decodedIntConstantA, holderArgs)
        // This cast requires every holder this adapter receives to be a ModuleViewHolder. That
        // includes holders created by subclass overrides of onCreateViewHolder.
        val viewHolder = holder as ModuleViewHolder
        // getItem reads the list last submitted to the ListAdapter, so position must be below its
        // current size.
        val entryBind = getItem(position)
        val sg = StringDecoder.decodeStringF(-257793088, 1183693382, byteArrayOf(), -595409600, -370605838, false)
        val decodedIntConstantD = ConstantTable.decodedIntConstantD
        val itemArgs = arrayOfNulls<Any>(if (StringDecoder.decodeNumberC(1751903549, byteArrayOf(10), -1398698192, -1216351144, false).toInt() <= 3) 2 else 3)
        itemArgs[if (StringDecoder.decodeNumberA(byteArrayOf(-125), 12341542, 1227076162, false).toInt() > 1) 1 else 0] = entryBind
        itemArgs[if (StringDecoder.decodeNumberB(-154775023, 1821292480, -2027541017, 53870543, byteArrayOf(), false).toInt() <= 0) 0 else 1] = sg
        // The entry goes through decodedIntConstantD before binding. The cast on the next line
        // names the type getItem already returns.
        ConstantTable.invokeByCode(null, decodedIntConstantD, itemArgs)
        viewHolder.bind(entryBind as ModuleState.Success2.Entry, moduleActions)
    }
}
