/*
 * Holds a left-bubble item binding and fills its message and time views from a Message2 when the
 * list binds that row.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class MessageViewHolder(val binding: ItemBubbleLeftBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Sends msg to messageText and cdate to timeText through the same dispatcher code.
     */
    fun bind(message: Message2) {
        CallDispatcher2.dispatch(
            binding.messageText,
            CallDispatcher2.dispatchCode,
            message.msg
        )
        CallDispatcher2.dispatch(
            binding.timeText,
            CallDispatcher2.dispatchCode,
            message.cdate
        )
    }
}
