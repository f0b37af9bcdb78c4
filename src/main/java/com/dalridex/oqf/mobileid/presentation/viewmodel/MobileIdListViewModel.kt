/*
 * Holds the state and event streams behind a screen that lists mobile ID credentials, together
 * with the services that state depends on. Each private MutableStateFlow has a public read-only
 * StateFlow, so only this class can change that state. One-shot events such as detail or
 * issue-page navigation and alerts go through SharedFlowRelay and are exposed as FlowWrapper.
 * ScreenUiState brings the four screen states and an issue-in-progress flag together into one
 * value for screenUiState. Nullable Job fields hold a running coroutine's handle, or null when
 * none is kept.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import com.dalridex.oqf.mobileid.presentation.model.storage.BroadcastWalletStatus
import com.dalridex.oqf.mobileid.presentation.model.storage.MobileIdResetPendingData
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.FcmTokenRefresher
import unnamed.MobileIdListUiState
import unnamed.SafeWalletChecker
import unnamed.PreferenceStore2
import unnamed.SafeWalletHandler
import unnamed.AlertMessages
import unnamed.FlowWrapper
import unnamed.StringDecoder
import unnamed.VcDocument
import unnamed.VpSubmissionLogger
import unnamed.SafeWalletDeviceChecker
import unnamed.SafeWalletSupport2
import unnamed.PrimaryVcTypeRepository
import unnamed.IssuanceService
import unnamed.SharedFlowRelay
import unnamed.StorageValueClearer
import unnamed.SuspendValueProvider
import unnamed.WalletAccessManager

class MobileIdListViewModel : BaseViewModel() {
    private val getWalletTokenUseCase: WalletAccessManager
    private val requestVcDetailUseCase: SafeWalletSupport2
    private val logVcDetailViewUseCase: VpSubmissionLogger
    private val mobileIdPrimaryIdUseCase: PrimaryVcTypeRepository
    private val safeWalletSupportChecker: SafeWalletDeviceChecker
    private val mobileIdIssueStateStore: IssuanceService
    private val getStorageValueUseCase: PreferenceStore2
    private val clearStorageValueUseCase: StorageValueClearer
    private val deleteWalletByPushRequestUseCase: SafeWalletHandler
    private val initializeMobileIdWalletInformationUseCase: SafeWalletChecker
    private val refreshMobileIdFcmTokenUseCase: FcmTokenRefresher
    val currentDate: StateFlow<String>
    private val _qrNavigationRequest: MutableStateFlow<QrTab>
    val qrNavigationRequest: StateFlow<QrTab>
    /**
     * List state tracks the wallet being shown (null when there is none) along with a loading flag
     * and an optional error text.
     */
    private val _vcListUiState: MutableStateFlow<ListUiState>
    val vcListUiState: StateFlow<ListUiState>
    private val _identityPagerUiState: MutableStateFlow<IdentityPagerUiState>
    val identityPagerUiState: StateFlow<IdentityPagerUiState>
    private val _identityCardViewportUiState: MutableStateFlow<CardViewportUiState>
    val identityCardViewportUiState: StateFlow<CardViewportUiState>
    val screenUiState: Flow<ScreenUiState>
    /**
     * Navigation to the detail screen is sent as an event, so it is not replayed the way the
     * current value of a StateFlow is.
     */
    private val _detailNavigationEvent: SharedFlowRelay<DetailUiState>
    val detailNavigationEvent: FlowWrapper<DetailUiState>
    private val _issueWebNavigationEvent: SharedFlowRelay<IssueWebNavigation>
    val issueWebNavigationEvent: FlowWrapper<IssueWebNavigation>
    private val _detailUiState: MutableStateFlow<DetailUiState>
    val detailUiState: StateFlow<DetailUiState>
    private val _alertUiState: SharedFlowRelay<AlertMessages>
    val alertUiState: FlowWrapper<AlertMessages>
    /**
     * Load counter starting at 0; as a Long it will not overflow in practice however many loads
     * occur.
     */
    private var vcListLoadVersion: Long = 0L
    private var vcListSetupJob: Job? = null
    /**
     * Stays null until a detail item is kept aside as the previous one.
     */
    private var pendingPreviousDetailItem: VcDocument? = null
    private var bitmapWarmUpJob: Job? = null
    private val _mobileIdListUiState: MutableStateFlow<MobileIdListUiState>
    val mobileIdListUiState: StateFlow<MobileIdListUiState>
    private var detailSelectionJob: Job? = null
    /**
     * Id of the credential chosen for detail, or null when no detail selection is held.
     */
    private var selectedDetailVcId: String? = null
    private val pushMobileIdResetPendingData: SuspendValueProvider<MobileIdResetPendingData>
    /**
     * Supplies a Flow that emits lists of wallet statuses, so each emission can report several
     * wallets.
     */
    private val broadcastWalletStatus: SuspendValueProvider<Flow<List<BroadcastWalletStatus>>>

    data class DetailUiState(val isLoading: Boolean, val errorMessage: String?)
    /**
     * StateFlow drops a value equal to its current one, so asking twice for card 2 would be lost;
     * a new requestId (say 7 then 8) makes each request a distinct value that collectors receive.
     */
    data class CardViewportUiState(val requestedCardIndex: Int, val requestId: Long)
    data class IdentityPagerUiState(val displayItems: List<IdentityPagerDisplayItem>, val currentPage: Int)
    /**
     * requestId gives repeated navigation to the same slot type its own identity, as with card
     * viewport requests.
     */
    data class IssueWebNavigation(val type: IdentityPagerSlotType, val requestId: Long)
    data class ListUiState(val currentWalletId: String?, val isLoading: Boolean, val errorMessage: String?)
    data class ScreenUiState(val vcListUiState: ListUiState, val identityPagerUiState: IdentityPagerUiState, val identityCardViewportUiState: CardViewportUiState, val detailUiState: DetailUiState, val isIssueInProgress: Boolean)

    internal companion object {
        // Both message strings are computed once, when the companion object is first accessed, and
        // then shared by every instance.
        val DELETE_WALLET_BY_PUSH_ERROR_MESSAGE: String = StringDecoder.decrypt(
            byteArrayOf(),
            992062963,
            1360525627,
            -974765377,
            false
        )

        val DELETE_WALLET_BY_PUSH_SUCCESS_MESSAGE: String = StringDecoder.decode(
            217382338,
            byteArrayOf(),
            1014987763,
            false
        )

        // DataStore keys are matched by name and type, so any key built with this same name reads
        // and writes the same stored string.
        val mobileIdResetDataKey: Preferences.Key<String> = PreferencesKeys.stringKey(
            name = StringDecoder.deobfuscate(
                -1413921785,
                -1529183175,
                -1292381654,
                byteArrayOf(),
                false
            )
        )

        val statusChangedPreferenceKey: Preferences.Key<String> = PreferencesKeys.stringKey(
            name = StringDecoder.deobfuscate(
                -846093706,
                995994139,
                -1551783302,
                byteArrayOf(),
                false
            )
        )

        // One second between currentDate refreshes, so the date text can lag by up to 1000 ms.
        val CURRENT_DATE_UPDATE_INTERVAL: Duration = 1000L.toDuration(DurationUnit.MILLISECONDS)
    }
}
