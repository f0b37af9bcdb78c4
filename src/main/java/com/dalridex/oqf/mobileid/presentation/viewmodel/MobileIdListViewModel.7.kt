/*
 * Holds the credential list screen's state as state flows, plus a relay for detail navigation
 * events and a QR tab request. Selecting an item cancels any pending detail build, remembers the
 * previously shown item and the selected id, logs the view, and then builds the detail state in a
 * coroutine. Going to background recycles the shown and previous items and clears the detail
 * state. restoreDetailItemForDisplay can later rebuild the detail from the list using the
 * remembered id.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.MobileIdListState
import unnamed.ObfuscatedLogger
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.VcDocument
import unnamed.VpSubmissionLogger
import unnamed.launchInViewModelScope

class MobileIdListViewModel : BaseViewModel() {

    val _qrNavigationRequest = MutableStateFlow(QrTab.MY_QR)
    val _detailNavigationEvent = SharedFlowRelay<DetailUiState>()

    val _detailUiState = MutableStateFlow<DetailUiState?>(null)

    val _vcListUiState = MutableStateFlow(ListUiState())

    val _mobileIdListUiState = MutableStateFlow<MobileIdListState>(MobileIdListState.FinishResult(""))

    val logVcDetailViewUseCase = VpSubmissionLogger()

    /**
     * Tracks only the latest detail build, so a newer selection can cancel it.
     */
    var detailSelectionJob: Job? = null

    /**
     * Kept only so releaseDetailItemForBackground can recycle it; selecting an item does not
     * recycle it.
     */
    var pendingPreviousDetailItem: VcDocument? = null

    var selectedDetailVcId: String? = null

    fun qrScan() {
        _qrNavigationRequest.value = QrTab.SCAN_QR
    }

    fun myQr() {
        _qrNavigationRequest.value = QrTab.MY_QR
    }

    public override fun onCleared() {
        clearIdentityCardData()
        super.onCleared()
    }

    // 지갑 초기화 후 목록 화면 상태를 결과 상태로 갱신한다.
    internal fun onInitializeMobileIdWallet() {
        ObfuscatedLogger.d(StringDecoder.decode(218911441, 1205931402, byteArrayOf(), -76319626, false))
        launchInViewModelScope {
            _mobileIdListUiState.value =
                MobileIdListState.FinishResult(StringDecoder.decode(2084119218, byteArrayOf(), 1751167375, false))
        }
    }

    fun selectDetailItem(item: VcDocument) {
        // Cancelling first stops an earlier, slower build from overwriting the newer selection's
        // detail state.
        detailSelectionJob?.cancel()
        pendingPreviousDetailItem = _detailUiState.value?.item
        selectedDetailVcId = item.vcId
        logVcDetailViewUseCase.logVpSubmission(
            item.vcId,
            item.prefix?.let { code -> VerifiableCredentialType.entries.firstOrNull { it.code == code } }
        )
        detailSelectionJob = launchInViewModelScope {
            val detailItem = item.toModel().toRuntimeDocument()
            _detailUiState.value = DetailUiState(item = detailItem)
        }
    }

    fun restoreDetailItemForDisplay(): VcDocument? {
        // Return the item still held by the detail state; otherwise rebuild it from the list by the selected id.
        _detailUiState.value?.item?.let { return it }

        // With no id ever selected, there is nothing to rebuild, so null is returned.
        val restoreId = selectedDetailVcId ?: return null
        return _vcListUiState.value.items
            .firstOrNull { it.vcId == restoreId }
            ?.toCompactCopy()
            ?.also { restoredItem ->
                _detailUiState.value = DetailUiState(item = restoredItem)
            }
    }

    fun releaseDetailItemForBackground() {
        detailSelectionJob?.cancel()
        detailSelectionJob = null

        // 1. 화면에 표시 중인 항목을 해제한다.
        _detailUiState.value?.item?.recycle()

        // 2. 이전 항목도 해제하되 리스트 카드 증명서는 유지한다.
        pendingPreviousDetailItem?.recycle()
        // Cleared so a later release does not recycle the same item twice.
        pendingPreviousDetailItem = null

        // 3. 상세 상태를 null로 만들고 이동 이벤트를 초기화한다.
        _detailUiState.value = null
        _detailNavigationEvent.reset()
    }

    fun requestIssueWebNavigation(shouldAuthenticateForEmptyCard: Boolean) {
        launchInViewModelScope {
            // Emits a detail state with no item through the navigation relay, from within the
            // view-model scope.
            _detailNavigationEvent.emit(
                DetailUiState(null)
            )
        }
    }

}
