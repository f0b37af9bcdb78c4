/*
 * Holds the main screen's account list in one StateFlow and updates it from network and
 * saved-account data. fetchMainAccounts builds the whole list. The Open Banking balance, HanaMoney
 * and setFlag paths each patch single rows through applyAccountFilter. That helper only writes
 * when the state is a Success holding AccountListState.Success, so those row updates have no
 * effect until fetchMainAccounts has produced a list. Every write replaces _state.value whole
 * instead of changing it in place.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.request.HanaMoneyMemberRequest
import com.dalridex.oqf.app.feature.main.data.model.request.OpenBankingAccountRequest
import com.dalridex.oqf.app.feature.main.data.model.request.OpenBankingBalanceRequest
import com.dalridex.oqf.app.feature.main.data.model.request.PersonalCreditInfoAgreementRequest
import com.dalridex.oqf.app.feature.main.domain.model.AccountBalanceStateModel
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.OpenBankingError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Implements AuthStateRepository over the injected api, the saved-account repository and the
 * login-info use case, with _state as its only mutable state.
 */
class MainViewModel2 @Inject constructor(
    private val api: MainApi,
    private val repository: MainRepository,
    private val loginInfoUseCase: GetLoginInfoUseCase,
) : AuthStateRepository {

    /**
     * Starts as Success(Loading); Loading and Failed screens both live inside Success, and Failure
     * carries only the network error from the main-accounts call.
     */
    private val _state = MutableStateFlow<DomainResult<AccountListState, DomainError>>(DomainResult.Success(AccountListState.Loading))
    override val state: StateFlow<DomainResult<AccountListState, DomainError>> = _state.asStateFlow()

    /**
     * Shows a loading state, checks login info, calls the API and publishes either a built list or
     * a Failure.
     */
    override suspend fun fetchMainAccounts() {
        val current = (state.value as? DomainResult.Success)?.value
        // When a list is already shown it is kept and only the balance parts switch to LOADING, so
        // rows do not vanish during a refresh.
        if (current is AccountListState.Success) {
            // 기존 목록을 유지한 채 잔액 상태만 로딩으로 표시
            _state.value = DomainResult.Success(
                AccountListState.Success(
                    current.list.map {
                        when (it) {
                            AccountState.HanaMoney.Loading -> it
                            // A Filtered HanaMoney placeholder becomes Loading again, while a
                            // HanaMoney row that is already Loading is kept as it is.
                            AccountState.HanaMoney.Filtered -> AccountState.HanaMoney.Loading
                            is AccountState.HanaMoney.Success -> it.copy(balanceState = AccountBalanceStateModel.LOADING)
                            is AccountState.Inhouse -> it.copy(balanceState = AccountBalanceStateModel.LOADING)
                            is AccountState.Joint -> it.copy(balanceState = AccountBalanceStateModel.LOADING)
                            is AccountState.Success -> it.copy(balanceState = AccountBalanceStateModel.LOADING)
                            is AccountState.Pocket -> it.copy(balanceState = AccountBalanceStateModel.LOADING)
                            // Header, Banner, Notice and Footer rows carry no balance and pass
                            // through unchanged.
                            AccountState.Header,
                            AccountState.Banner,
                            AccountState.Notice,
                            AccountState.Footer -> it
                            is AccountState.OpenBanking -> it.copy(balanceState = AccountBalanceStateModel.LOADING)
                        }
                    },
                    true,
                )
            )
        } else {
            // With no list to keep, for example on first load or after a Failure, the whole list
            // shows Loading.
            _state.value = DomainResult.Success(AccountListState.Loading)
        }
        // Missing login info ends the refresh with Failed before any network call is made.
        val loginInfo = loginInfoUseCase() ?: run {
            _state.value = DomainResult.Success(AccountListState.Failed)
            return
        }
        when (val apiResult = api.fetchMainAccounts()) {
            is ApiResult.Success -> {
                val data = apiResult.value
                // Only saved accounts that are not invalid contribute their numbers to the
                // builder.
                val validSavedNumbers = repository.loadSavedAccounts(null)
                    .mapNotNull { if (it.isInvalid()) null else it.accountNumber }
                // The list is built as logged in if the auth method counts as either primary or
                // secondary.
                val isLoggedIn = loginInfo.authMethod.isPrimaryMethod() ||
                    loginInfo.authMethod.isSecondaryMethod()

                val accountList = AccountListBuilder.buildAccountList(
                    mainJson = data,
                    isLogin = isLoggedIn,
                    validSavedAccNumbers = validSavedNumbers,
                )
                _state.value = DomainResult.Success(accountList)
            }
            is ApiResult.Error -> {
                // An API error replaces the list with a Failure, so row updates through
                // applyAccountFilter do nothing until a later successful fetch.
                _state.value = DomainResult.Failure(apiResult.error.toNetworkError())
            }
        }
    }

    /**
     * Refreshes the balance of one Open Banking row found by accId, marking it LOADING first and
     * then storing the outcome.
     */
    override suspend fun fetchOpenBankingBalance(accId: String) {
        val current = (state.value as? DomainResult.Success)?.value
        // Returns without doing anything unless a list is currently shown.
        if (current !is AccountListState.Success) return

        // Only OpenBanking rows are searched, and an unknown accId returns without making a
        // request.
        val account = current.list
            .filterIsInstance<AccountState.OpenBanking>()
            .firstOrNull { it.accId == accId } ?: return

        val request = OpenBankingBalanceRequest(
            accountList = listOf(OpenBankingAccountRequest(account.bankCode, account.accId, account.fintechNumber)),
        )
        applyAccountFilter(account.copy(balanceState = AccountBalanceStateModel.LOADING))

        // Both a failed call and a failed domain conversion become a DomainResult Failure with an
        // OpenBankingError, so one when can map every outcome.
        val result: DomainResult<OpenBankingBalance, OpenBankingError> =
            when (val response = api.fetchOpenBankingBalance(request)) {
                is ApiResult.Success -> response.value.toDomainResult()
                is ApiResult.Error -> DomainResult.Failure(OpenBankingError.Network(response.error.toNetworkError()))
            }

        val updated = when (result) {
            is DomainResult.Success -> {
                val balance = result.value
                account.copy(
                    balance = balance.balance,
                    balanceText = balance.balanceText,
                    balanceState = AccountBalanceStateModel.SUCCESS,
                    detailText = balance.detailText,
                )
            }
            is DomainResult.Failure -> account.copy(
                balanceState = when (result.error) {
                    // Closed and Suspended both show as TERMINATION.
                    OpenBankingError.Closed,
                    OpenBankingError.Suspended -> AccountBalanceStateModel.TERMINATION
                    OpenBankingError.SystemInspection -> AccountBalanceStateModel.INSPECTION
                    // Unknown and network errors share the FAILED state.
                    OpenBankingError.Unknown,
                    is OpenBankingError.Network -> AccountBalanceStateModel.FAILED
                }
            )
        }
        // applyAccountFilter reads the state again, so changes made to other rows while the
        // request was running are kept.
        applyAccountFilter(updated)
    }

    /**
     * Loads the HanaMoney row for the logged-in account and then, if that succeeds, its details.
     */
    override suspend fun fetchHanaMoneyAccount() {
        val loginInfo = loginInfoUseCase()
        val models = (state.value as? DomainResult.Success)?.value
        // Without login info or a shown list the row is set to Filtered; with no list shown, that
        // write is itself a no-op.
        if (loginInfo == null || models !is AccountListState.Success) {
            applyAccountFilter(AccountState.HanaMoney.Filtered)
            return
        }

        val acctNo = loginInfo.accountNumber
        val response = api.fetchHanaMoneyAccount(
            HanaMoneyMemberRequest(
                acctNo,
                STLbgcz.STLbgdp(ByteArray(0), -173640128, -1131394565, 1987777168, false),
            )
        )

        // Any non-success response hides the HanaMoney row as Filtered.
        if (response !is ApiResult.Success) {
            applyAccountFilter(AccountState.HanaMoney.Filtered)
            return
        }

        val hanaIds = repository.loadSavedAccounts(null)
            .mapNotNull { if (it.isInvalid()) null else it.accountNumber }
        // Uses the same not-invalid saved-account filtering as fetchMainAccounts.
        val updated = HanaMoneyAccountMapper.buildHanaMoneyAccount(
            memberResponse = response.value,
            loginAccNo = acctNo,
            hanaIds = hanaIds,
        )
        // Publishes the mapped row first so it appears before its details arrive.
        applyAccountFilter(updated)

        if (updated is AccountState.HanaMoney.Success) {
            // coroutineScope returns only after every child coroutine launched inside it has
            // finished.
            val newModel = coroutineScope {
                api.loadHanaMoneyDetail(updated)
            }
            applyAccountFilter(newModel)
        }
    }

    /**
     * Returns whether the first personal credit-info agreement entry has the stplAgrmYn value
     * returned by STLbgcz.STLbgdr.
     */
    override suspend fun fetchHanaMoneyCreditAgreementInfo(): Boolean {
        val response = api.fetchPersonalCreditInfoAgreement(
            PersonalCreditInfoAgreementRequest(
                STLbgcz.STLbgdu(35836159, byteArrayOf(), 641121081, 1855281572, 1644558645, false)
            )
        ).getOrNull()
        // stplAgrmYn is null if getOrNull gives null, the list is null or the list is empty.
        val stplAgrmYn = response?.psnlCrdtInfoOffrAgrmList?.firstOrNull()?.stplAgrmYn
        return stplAgrmYn == STLbgcz.STLbgdr(328742478, 1476479581, byteArrayOf(-113), -1423184829, false)
    }

    /**
     * Sets isChecked on the row with this accId and republishes it.
     */
    override fun setFlag(accId: String, checked: Boolean) {
        // A row of a kind that cannot be checked, or no row found, ends in the else branch and
        // returns with the state left as it is.
        val existing = (state.value as? DomainResult.Success)?.value?.accountFor(accId)
        val updated = when (existing) {
            is AccountState.HanaMoney.Success -> existing.copy(isChecked = checked)
            is AccountState.Inhouse -> existing.copy(isChecked = checked)
            is AccountState.Joint -> existing.copy(isChecked = checked)
            is AccountState.Pocket -> existing.copy(isChecked = checked)
            is AccountState.OpenBanking -> existing.copy(isChecked = checked)
            is AccountState.Success -> existing.copy(isChecked = checked)
            else -> return
        }

        applyAccountFilter(updated)
    }

    /** 현재 목록에서 같은 계좌를 주어진 값으로 교체해 상태를 갱신 */
    private fun applyAccountFilter(account: AccountState) {
        // Works on the latest state instead of a copy held by the caller.
        val current = (state.value as? DomainResult.Success)?.value
        if (current !is AccountListState.Success) return
        val accounts = current.list
        // Any HanaMoney value replaces every HanaMoney row whatever its variant, for example
        // [Header, HanaMoney.Loading] becomes [Header, HanaMoney.Filtered]. Other kinds replace
        // only rows of the same kind with the same accId, and any other value leaves the list
        // unchanged.
        val accountsAfterChange =
            when (account) {
                is AccountState.HanaMoney -> accounts.map { if (it is AccountState.HanaMoney) account else it }
                is AccountState.Inhouse -> accounts.map { if (it is AccountState.Inhouse && it.accId == account.accId) account else it }
                is AccountState.Joint -> accounts.map { if (it is AccountState.Joint && it.accId == account.accId) account else it }
                is AccountState.Pocket -> accounts.map { if (it is AccountState.Pocket && it.accId == account.accId) account else it }
                is AccountState.OpenBanking -> accounts.map { if (it is AccountState.OpenBanking && it.accId == account.accId) account else it }
                is AccountState.Success -> accounts.map { if (it is AccountState.Success && it.accId == account.accId) account else it }
                else -> accounts
            }
        // Emits a new Success list even when no row matched.
        _state.value = DomainResult.Success(AccountListState.Success(accountsAfterChange, true))
    }
}
