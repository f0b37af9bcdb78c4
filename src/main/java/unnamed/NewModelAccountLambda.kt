/*
 * Starts the balance and credit-agreement requests concurrently in the given scope, then merges
 * both results into a copy of the current account state. The credit result becomes a boolean and
 * the balance result chooses between SUCCESS with a parsed amount and FAILED with zero.
 * accountState must be a SuccessState, or the casts throw ClassCastException.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.PersonalCreditInfoItemResponse
import com.dalridex.oqf.app.feature.main.domain.model.AccountBalanceStateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import unnamed.MainUiState.AccountStateResult
import unnamed.MainUiState.AccountStateResult.SuccessState
import unnamed.Result5.Failure
import unnamed.Result5.Success2

class NewModelAccountLambda(
    private val viewModel: MainViewModel2,
    private val accountState: AccountStateResult,
) : suspend (CoroutineScope) -> SuccessState {
    override suspend fun invoke(scope: CoroutineScope): SuccessState {
        // Both deferreds start before either is awaited, so the two requests overlap.
        val balanceDeferred = scope.async(block = HanaMoneyBalanceDeferredLambda(viewModel))
        val creditDeferred = scope.async(block = CreditAgreementDeferredLambda(viewModel))
        val isCreditInfoAgreed = when (val creditResult = creditDeferred.await()) {
            is Success2 -> {
                val item: PersonalCreditInfoItemResponse? =
                    creditResult.thatValue().psnlCrdtInfoOffrAgrmList.firstOrNull()
                // True only if the list has a first item whose stplAgrmYn matches the constant; an
                // empty list gives false.
                item?.stplAgrmYn == STLbgcz.STLbgdp(byteArrayOf(), -1649246860, -24464855, -272393931, false)
            }

            is Failure -> {
                // The error is dropped and a failure counts as not agreed.
                creditResult.error
                false
            }
        }
        return when (val balanceResult = balanceDeferred.await()) {
            is Success2 -> {
                val response = balanceResult.thatValue()
                // Compared against the same constant used for the agreement flag.
                if (response.mbshNtryYn == STLbgcz.STLbgdp(byteArrayOf(), -1649246860, -24464855, -272393931, false)) {
                    // The cast yields null when the call returns null, and the balance then falls
                    // back to 0.
                    val element = InvocationBridge.call(
                        response.rsltMap,
                        InvocationBridge.RESULT_MAP_ELEMENT,
                        arrayOf<Any?>()
                    ) as JsonElement?
                    // Balance from the result map, 0 when the entry or its number is missing.
                    val balance = element?.jsonPrimitive?.longOrNull ?: 0L
                    val current = accountState as SuccessState
                    // For example, a balance of 1500 is passed as "1500".
                    val formattedBalance = DateStringNormalizer.normalize(balance.toInt().toString())
                    // Only this branch writes isCreditInfoAgreed; the other fields come from the
                    // current state.
                    current.copy(
                        isCreditInfoAgreed = isCreditInfoAgreed,
                        balanceState = AccountBalanceStateModel.SUCCESS,
                        balance = balance,
                        formattedBalance = formattedBalance,
                    )
                } else {
                    val current = accountState as SuccessState
                    val formattedBalance = DateStringNormalizer.normalize(
                        STLbgcz.STLbgdv(-1380806141, 1697353092, byteArrayOf(39), -885415574, 1580076341, false)
                    )
                    // isCreditInfoAgreed is left as it was in accountState.
                    current.copy(
                        balanceState = AccountBalanceStateModel.FAILED,
                        balance = 0L,
                        formattedBalance = formattedBalance,
                    )
                }
            }

            is Failure -> {
                // The error is ignored and the state is marked FAILED with a zero balance.
                balanceResult.error
                val current = accountState as SuccessState
                val formattedBalance = DateStringNormalizer.normalize(
                    STLbgcz.STLbgdv(-1380806141, 1697353092, byteArrayOf(39), -885415574, 1580076341, false)
                )
                current.copy(
                    balanceState = AccountBalanceStateModel.FAILED,
                    balance = 0L,
                    formattedBalance = formattedBalance,
                )
            }
        }
    }
}
