/*
 * RecyclerView holder that writes a Message2's msg and cdate into the bound bubble and time views.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class HistoryViewHolder(val binding: BubbleRightItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(msg: Message2) {

        binding.bubbleText.text = msg.msg
        binding.timeText.text = msg.cdate
    }

}
