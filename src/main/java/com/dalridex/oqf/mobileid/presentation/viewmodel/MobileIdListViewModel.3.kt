/*
 * Holds the identity card list state and fills in each card's detail one card at a time. A load
 * version counter lets a newer list load stop an older detail pass. It is checked before each
 * request and again before writing the state. Deletion by push reports failures only to the debug
 * log.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ObfuscatedLogger
import unnamed.SafeWalletHandler
import unnamed.SafeWalletSupport2
import unnamed.VcDocument
import unnamed.clearSensitiveData
import unnamed.consumeVcDetail
import unnamed.format
import unnamed.isValidVc

class MobileIdListViewModel : BaseViewModel() {
    private val requestVcDetailUseCase = SafeWalletSupport2()
    private val deleteWalletByPushRequestUseCase = SafeWalletHandler()

    private val _vcListUiState = MutableStateFlow(ListUiState())
    /**
     * A pass started with version 3 stops as soon as this field no longer equals 3.
     */
    private var vcListLoadVersion = 0L

    private suspend fun deleteWalletByPush(walletId: String, onSuccess: () -> Unit = {}) {
        deleteWalletByPushRequestUseCase.openSafeWallet(walletId).onSuccess {
            onSuccess()
        }.onFailure { error ->
            ObfuscatedLogger.debugFormatted("" + error)
        }
    }

    private fun getCurrentDateTimeText(): String {
        val currentDateTimeText = System.currentTimeMillis().format()
        return currentDateTimeText
    }

    private suspend fun hydrateVcDetailsInDisplayOrder(walletTokenHandle: String, identityCards: List<VcDocument>, loadVersion: Long) {
        // Keeps valid cards only and drops repeated ids in first-seen order, so two cards sharing
        // one id cause a single request.
        val vcIds = identityCards.asSequence().filter {
            it.isValidVc()
        }.map {
            it.vcId
        }.distinct()
        vcIds.forEach { vcId ->
            // Stop once a newer list load has started.
            if (loadVersion != vcListLoadVersion) return
            // The first onSuccess only logs; the later one applies the result, skipping null.
            requestVcDetailUseCase.requestVcDetail(walletTokenHandle, vcId).onSuccess {
                ObfuscatedLogger.debugFormatted("" + vcId)
            }.onFailure { error ->
                ObfuscatedLogger.warnErrorFormatted(error, "" + vcId)
            }.onSuccess { result ->
                if (result == null) return@onSuccess
                try {
                    // Checked again after the suspending request, since a newer load may have
                    // begun meanwhile; this return leaves the whole function.
                    if (loadVersion != vcListLoadVersion) return
                    val current = _vcListUiState.value
                    val updatedList = _vcListUiState.value.vcList.map {
                        if (it.vcId != vcId) return@map it
                        val vc = it.copy(vcDetail = result)
                        vc.consumeVcDetail()
                    }

                    _vcListUiState.value = current.copy(
                        vcList = updatedList,
                    )
                } finally {
                    // Runs even when the version check returns early or the update throws.
                    result.clearSensitiveData()
                }
            }
        }

        // Reached only if no version check stopped the pass.
        warmUpIdentityCardBitmaps(_vcListUiState.value.vcList)
    }

}
