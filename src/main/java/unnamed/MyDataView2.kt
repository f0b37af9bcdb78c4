/*
 * Declares the callbacks a view implements to show or hide loading, render a MyDataViewState and
 * open an InsightBoxItem detail.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataViewState

interface MyDataView2 {
    fun showLoading()
    fun hideLoading()
    fun renderState(state: MyDataViewState)
    fun showDetail(item: InsightBoxItem)
}
