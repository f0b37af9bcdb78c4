/*
 * This view model rebuilds a claim list model from JSON kept in the SavedStateHandle, copies its
 * wallet token handle and available credentials into mutable fields, and publishes screen state
 * through a StateFlow and one-off events through a wrapped relay. Construction runs a fixed chain:
 * require the model, pass its entry mode to the relay reconnect step, push the model into state,
 * prefetch the face-auth credential type for its wallet token handle, then start the
 * remaining-time timer. A throwable from any step skips the rest and goes to updateState instead.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import unnamed.FlowWrapper
import unnamed.ServerTypeHolder
import unnamed.SafeWalletSupport
import unnamed.SafeWalletSupport2
import unnamed.SafeWalletVcFetcher
import unnamed.SafeWalletUseCase
import unnamed.SafeWalletAuthService
import unnamed.SafeWalletDeviceChecker
import unnamed.SafeWalletVpSubmitter2
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.WalletAccessManager
import unnamed.WalletConnectionManager
import unnamed.BioActiveUseCase
import unnamed.BioAuthenticateUseCase
import unnamed.PrimaryVcTypeRepository
import unnamed.VpCredentialsProvider
import unnamed.LegalGuardianNotifier2
import unnamed.VcStatusDetailUseCase
import unnamed.RequestAvailableCredentialsUseCase
import unnamed.SendMessageRelayServerUseCase
import unnamed.SessionStoreUseCase
import unnamed.SendRelayServerSubmitVpUseCase
import unnamed.GetVpUseCase
import unnamed.ShouldSendUsageHistoryUseCase
import unnamed.RefreshVpSubmissionKeyUseCase
import unnamed.VpClaimEvent
import unnamed.VpClaimUiState
import unnamed.FlowWrappers

class VpClaimListViewModel @Inject constructor(
    private val getWalletTokenUseCase: WalletAccessManager,
    private val authenticateFingerPrintUseCase: SafeWalletUseCase,
    private val getAuthTokenUseCase: SafeWalletAuthService,
    private val getVcListWithStatusUseCase: SafeWalletVcFetcher,
    private val getVcStatusDetailUseCase: VcStatusDetailUseCase,
    private val requestAvailableCredentialsUseCase: RequestAvailableCredentialsUseCase,
    private val initializeRelayServerConnectionUseCase: WalletConnectionManager,
    private val sendMessageRelayServerUseCase: SendMessageRelayServerUseCase,
    private val sendVpErrorMessageUseCase: SafeWalletSupport,
    private val mobileIdBioActiveYnUseCase: BioActiveUseCase,
    private val getBiometricAuthenticateStatusUseCase: BioAuthenticateUseCase,
    private val mobileIdPrimaryIdUseCase: PrimaryVcTypeRepository,
    private val mobileIdSessionStoreUseCase: SessionStoreUseCase,
    private val sendRelayServerSubmitVpUseCase: SendRelayServerSubmitVpUseCase,
    private val getVpUseCase: GetVpUseCase,
    private val getSubmitVpUseCase: SafeWalletVpSubmitter2,
    private val shouldSendUsageHistoryUseCase: ShouldSendUsageHistoryUseCase,
    private val requestLegalGuardianNotificationUseCase: LegalGuardianNotifier2,
    private val requestVcDetailUseCase: SafeWalletSupport2,
    private val refreshVpSubmissionKeyUseCase: RefreshVpSubmissionKeyUseCase,
    private val safeWalletSupportChecker: SafeWalletDeviceChecker,
    private val vpClaimInfoItemMapper: VpCredentialsProvider,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // The key is produced at runtime by StringDecoder; when the handle holds nothing under it, the
    // JSON is null, and so is the restored model.
    private val vpClaimListModelJson = savedStateHandle.get<String>(
        StringDecoder.decode(-1683971537, byteArrayOf(), 564003984, false)
    )

    // Restore the saved claim list model from its JSON form
    private val _vpClaimListModel: VpClaimListModel? = vpClaimListModelJson?.let { json ->
        val module = EmptySerializersModule()
        // The class discriminator is read from Json.Default so the custom instance below decodes
        // polymorphic data the same way.
        val classDiscriminator = Json.Default.configuration.classDiscriminator
        // Json(Json.Default) copies the default configuration, and the builder then sets pretty
        // printing, the serializers module and the discriminator to their default values.
        val defaultJson = Json(Json.Default) {
            prettyPrint = false
            serializersModule = module
            this.classDiscriminator = classDiscriminator
        }
        // The nullable serializer turns a JSON literal null into a null model. Malformed JSON
        // throws here, while properties are initialized, which is before the init block's
        // runCatching.
        defaultJson.decodeFromString(VpClaimListModel.serializer().nullable, json)
    }
    // These are vars so later code can replace the values without touching the restored model;
    // both are null when nothing was restored.
    private var walletTokenHandle: String? = _vpClaimListModel?.walletTokenHandle
    private var availableCredentials: AvailableCredentials? = _vpClaimListModel?.availableCredentials

    // Starts from a default VpClaimUiState and is private, so only this class writes state;
    // uiState is its read-only view.
    private val _uiState: MutableStateFlow<VpClaimUiState> = MutableStateFlow(VpClaimUiState())
    val uiState: StateFlow<VpClaimUiState> = _uiState.asStateFlow()

    // authType을 순서대로 저장
    private var authTypeSequence: List<AuthType> = emptyList()

    // 완료된 authType을 추적하기 위한 리스트
    private val completedAuthTypes: MutableList<AuthType> = mutableListOf()

    private var isAuthenticating = false

    private var submitVpJob: Job? = null
    private var isSubmitting: Boolean = false

    // 현재 처리 중인 AuthType의 인덱스
    private var currentAuthTypeIndex = 0

    // Null until assigned. As a Deferred, it lets a later step await a value computed
    // concurrently, and that value may itself be null.
    private var faceAuthVcTypeDeferred: Deferred<VerifiableCredentialType?>? = null

    // VP 잔여 시간 타이머 관련 변수
    private var remainTimerJob: Job? = null  // Job 변수
    // Both timer and relay flags start false.
    private var isRemainTimerStopped = false
    private var isRelayRequestCancelled = false // Relay Request 취소 여부

    // event
    private val _vpClaimEvent: SharedFlowRelay<VpClaimEvent> = SharedFlowRelay()
    // Only the wrapped form is public, so events are emitted solely from inside this view model.
    val vpClaimEvent: FlowWrapper<VpClaimEvent> = FlowWrappers.wrap(_vpClaimEvent)

    // The model is required first because every later step reads it. The timer starts last, so it
    // only runs once state has been filled.
    init {
        runCatching {
            val model = requireVpClaimListModel()
            relayServerReconnectIfQrCpmMode(model.entryMode)
            updateState(model)
            prefetchFaceAuthVcType(model.walletTokenHandle)
            startClaimRemainTimer()
        }.onFailure {
            updateState(it)
        }
    }

    companion object {
        /**
         * 60000 ms, which is 60 seconds.
         */
        private const val VP_SUBMIT_TIMEOUT_MILLIS = 60000L

        private val TAG = "VpClaimListViewModel"
        /**
         * Read once from the shared ServerTypeHolder instance when the companion object is first
         * initialized.
         */
        private val relayServerWssUrl: String = ServerTypeHolder.instance.getRelayServerWssUrl()
    }
}
