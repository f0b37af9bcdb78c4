/*
 * Holds the state of the mobile ID list screen: separate list, pager and card viewport states,
 * each kept in a private MutableStateFlow and exposed read-only, are merged with a periodically
 * re-emitted date text into one screen state. Detail and issue-web navigation and alert messages
 * go out through SharedFlowRelay event flows, while QR navigation, detail state and the list
 * loading result stay as state flows. Two lazySuspend blocks read stored JSON: one decodes the
 * pending reset data, the other observes a preference and decodes a list of broadcast wallet
 * statuses. Construction starts wallet state observation and then the FCM token refresh.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import com.dalridex.oqf.mobileid.presentation.model.storage.BroadcastWalletStatus
import com.dalridex.oqf.mobileid.presentation.model.storage.MobileIdResetPendingData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import unnamed.AlertMessages
import unnamed.EmptyResult
import unnamed.IssuanceService
import unnamed.LogUtil
import unnamed.PreferenceStore2
import unnamed.PrimaryVcTypeRepository
import unnamed.RefreshFcmTokenUseCase
import unnamed.STLbgcz
import unnamed.SafeWalletChecker
import unnamed.SafeWalletDeviceChecker
import unnamed.SafeWalletHandler
import unnamed.SafeWalletSupport2
import unnamed.SharedFlowRelay
import unnamed.StorageValueClearer
import unnamed.VpSubmissionLogger
import unnamed.WalletAccessManager
import unnamed.asEventFlow
import unnamed.lazySuspend

/**
 * 모바일 신분증 목록 화면의 상태와 네비게이션 이벤트를 관리한다.
 */
internal class MobileIdListViewModel @Inject constructor(
    private val getWalletTokenUseCase: WalletAccessManager,

    private val requestVcDetailUseCase: SafeWalletSupport2,
    private val logVcDetailViewUseCase: VpSubmissionLogger,
    private val mobileIdPrimaryIdUseCase: PrimaryVcTypeRepository,
    private val safeWalletSupportChecker: SafeWalletDeviceChecker,
    private val mobileIdIssueStateStore: IssuanceService,
    private val getStorageValueUseCase: PreferenceStore2,
    private val clearStorageValueUseCase: StorageValueClearer,
    private val deleteWalletByPushRequestUseCase: SafeWalletHandler,
    private val initializeMobileIdWalletInformationUseCase: SafeWalletChecker,
    private val refreshMobileIdFcmTokenUseCase: RefreshFcmTokenUseCase,
) : BaseViewModel() {
    // 일정 주기로 현재 일시 문자열을 다시 내보낸다.
    private val currentDate = flow {
        // The loop never exits by itself; WhileSubscribed(0) cancels it as soon as the last
        // collector leaves, at the suspension in delay, and restarts it on the next subscription.
        while (true) {
            emit(getCurrentDateTimeText())
            // The date text refreshes at most once per interval, so a minute change can show up
            // late by up to one interval.
            delay(CURRENT_DATE_UPDATE_INTERVAL)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = getCurrentDateTimeText(),
    )

    // QR 네비게이션 요청 상태
    private val _qrNavigationRequest = MutableStateFlow<QrTab?>(null)
    val qrNavigationRequest = _qrNavigationRequest.asStateFlow()

    // 리스트, 페이저, 카드 뷰포트 상태
    private val _vcListUiState = MutableStateFlow(ListUiState())
    val vcListUiState = _vcListUiState.asStateFlow()
    private val _identityPagerUiState = MutableStateFlow(IdentityPagerUiState())
    val identityPagerUiState = _identityPagerUiState.asStateFlow()
    private val _identityCardViewportUiState = MutableStateFlow(CardViewportUiState())
    val identityCardViewportUiState = _identityCardViewportUiState.asStateFlow()

    // 개별 상태를 하나의 Screen 상태로 합쳐 View에서는 한 번만 관찰한다.
    val screenUiState = combine(
        currentDate,
        vcListUiState,
        identityPagerUiState,
        identityCardViewportUiState,
    ) { currentDate, listState, pagerState, cardViewportState ->
        ScreenUiState(
            date = currentDate,
            list = listState,
            pager = pagerState,
            cardViewport = cardViewportState,
        )
    }

    // 업무 처리 결과
    private val _detailNavigationEvent = SharedFlowRelay<DetailUiState>()
    val detailNavigationEvent = _detailNavigationEvent.asEventFlow()
    private val _issueWebNavigationEvent = SharedFlowRelay<IssueWebEvent>()
    val issueWebNavigationEvent = _issueWebNavigationEvent.asEventFlow()
    private val _detailUiState = MutableStateFlow<DetailUiState?>(null)
    val detailUiState = _detailUiState.asStateFlow()
    private val _alertUiState = SharedFlowRelay<AlertMessages>()
    val alertUiState = _alertUiState.asEventFlow()
    /**
     * Starts as EmptyResult.Initial, so observers can tell the list has not been loaded yet.
     */
    private val _mobileIdListUiState = MutableStateFlow<EmptyResult>(EmptyResult.Initial)
    val mobileIdListUiState = _mobileIdListUiState.asStateFlow()
    private val pushMobileIdResetPendingData = lazySuspend {
        // When no value is stored under the key, the block yields null and no decoding is
        // attempted.
        getStorageValueUseCase.getValue(key = mobileIdResetDataKey)?.let { json ->
            // 기본 Json 설정을 바탕으로 만든 Json 인스턴스로 역직렬화한다.
            val defaultJson = Json(Json.Default) {
                // With unknown keys rejected, any stored field missing from
                // MobileIdResetPendingData makes decoding throw instead of being skipped.
                ignoreUnknownKeys = false
                serializersModule = EmptySerializersModule()
                // Copies the default discriminator so polymorphic payloads use the same type key
                // as Json.Default.
                classDiscriminator = Json.Default.configuration.classDiscriminator
            }
            // Malformed or mismatched JSON throws here; nothing in this block catches it.
            defaultJson.decodeFromString(MobileIdResetPendingData.serializer(), json)
        }
    }

    private val broadcastWalletStatus = lazySuspend {
        LogUtil.d(STLbgcz.STLbgds(1532062812, -1210113989, -79754549, byteArrayOf(), false))
        // Observes the preference as a flow, so every later write under the key produces a new
        // emission.
        val result = getStorageValueUseCase.observePreference(key = statusChangedPreferenceKey)
        // Null values are dropped before decoding, and decoded empty lists are filtered out, so a
        // stored "[]" yields no emission while one status entry yields a one-element list.
        result
            .filterNotNull()
            .map { json ->
                Json.decodeFromString(ListSerializer(BroadcastWalletStatus.serializer()), json)
            }
            .filter { statuses -> statuses.isNotEmpty() }
    }

    init {
        // Runs once per ViewModel instance, before the FCM token refresh is started.
        observeWalletStateChanges()
        refreshMobileIdFcmToken()
    }
}
