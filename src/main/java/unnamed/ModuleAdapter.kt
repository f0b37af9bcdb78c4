/*
 * Shows InsightBoxItem rows in a RecyclerView. It creates an IssuableVcViewHolder from an inflated
 * CompactFixHolderItemBinding and binds each item with the moduleActions callback given at
 * construction. View creation, binding and both diff checks follow one pattern: the current object
 * and a decoded string go into an argument array passed to ConstantTable.invokeByCode, and then
 * the real work continues. Array sizes and slot indexes come from Integer.parseInt on decoded
 * strings compared with fixed thresholds, so a non-numeric decoded value throws
 * NumberFormatException from whichever callback reaches it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * moduleActions is never invoked here. It is forwarded to each holder's bind call, which decides
 * when to call it. ListAdapter runs moduleDiffCallback to compute updates when a new list is
 * submitted.
 */
class ModuleAdapter(
    private val moduleActions: (ModuleAction) -> Unit
) : ListAdapter<InsightBoxItem, RecyclerView.ViewHolder>(moduleDiffCallback) {

    /**
     * Builds the holder in four steps: report parent with a decoded name, get a Context from
     * parent, get a LayoutInflater from that Context, then inflate and report the binding. The
     * Context must come first because the inflater lookup receives it as its argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val parentName = StringDecoder.decodeSlot2(
            byteArrayOf(),
            -461786316,
            -294115427,
            -775773984,
            797215520,
            false
        )
        // Two slots when the parsed value exceeds 1, otherwise one. parent and parentName then go
        // into slots picked by separate comparisons.
        val parentArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeWithTrailingKeyPair(1129174563, -334755114, byteArrayOf(-1), 435614574, -939583963, false)
                ) > 1
            ) 2 else 1
        )
        parentArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
                ) > 1
            ) 1 else 0
        ] = parent
        parentArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeSlot8(-1042896224, 613636304, -1754214889, -811065453, byteArrayOf(), false)
                ) > 0
            ) 1 else 0
        ] = parentName
        // The receiver is null and the result is ignored, so this call matters only for its
        // effects before inflation starts.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.tagCode,
            parentArgs
        )
        // Here parent is the receiver and the argument array holds only nulls, either one slot or
        // none. The result is cast to Context, so a null or non-Context return throws at this
        // line.
        val context = ConstantTable.invokeByCode(
            parent,
            ConstantTable.contextCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
                    ) > 1
                ) 1 else 0
            )
        ) as Context
        // One slot when the parsed value is above 0, otherwise an empty array. In the empty case,
        // storing context below throws ArrayIndexOutOfBoundsException.
        val inflaterArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeSlot8(-1042896224, 613636304, -1754214889, -811065453, byteArrayOf(), false)
                ) > 0
            ) 1 else 0
        )
        inflaterArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
                ) > 1
            ) 1 else 0
        ] = context
        // ViewBinding inflate takes the inflater, the parent and an attachToParent flag.
        // RecyclerView adds item views to parent itself and expects them unattached, so the flag
        // should evaluate to false.
        val binding = CompactFixHolderItemBinding.inflate(
            ConstantTable.invokeByCode(
                null,
                ConstantTable.layoutInflaterCode,
                inflaterArgs
            ) as LayoutInflater,
            parent,
            Integer.parseInt(
                StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
            ) > 1
        )
        val bindingName = StringDecoder.decodeSlot10(
            byteArrayOf(),
            -1351282977,
            -2027502287,
            false
        )
        // Same size rule as parentArgs, written the other way round: a parsed value of at most 1
        // gives one slot, and anything larger gives two.
        val bindingArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeWithTrailingKeyPair(1129174563, -334755114, byteArrayOf(-1), 435614574, -939583963, false)
                ) <= 1
            ) 1 else 2
        )
        bindingArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
                ) > 1
            ) 1 else 0
        ] = binding
        // The test is inverted compared with the earlier name writes but picks the same slot: at
        // most 0 gives index 0, and above 0 gives index 1.
        bindingArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeSlot8(-1042896224, 613636304, -1754214889, -811065453, byteArrayOf(), false)
                ) <= 0
            ) 0 else 1
        ] = bindingName
        // Uses argCode rather than tagCode. Like the earlier call, it has a null receiver and its
        // result is discarded, so the holder is returned whatever the call yields.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.argCode,
            bindingArgs
        )
        return IssuableVcViewHolder(binding)
    }

    /**
     * Reports the incoming holder and then the item at position, each with its own decoded name,
     * before handing the item to the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderName = StringDecoder.decodeSlot9(
            -757748286,
            byteArrayOf(),
            -230314912,
            1272912314,
            false
        )
        // Two slots when the parsed value is at most 3, otherwise three. Only indexes 0 and 1 are
        // ever written, so a third slot stays null.
        val holderArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeWithTrailingKeyPair(1129174563, -334755114, byteArrayOf(-1), 435614574, -939583963, false)
                ) <= 3
            ) 2 else 3
        )
        holderArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
                ) > 1
            ) 1 else 0
        ] = holder
        holderArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeSlot8(-1042896224, 613636304, -1754214889, -811065453, byteArrayOf(), false)
                ) > 0
            ) 1 else 0
        ] = holderName
        ConstantTable.invokeByCode(
            null,
            ConstantTable.tagCode,
            holderArgs
        )
        // onCreateViewHolder always returns IssuableVcViewHolder, but any other holder type
        // arriving here throws ClassCastException.
        val viewHolder = holder as IssuableVcViewHolder
        // getItem reads the list last submitted to the ListAdapter. position must lie within that
        // list, or the call throws IndexOutOfBoundsException.
        val item = getItem(position)
        val itemName = StringDecoder.decodeSlot8(
            -1378536152,
            -866533715,
            -696183332,
            471668552,
            byteArrayOf(),
            false
        )
        val itemArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeWithTrailingKeyPair(1129174563, -334755114, byteArrayOf(-1), 435614574, -939583963, false)
                ) <= 1
            ) 1 else 2
        )
        itemArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeWithLeadingKeys(-1571750586, -1462744859, 906952771, byteArrayOf(27), false)
                ) > 1
            ) 1 else 0
        ] = item
        itemArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeSlot8(-1042896224, 613636304, -1754214889, -811065453, byteArrayOf(), false)
                ) > 0
            ) 1 else 0
        ] = itemName
        ConstantTable.invokeByCode(
            null,
            ConstantTable.argCode,
            itemArgs
        )
        // The callback is passed again on every bind, so a recycled holder always carries this
        // adapter's moduleActions.
        viewHolder.bind(item, moduleActions)
    }

    /**
     * The callback lives in the companion and holds no per-adapter state, so every adapter
     * instance shares the one object.
     */
    companion object {
        val moduleDiffCallback = object : DiffUtil.ItemCallback<InsightBoxItem>() {
            // Reports old and new items, each with its own decoded name, then sends the pair to
            // equalityCode. The Boolean result tells DiffUtil whether both rows are the same
            // entry, which decides between a change and a remove-plus-insert.
            override fun areItemsTheSame(oldItem: InsightBoxItem, newItem: InsightBoxItem): Boolean {
                val oldName = StringDecoder.decodeSlot4(
                    110354506,
                    byteArrayOf(),
                    -1547459320,
                    -662427821,
                    -353612241,
                    false
                )
                // For example, a parsed value of 2 exceeds 1 and gives two slots, room for both
                // item and name. A value of 1 gives a single slot.
                val oldArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(1996376459, 1393398424, byteArrayOf(-35), -2142966664, -1382212057, false)
                        ) > 1
                    ) 2 else 1
                )
                oldArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKey(-1402357756, 2081346531, byteArrayOf(), -882507594, false)
                        ) > 1
                    ) 1 else 0
                ] = oldItem
                oldArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(-1304242505, -604916771, byteArrayOf(100), -1021092316, -455289861, false)
                        ) > 0
                    ) 1 else 0
                ] = oldName
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.tagCode,
                    oldArgs
                )
                val newName = StringDecoder.decodeSlot2(
                    byteArrayOf(),
                    -868402710,
                    -1016632908,
                    1676597960,
                    183250686,
                    false
                )
                val newArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(1996376459, 1393398424, byteArrayOf(-35), -2142966664, -1382212057, false)
                        ) > 1
                    ) 2 else 1
                )
                newArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKey(-1402357756, 2081346531, byteArrayOf(), -882507594, false)
                        ) > 1
                    ) 1 else 0
                ] = newItem
                newArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(-1304242505, -604916771, byteArrayOf(100), -1021092316, -455289861, false)
                        ) > 0
                    ) 1 else 0
                ] = newName
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.tagCode,
                    newArgs
                )
                // Inverse form of the same size test: at most 1 gives one slot, otherwise two.
                // oldItem and newItem fit side by side only in the two-slot case.
                val compareArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(1996376459, 1393398424, byteArrayOf(-35), -2142966664, -1382212057, false)
                        ) <= 1
                    ) 1 else 2
                )
                compareArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKey(-1402357756, 2081346531, byteArrayOf(), -882507594, false)
                        ) > 1
                    ) 1 else 0
                ] = oldItem
                compareArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(-1304242505, -604916771, byteArrayOf(100), -1021092316, -455289861, false)
                        ) <= 0
                    ) 0 else 1
                ] = newItem
                // The result is cast to Boolean. A null or non-Boolean return throws here and
                // aborts the diff.
                return ConstantTable.invokeByCode(
                    null,
                    ConstantTable.equalityCode,
                    compareArgs
                ) as Boolean
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted. It runs the same
            // report-and-compare sequence with the same equalityCode call; only the array sizing
            // for the report calls differs.
            override fun areContentsTheSame(oldItem: InsightBoxItem, newItem: InsightBoxItem): Boolean {
                val oldName = StringDecoder.decodeSlot4(
                    110354506,
                    byteArrayOf(),
                    -1547459320,
                    -662427821,
                    -353612241,
                    false
                )
                // Three slots when the parsed value exceeds 3, otherwise two, unlike the
                // one-or-two sizing in areItemsTheSame. The extra slot, when present, stays null.
                val oldArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(1996376459, 1393398424, byteArrayOf(-35), -2142966664, -1382212057, false)
                        ) > 3
                    ) 3 else 2
                )
                oldArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKey(-1402357756, 2081346531, byteArrayOf(), -882507594, false)
                        ) > 1
                    ) 1 else 0
                ] = oldItem
                oldArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(-1304242505, -604916771, byteArrayOf(100), -1021092316, -455289861, false)
                        ) > 0
                    ) 1 else 0
                ] = oldName
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.tagCode,
                    oldArgs
                )
                val newName = StringDecoder.decodeSlot2(
                    byteArrayOf(),
                    -868402710,
                    -1016632908,
                    1676597960,
                    183250686,
                    false
                )
                val newArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(1996376459, 1393398424, byteArrayOf(-35), -2142966664, -1382212057, false)
                        ) <= 3
                    ) 2 else 3
                )
                newArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKey(-1402357756, 2081346531, byteArrayOf(), -882507594, false)
                        ) > 1
                    ) 1 else 0
                ] = newItem
                newArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(-1304242505, -604916771, byteArrayOf(100), -1021092316, -455289861, false)
                        ) > 0
                    ) 1 else 0
                ] = newName
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.tagCode,
                    newArgs
                )
                val compareArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(1996376459, 1393398424, byteArrayOf(-35), -2142966664, -1382212057, false)
                        ) <= 1
                    ) 1 else 2
                )
                compareArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKey(-1402357756, 2081346531, byteArrayOf(), -882507594, false)
                        ) > 1
                    ) 1 else 0
                ] = oldItem
                compareArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeWithTrailingKeyPair(-1304242505, -604916771, byteArrayOf(100), -1021092316, -455289861, false)
                        ) <= 0
                    ) 0 else 1
                ] = newItem
                // Content is judged by the same equalityCode call used for identity. A false
                // result makes DiffUtil rebind the row.
                return ConstantTable.invokeByCode(
                    null,
                    ConstantTable.equalityCode,
                    compareArgs
                ) as Boolean
            }
        }
    }
}
