/*
 * Builds a HomeMenuViewHolder for a to-do module through Factory2.create, which pairs a
 * SimpleModuleListAdapter carrying the caller's event callback with a TodayTodoBinding inflated
 * under the parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class TodayTodoViewHolder(binding: TodayTodoBinding, adapter: SimpleModuleListAdapter) :
    HomeMenuViewHolder(binding, adapter) {

    /**
     * Evaluated on every read: the STLbgcz.STLbgdx string is parsed, so a non-integer result
     * throws NumberFormatException, and the flag is true only when the number is positive.
     */
    override val isSelfReloadERlo: Boolean
        get() = Integer.parseInt(
            STLbgcz.STLbgdx(136817730, -847403137, -976594267, -452634091, byteArrayOf(2), false)
        ) > 0

    companion object Factory2 {
        fun create(
            parent: ViewGroup,
            onEvent: (ViewEvent) -> Unit
        ): TodayTodoViewHolder {
            val adapter = SimpleModuleListAdapter(onEvent)
            val inflater = LayoutInflater.from(parent.getContext())
            return TodayTodoViewHolder(
                TodayTodoBinding.inflate(
                    inflater,
                    parent,
                    Integer.parseInt(
                        STLbgcz.STLbgdp(byteArrayOf(), -1691405212, -1332028959, -14279085, false)
                    ) > 1
                ), adapter
            )
        }
    }
}
