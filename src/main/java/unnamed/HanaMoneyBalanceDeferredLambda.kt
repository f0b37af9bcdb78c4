/*
 * Fetches the Hana Money balance with a default request, shaped as a suspend block that takes a
 * scope so it can be passed to async.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.HanaMoneyRequest
import com.dalridex.oqf.app.feature.main.data.model.response.HanaMoneyBalanceResponse
import kotlinx.coroutines.CoroutineScope

class HanaMoneyBalanceDeferredLambda(
    private val viewModel: MainViewModel2,
) : suspend (CoroutineScope) -> Result5<HanaMoneyBalanceResponse> {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Result5<HanaMoneyBalanceResponse> =
        viewModel.api.getHanaMoneyBalance(HanaMoneyRequest())
}
