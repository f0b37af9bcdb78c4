/*
 * Requests the personal credit-info agreement through the view model's API and returns the wrapped
 * response, so it can run as an async block.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.PersonalCreditInfoAgreementRequest
import com.dalridex.oqf.app.feature.main.data.model.response.PersonalCreditInfoAgreementResponse
import kotlinx.coroutines.CoroutineScope

class CreditAgreementDeferredLambda(
    private val viewModel: MainViewModel2,
) : suspend (CoroutineScope) -> Result5<PersonalCreditInfoAgreementResponse> {
    /**
     * The request carries one fixed string argument; the Result5 from the API is returned
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Result5<PersonalCreditInfoAgreementResponse> =
        viewModel.api.getPersonalCreditInfoAgreement(
            PersonalCreditInfoAgreementRequest(
                STLbgcz.STLbgdw(1709244187, -1018659919, 1291724287, byteArrayOf(-56, 84), -2043242022, false)
            )
        )
}
