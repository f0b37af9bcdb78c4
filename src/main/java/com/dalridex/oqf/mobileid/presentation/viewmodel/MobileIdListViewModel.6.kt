/*
 * Holds the screen state for a list of identity documents: the list, pager, card viewport, detail
 * item and QR request live in state flows, and one-off events go through event flows. Background
 * jobs for preloading card bitmaps and for choosing a detail item are kept in fields so they can
 * be cancelled. clearIdentityCardData gathers every document still held, cancels those jobs,
 * resets every state and only then releases the documents. The primary card type is saved through
 * the use case, and failures are logged rather than thrown.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AlertUiState
import unnamed.AppLogger
import unnamed.EventFlow
import unnamed.MobileIdIssueStateStore
import unnamed.MobileIdListUiState
import unnamed.MobileIdPrimaryIdUseCase
import unnamed.MutableEventFlow
import unnamed.VcDocument
import unnamed.isBitmapWarmedUp
import unnamed.launchJob
import unnamed.shouldLimitBitmapWarmUp
import unnamed.vcDisplayName
import unnamed.warmUpBitmap

class MobileIdListViewModel(
    private val mobileIdPrimaryIdUseCase: MobileIdPrimaryIdUseCase,
    private val mobileIdIssueStateStore: MobileIdIssueStateStore,
) : BaseViewModel() {
    private var bitmapWarmUpJob: Job? = null
    private var detailSelectionJob: Job? = null
    private var pendingPreviousDetailItem: VcDocument? = null
    private var selectedDetailVcId: String? = null
    private var vcListLoadVersion: Long = 0L
    private var vcListSetupJob: Job? = null

    val currentDate: StateFlow<String>
    private val _qrNavigationRequest: MutableStateFlow<QrTab?>
    val qrNavigationRequest: StateFlow<QrTab?>
    private val _vcListUiState: MutableStateFlow<ListUiState>
    val vcListUiState: StateFlow<ListUiState>
    private val _identityPagerUiState: MutableStateFlow<IdentityPagerUiState>
    val identityPagerUiState: StateFlow<IdentityPagerUiState>
    private val _identityCardViewportUiState: MutableStateFlow<CardViewportUiState>
    val identityCardViewportUiState: StateFlow<CardViewportUiState>
    val screenUiState: Flow<ScreenUiState>
    private val _detailNavigationEvent: MutableEventFlow<DetailUiState>
    val detailNavigationEvent: EventFlow<DetailUiState>
    val issueWebNavigationEvent: EventFlow<IssueWebEvent>
    private val _detailUiState: MutableStateFlow<DetailUiState?>
    val detailUiState: StateFlow<DetailUiState?>
    internal val alertUiState: EventFlow<AlertUiState>
    val mobileIdListUiState: StateFlow<MobileIdListUiState>

    /**
     * Only a failed result is logged, with the type number as the message, and the caller gets no
     * error.
     */
    private suspend fun savePrimaryVcTypeNumber(vcTypeNumber: Int) {
        val result = mobileIdPrimaryIdUseCase.savePrimaryVcTypeNumber(vcTypeNumber)
        result.exceptionOrNull()?.let { error ->
            AppLogger.error(error, "$vcTypeNumber")
        }
    }

    /**
     * Only cards that have a non-blank image and are not yet warmed up become targets. For
     * example, with three cards where the first is already warmed, a limited warm-up takes only
     * the second card.
     */
    private fun warmUpIdentityCardBitmaps(identityCards: List<VcDocument>) {
        var targets = identityCards.filter { card ->
            card.cardImage.isNotBlank() && !isBitmapWarmedUp(card)
        }
        // Only the first card is warmed up when the whole list should not be preloaded.
        if (shouldLimitBitmapWarmUp(identityCards)) {
            targets = targets.take(1)
        }
        // When there is nothing to warm, this returns before the cancel below, so a warm-up job
        // that is already running keeps going.
        if (targets.isEmpty()) return

        // The earlier job is cancelled before a new one is stored, so this field only ever tracks
        // the latest warm-up.
        bitmapWarmUpJob?.cancel()
        bitmapWarmUpJob = launchJob(Dispatchers.Default) {
            targets.forEach { card -> warmUpBitmap(card) }
        }
    }

    fun clearDetailItem() {
        releaseDetailItemForBackground()
        // The selected id is forgotten after the detail item is let go.
        selectedDetailVcId = null
    }

    fun clearExistingTokensBeforeIssue() {
        mobileIdIssueStateStore.clearTokens()
    }

    fun clearIdentityCardData() {
        // Collect every card that still holds resources before the states are reset.
        val cardsToRelease = buildList {
            addAll(_vcListUiState.value.vcList)
            _detailUiState.value?.vcDocument?.let { add(it) }
            pendingPreviousDetailItem?.let { add(it) }
        }

        // The counter changes on every clear.
        vcListLoadVersion += 1L
        vcListSetupJob?.cancel()
        vcListSetupJob = null
        bitmapWarmUpJob?.cancel()
        bitmapWarmUpJob = null
        detailSelectionJob?.cancel()
        detailSelectionJob = null
        pendingPreviousDetailItem = null
        selectedDetailVcId = null

        // Each state is replaced before any document is released, so the new states no longer hold
        // the released documents.
        _vcListUiState.value = ListUiState()
        _identityPagerUiState.value = IdentityPagerUiState()
        _identityCardViewportUiState.value = CardViewportUiState()
        _detailUiState.value = null
        _detailNavigationEvent.clear()
        _qrNavigationRequest.value = null

        cardsToRelease.forEach { it.release() }
    }

    fun clearPreviousDetailItemAfterNavigation() {
        pendingPreviousDetailItem?.release()
        // The field is cleared so that clearIdentityCardData will not release this item a second
        // time.
        pendingPreviousDetailItem = null
    }

    fun clearQrNavigationRequest() {
        _qrNavigationRequest.value = null
    }

    fun getIdentityStatusActionVcName(vc: VcDocument): String = vcDisplayName(vc)

    fun loadVcList() {
        _vcListUiState.value.vcList.isNotEmpty()
    }
}
