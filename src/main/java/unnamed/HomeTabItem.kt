/*
 * A home tab entry whose view comes from MyDataDepositBinding. The Factory companion gets the
 * parent's Context, inflates the binding with a LayoutInflater built from that context, and passes
 * the binding, view model and event callback to HomeTabBase.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeViewModel

class HomeTabItem(binding: MyDataDepositBinding, model: HomeViewModel, function: (HomeUiEvent) -> Unit) : HomeTabBase(binding, model, function) {

    /**
     * The active state is fixed by comparing a decoded constant with zero. It does not depend on
     * the view model or the binding.
     */
    override fun isActive(): Boolean {
        return StringDecoder.decodeFourthBytes(1643238738, 911792120, 157893708, byteArrayOf(-125), false).toInt() > 0
    }

    /** 홈 탭 아이템 Factory */
    companion object Factory {
        fun create(
            parent: ViewGroup, model: HomeViewModel, function: (HomeUiEvent) -> Unit
        ): HomeTabItem {
            val context = ReflectiveCalls.call(parent, ReflectiveCalls.GET_CONTEXT,
                if (StringDecoder.decodeFourthBytes(414466580, -636877953, 66577707, byteArrayOf(-5), false).toInt() <= 1)
                    arrayOfNulls<Any?>(0) else arrayOfNulls<Any?>(1)) as Context
            // attachToParent is false, so the root is not added to parent here. parent only
            // supplies the layout params, and the caller adds the view.
            val binding = MyDataDepositBinding.inflate(ReflectiveCalls.call(null, ReflectiveCalls.LAYOUT_INFLATER_FROM, arrayOf<Any?>(context))
                    as LayoutInflater, parent, false)
            return HomeTabItem(binding, model, function)
        }
    }
}
