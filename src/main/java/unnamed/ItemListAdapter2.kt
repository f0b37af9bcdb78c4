package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter2<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    // 아이템 목록 초기값은 빈 백터로
    private var items: List<VcDocument> = listOf()

    fun getItems(): List<VcDocument> = items

    // 목록만 교체하고 변경 알림은 하지 않음.
    fun setItems(data: List<VcDocument>) {
        items = data
    }

    // 목록 자료를 변경시(즉, 새로고침)
    // notifyDataSetChanged()를 호출하여 목록을 새로고침 해야할 경우 사용할 수 있다.
    @SuppressLint("NotifyDataSetChanged")
    open fun updateItems(data: List<VcDocument>) {
        items = data
        notifyDataSetChanged()
    }

    // 특정 항목을 찾을때
    fun getItem(index: Int): VcDocument {
        var item = items[index]
        return item
    }

    // items.size와 동일
    val size: Int
        get() = items.size

    open fun getItemType(item: VcDocument): Int {
        return 0
    }
    override fun getItemCount(): Int = size
    override fun getItemViewType(position: Int): Int {
        // 범위를 벗어난 위치는 -1
        val item = items.getOrNull(position)
        if(item == null) return -1
        return getItemType(item)
    }

    companion object {
        const val NO_POSITION = -1
    }

}
