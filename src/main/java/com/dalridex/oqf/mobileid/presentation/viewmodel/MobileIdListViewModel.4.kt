/*
 * Runs mobile ID wallet setup and a primary credential-type lookup, reporting outcomes as alert
 * events. Wallet initialization emits an alert on the shared _alertUiState flow and then calls the
 * caller's callback on success, or logs the error and emits a different alert on failure. The
 * lookup wraps its use case in runCatching, so a thrown error becomes a logged warning and a null
 * result.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import unnamed.AlertMessages
import unnamed.AuthLoggerInstance
import unnamed.GetPrimaryVcTypeNumberUseCase
import unnamed.InitializeMobileIdWalletInformationUseCase
import unnamed.MutableEventFlow
import unnamed.STLbgcz
import unnamed.textOf

class MobileIdListViewModel(
    val mobileIdPrimaryIdUseCase: GetPrimaryVcTypeNumberUseCase,
    val initializeMobileIdWalletInformationUseCase: InitializeMobileIdWalletInformationUseCase,
) : BaseViewModel() {

    /**
     * Alerts from initialization go through this one flow.
     */
    val _alertUiState: MutableEventFlow<AlertMessages> = MutableEventFlow()

    private suspend fun initializeMobileIdWalletInformation(
        onSuccess: () -> Unit = {},
    ) {
        val initResult = initializeMobileIdWalletInformationUseCase()
        if (initResult.isSuccess) {
            _alertUiState.emit(AlertMessages.AlertMessage(
                message = STLbgcz.STLbgdn(217382338, byteArrayOf(), 1014987763, false).textOf(),
                onAlertConfirm = {
                }
            ))
            // Runs only after the success alert's emit call returns.
            onSuccess()
        }
        // A successful Result carries no exception, so at most one branch runs.
        val initError = initResult.exceptionOrNull()
        if (initError != null) {
            AuthLoggerInstance.d("exception $initError")
            _alertUiState.emit(AlertMessages.AlertMessage(
                message = STLbgcz.STLbgdp(byteArrayOf(), 992062963, 1360525627, -974765377, false).textOf()
            ))
        }
    }

    private suspend fun loadPrimaryVcTypeNumber(): Int? {
        val primaryIdResult = runCatching {
            mobileIdPrimaryIdUseCase.getPrimaryVcTypeNumber()
        }
        primaryIdResult.exceptionOrNull()?.let { err ->
            AuthLoggerInstance.warnError(err, STLbgcz.STLbgdq(-1048022710, byteArrayOf(), -1900354978, -1631662629, false))
        }

        // A thrown error yields null here.
        return primaryIdResult.getOrNull()
    }

}
