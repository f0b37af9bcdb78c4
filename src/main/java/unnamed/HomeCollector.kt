/*
 * Renders each emitted MyDataUiModel into the holder's MyDataView, using the holder's text style
 * and size.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataView

import kotlinx.coroutines.flow.FlowCollector

class MyDataCollector(
    private val holder: MyDataViewHolder2,
) : FlowCollector<MyDataUiModel> {
    override suspend fun emit(value: MyDataUiModel) {
        val view: MyDataView = holder.binding.myDataView
        Integer.parseInt(StringDecoder.decode(-282549676, byteArrayOf(-68), -804118958, false))
        view.setData(value)
        view.setTextAppearance(holder.itemTextStyle(), holder.itemTextSize())
        // A new listener is built on every emission, so its actions always carry the latest model.
        view.setListener(MyDataListener(holder = holder, item = value))
    }
}
