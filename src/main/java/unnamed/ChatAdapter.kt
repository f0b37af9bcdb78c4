/*
 * A RecyclerView adapter that shows a list of Message2 rows, choosing a left-bubble or a history
 * layout per row from each message's viewType. setItems swaps in a new list and redraws every row.
 * The item count and the per-position view type are read through dispatch tables keyed by codes
 * rather than by calling the list directly. The type that getItemViewType reports picks the holder
 * made in onCreateViewHolder, and onBindViewHolder then casts that holder from the item's own
 * viewType, so both must agree for each message.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain Java field. It starts as an empty mutable list and is replaced wholesale
     * by setItems, never edited in place.
     */
    @JvmField
    var items: List<Message2> = mutableListOf()

    fun setItems(list: List<Message2>) {
        // The decoded text becomes the debug log message; formatArgs, sized 0 or 1 by a comparison
        // on a decoded value, is its format-argument array.
        val message = StringDecoder.decodeMiddleBytesTwoKeys(1448527247, byteArrayOf(), 1714283514, false)
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1) 1 else 0
        )
        // logArgs packs the message and formatArgs into the argument array that the dispatch call
        // hands to the debug log.
        val logArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeMiddleBytesTwoKeys(1436308727, byteArrayOf(), -853688433, false).toInt() > 1) 2 else 1
        )
        logArgs[if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1) 1 else 0] = message
        logArgs[if (StringDecoder.decodeLeadingBytesTwoKeys(byteArrayOf(8), 1175114483, -1416458743, false).toInt() <= 0) 0 else 1] = formatArgs
        // Debug log on Timber.Forest, invoked through the dispatch table
        ConstantTable.dispatch(Timber.Forest, ConstantTable.debugLogCode, logArgs)
        // The caller's list is stored by reference; later changes to it show up only after another
        // notify call.
        items = list
        // With no diff, every visible row is rebound. This must follow the assignment so the
        // rebinding reads the new list.
        notifyDataSetChanged()
    }

    /**
     * The count comes from the dispatch table's size code applied to items, and the result is cast
     * to Int.
     */
    override fun getItemCount(): Int =
        InvocationTable.dispatch(
            items,
            InvocationTable.sizeCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() <= 1) 0 else 1
            )
        ) as Int

    override fun getItemViewType(position: Int): Int {
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeLeadingBytesTwoKeys(byteArrayOf(8), 1175114483, -1416458743, false).toInt() > 0) 1 else 0
        )
        args[if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() <= 1) 0 else 1] = position
        // The element at position is fetched through the list-get code, cast to Message2, and its
        // viewType is returned.
        return (ConstantTable.dispatch(items, ConstantTable.listGetCode, args) as Message2).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d(
            "VictoryChatAdapter::onBindViewHolder $position",
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1) 1 else 0
            )
        )
        // Only viewType 1 and 2 bind anything; any other value matches no branch and leaves the
        // holder unbound. A holder of the wrong class for the type makes the cast throw
        // ClassCastException.
        when (items[position].viewType) {
            1 -> {
                Timber.d(
                    StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 204278785, -1151402752, -2079966397, false),
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1) 1 else 0
                    )
                )
                (holder as BubbleLeftViewHolder).bind(items[position])
            }
            2 -> {
                Timber.d(
                    StringDecoder.decodeTrailingBytesFourKeys(1935899459, -396451818, -519564861, 1114417035, byteArrayOf(), false),
                    *arrayOfNulls<Any>(
                        if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1) 1 else 0
                    )
                )
                (holder as HistoryViewHolder).bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Timber.d(
            "VictoryChatAdapter::onCreateViewHolder : viewType=$viewType",
            *arrayOfNulls<Any>(
                if (StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1) 1 else 0
            )
        )
        // Only the one computed view-type value gets the left bubble; every other value, including
        // any unknown type, falls through to the history holder.
        return when (viewType) {
            (if (StringDecoder.decodeLeadingBytesTwoKeys(byteArrayOf(8), 1175114483, -1416458743, false).toInt() > 0) 1 else 0) -> {
                // RecyclerView attaches item views itself, so the attach-to-parent flag computed
                // here is expected to be false.
                val dataBinding =
                    ItemBubbleLeftBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1
                    )
                BubbleLeftViewHolder(dataBinding)
            }

            else -> {
                val dataBinding =
                    BubbleRightItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        StringDecoder.decodeTrailingBytesThreeKeys(689596339, 504709607, 1186593630, byteArrayOf(-38), false).toInt() > 1
                    )
                HistoryViewHolder(dataBinding)
            }
        }
    }
}
