/*
 * Turns MyDataView callbacks into MyDataAction values passed to the holder's onAction, and logs an
 * event through the home view model first on most paths. Each instance is bound to the one model
 * it was built with.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataViewState

class MyDataListener(
    private val holder: MyDataViewHolder2,
    private val item: MyDataUiModel,
) : MyDataView2 {
    /**
     * Despite its name, this opens only the assets destination and logs nothing.
     */
    override fun showLoading() {
        holder.onAction(MyDataAction.OpenMyDataAssets(destinationType = HomeModuleTypes.MY_ASSETS))
    }

    /**
     * Logs a click, then opens the home screen for the bound model.
     */
    override fun hideLoading() {
        holder.homeViewModel.publishNLogger(action = NLoggerAction.NonaryClick)
        holder.onAction(MyDataAction.OpenMyDataHome(model = item))
    }

    /**
     * Logout and HanaCertRequired log different events but send the same action.
     * HanaOrPinSign25CertRequired logs CertRequired, yet it opens the analysis screen just as
     * Success does.
     */
    override fun renderState(viewState: MyDataViewState) {
        when (viewState) {
            // An empty state sends the user to the connect flow for the bound model.
            MyDataViewState.Empty -> {
                holder.homeViewModel.publishNLogger(action = NLoggerAction.EmptyStep)
                holder.onAction(MyDataAction.OpenMyDataConnect(model = item))
            }

            MyDataViewState.Logout -> {
                holder.homeViewModel.publishNLogger(action = NLoggerAction.Logout)
                holder.onAction(MyDataAction.HanaCertAction)
            }

            MyDataViewState.HanaCertRequired -> {
                holder.homeViewModel.publishNLogger(action = NLoggerAction.CertRequired)
                holder.onAction(MyDataAction.HanaCertAction)
            }

            MyDataViewState.PinSign25CertRequired -> {
                holder.homeViewModel.publishNLogger(action = NLoggerAction.CertRequired)
                holder.onAction(MyDataAction.Pin25CertAction)
            }

            MyDataViewState.HanaOrPinSign25CertRequired -> {
                holder.homeViewModel.publishNLogger(action = NLoggerAction.CertRequired)
                holder.onAction(MyDataAction.OpenMyDataAnalysis(model = item))
            }

            MyDataViewState.Success -> {
                holder.homeViewModel.publishNLogger(action = NLoggerAction.Success)
                holder.onAction(MyDataAction.OpenMyDataAnalysis(model = item))
            }

            else -> Unit
        }
    }

    override fun showDetail(item: InsightBoxItem) {
    }
}
