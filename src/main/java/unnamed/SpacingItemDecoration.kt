/*
 * Adds a left gap of spacing pixels before every RecyclerView item except the one at adapter
 * position 0.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 첫 번째 아이템을 제외한 아이템에만 왼쪽 간격 적용
        if (parent.getChildAdapterPosition(view) != 0) {
            // With spacing 8, positions 1, 2 and so on get 8 px on the left; a view without an
            // adapter position (-1) gets it too.
            outRect.left = spacing
        } else {
            outRect.left = 0
        }
    }
}
