package com.dalridex.oqf.mobileid.presentation.viewmodel

data class IssueWebNavigationAction(
    private val checkSafeWallet: Boolean,
    private val model: MobileIdListViewModel,
) {

    suspend fun run() {
        // Set only when the safe-wallet check was requested and the device is not supported.
        val safeWalletUnsupported = checkSafeWallet && !model.safeWalletSupportChecker.isSafeWalletSupportedDevice()
        model._issueWebNavigationEvent.emit(MobileIdListViewModel.WebNavigationRequest(safeWalletUnsupported))
    }
}
