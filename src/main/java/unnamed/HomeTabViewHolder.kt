/*
 * Provides a list view holder for a home tab spending item. The companion `create` gets a
 * `Context` from the parent view, turns it into a `LayoutInflater`, inflates the item binding and
 * wraps it with the view model and action callback. `isActive` is computed from a decoded value
 * each time it is called.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

/**
 * Passes the binding, view model and action callback unchanged to `MyDataViewHolder`, so those are
 * the values the base class handles.
 */
class HomeTabViewHolder(int: ItemMydataSpendingBinding, model: HomeViewModel, function: (HomeItemAction) -> Unit) : MyDataViewHolder(int, model, function) {

    /**
     * Returns true only when the decoded value's integer form is positive. It is evaluated again
     * on every call and is not cached.
     */
    override fun isActive(): Boolean = StringDecoder.decodeTwoIntsBytesTwoInts(1911125055, -1234281446, byteArrayOf(-3), 970197408, 434053009, false).toInt() > 0

    companion object {
        fun create(parent: ViewGroup, model: HomeViewModel, function: (HomeItemAction) -> Unit): HomeTabViewHolder {
            // The argument array gets 0 or 1 slots depending on whether the decoded value is at
            // most 1, and every slot is null. The result is cast to `Context`, so any other result
            // throws `ClassCastException`.
            val context = ConstantTable.invokeByCode(
                parent,
                ConstantTable.GET_CONTEXT,
                arrayOfNulls<Any?>(
                    if (StringDecoder.decodeBytesFourInts(byteArrayOf(112), -1490152223, -336883630, -400693808, -1321134252, false).toInt() <= 1) 0 else 1
                )
            ) as Context
            // Uses a null receiver with the context as the only argument; the cast to
            // `LayoutInflater` throws if the call returns something else.
            val inflater = ConstantTable.invokeByCode(
                null,
                ConstantTable.INFLATER_FROM_CONTEXT,
                arrayOf<Any?>(context)
            ) as LayoutInflater
            // Passing false keeps the inflated root detached; `parent` only supplies layout
            // parameters.
            val binding = ItemMydataSpendingBinding.inflate(inflater, parent, false)
            return HomeTabViewHolder(binding, model, function)
        }
    }
}
