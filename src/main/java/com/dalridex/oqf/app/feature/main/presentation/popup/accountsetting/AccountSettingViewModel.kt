/*
 * Backs an account settings popup. init stores the account number and bank name, then loads the
 * saved balance visibility into accountNumberVisible. Most click handlers launch a coroutine that
 * emits one AccountSettingUiEvent carrying accountNo, and whoever collects uiEvent acts on it.
 * clickAmountVisible flips the visibility, saves it through the set use case, then emits the new
 * value. init must run before any handler that reads accountNo or bankName, since both are
 * lateinit.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountBalanceVisibleRequest
import unnamed.AccountSettingUiEvent
import unnamed.GetAccountBalanceVisibleUseCase
import unnamed.ReadOnlyFlowRelay
import unnamed.SetAccountBalanceVisibleUseCase
import unnamed.SharedFlowRelay
import unnamed.asReadOnly

class AccountSettingViewModel @Inject constructor(
    private val getAccountBalanceVisibleUseCase: GetAccountBalanceVisibleUseCase,
    private val setAccountBalanceVisibleUseCase: SetAccountBalanceVisibleUseCase,
) : BaseViewModel() {
    private val _uiEvent = SharedFlowRelay<AccountSettingUiEvent>()
    val uiEvent: ReadOnlyFlowRelay<AccountSettingUiEvent> = _uiEvent.asReadOnly()

    /**
     * Starts as true and stays true until the stored lookup finishes, and also when no stored
     * entry matches the account.
     */
    private val _accountNumberVisible = MutableStateFlow(true)
    val accountNumberVisible: StateFlow<Boolean> = _accountNumberVisible.asStateFlow()

    /**
     * Set only by init; a handler that reads accountNo or bankName before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountNo: String
    private lateinit var bankName: String

    fun init(accountNo: String, bankName: String) {
        this.accountNo = accountNo
        this.bankName = bankName
        initAmountVisible()
    }

    // Restores the stored balance visibility for the current account
    private fun initAmountVisible() {
        viewModelScope.launch {
            // Entries whose accountNo differs from the current one are skipped; if several match,
            // the last one in the list sets the value.
            getAccountBalanceVisibleUseCase.search(accountNo).forEach {
                if (it.accountNo == accountNo) {
                    _accountNumberVisible.value = it.visible
                }
            }
        }
    }

    fun clickClose() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.NullScreen)
        }
    }

    fun clickPrimeRateInquiry() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.PrimeRatePerformanceInquiry(accountNo = accountNo))
        }
    }

    fun clickPrimeRateSituation() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.PrimeRateSituation(accountNo = accountNo))
        }
    }

    fun clickWithdrawalManagement() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.WithdrawalManagement(accountNo = accountNo))
        }
    }

    fun clickPaydayManagement() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.PaydayManagement(accountNo = accountNo))
        }
    }

    fun clickCopyAccountNumber() {
        viewModelScope.launch {
            // bankName is sent as the event's accountName.
            _uiEvent.emit(AccountSettingUiEvent.CopyAccountNumber(accountNo = accountNo, accountName = bankName))
        }
    }

    fun clickAddAccount() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.AddAccount(accountNo = accountNo))
        }
    }

    fun clickAccountManagement() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.AccountManagement(accountNo = accountNo))
        }
    }

    fun clickAmountVisible() {
        // The state flips at once, before the save runs, so the UI shows the new value
        // immediately; for example, true becomes false. The save and the event both use this same
        // local value.
        val visible = !accountNumberVisible.value
        _accountNumberVisible.value = visible
        viewModelScope.launch {
            setAccountBalanceVisibleUseCase.save(AccountBalanceVisibleRequest(accountNo, visible))
            // Runs only after save returns; if save throws, the coroutine ends and no
            // AmountVisible event is sent, but the flipped state stays.
            _uiEvent.emit(AccountSettingUiEvent.AmountVisible(accountNo = accountNo, accountVisible = visible))
        }
    }

    fun clickCheckCopiedBankBook() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.CheckCopiedBankBook(accountNo = accountNo))
        }
    }

    fun clickATMWithdrawal() {
        viewModelScope.launch {
            _uiEvent.emit(AccountSettingUiEvent.ATMWithdrawal(accountNo = accountNo))
        }
    }
}
