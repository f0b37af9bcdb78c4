/*
 * Collects lists of broadcast wallet statuses and handles each entry: a changed status reloads the
 * view model's wallet information, an unchanged one is skipped, and any other is logged. After the
 * list is processed, the status-changed preference entry is cleared from storage, even when the
 * list is empty.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.model.storage.BroadcastWalletStatus
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ObfuscatedLogger
import unnamed.StringDecoder
import unnamed.WalletStatusChecker

class WalletStateCollector(
    private val model: MobileIdListViewModel,
) : FlowCollector<List<BroadcastWalletStatus>> {

    override suspend fun emit(value: List<BroadcastWalletStatus>) {
        for (status in value) {
            when {
                // A list holding several changed entries triggers one reload per changed entry.
                WalletStatusChecker.isStatusChanged(status) -> {
                    ObfuscatedLogger.AuthLoggerInstance.debugFormatted(StringDecoder.decodeStringP(byteArrayOf(), 160619484, 1136349044, 787471084, false))
                    model.initializeMobileIdWalletInformation()
                }
                WalletStatusChecker.isStatusUnchanged(status) -> {}
                else -> {
                    ObfuscatedLogger.AuthLoggerInstance.debugFormatted("checkWalletStatusChange = $status")
                }
            }
        }

        ObfuscatedLogger.AuthLoggerInstance.debugFormatted("clearStorageValueUseCase(${MobileIdListViewModel.statusChangedPreferenceKey})}")
        model.clearStorageValueUseCase.clearStorageValue(MobileIdListViewModel.statusChangedPreferenceKey)
    }
}
