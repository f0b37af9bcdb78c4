package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.RenewDidDocumentUseCase

/**
 * 월렛 신원 재발급 (WalletRenewal) 화면 ViewModel
 */
@HiltViewModel
class WalletRenewalGuideViewModel @Inject constructor(
    private val walletFlowRepository: WalletFlowRepository,
    private val auditLogger: AuditLogger,
    private val getEncryptedVcListUseCase: GetEncryptedVcListUseCase,
    private val didRepository: DidRepository,
    private val renewDidDocumentUseCase: RenewDidDocumentUseCase,
    private val getWalletSessionUseCase: GetWalletSessionUseCase,
    resourceProvider: ResourceProvider,
    mobileIdDomainMessageDecoder: MobileIdDomainMessageDecoder
) : ViewModel() {

    // ========== WalletRenewal 관련 코드 ==========
    
    // 재발급 가이드 데이터 관리자
    private val guideLoader = WalletRenewalGuideLoader(
        walletFlowRepository = walletFlowRepository,
        getEncryptedVcListUseCase = getEncryptedVcListUseCase,
        viewModelScope = viewModelScope
    )

    // ========== 화면별 상태 (순수 UI 상태) ==========
    data class UiState(
        val isLoading: Boolean = false,
        val isRenewalComplete: Boolean = false,
        val errorMessageRes: Int? = null,
        val errorMessageText: String? = null,
        val guideSummary: GuideSummary? = null  // WalletRenewalGuideLoader에서 로드한 카드 정보
    )

    /**
     * 재발급 가이드 요약 데이터
     */
    data class GuideSummary(
        val representativeVcTypeNumber: Int? = null,
        val representativePurposeTitle: String? = null,
        val representativePurposeContent: String? = null
    )
    
    private val _uiState = MutableStateFlow(UiState())

    // ========== 재발급 요청 데이터 관리 ==========
    /**
     * 재발급 요청에 사용하는 토큰 정보
     */
    private data class RenewalTokenRequest(
        val walletTokenHandle: String,
        val authTokenHandle: String,
        val transactionId: String
    )

    /**
     * 재발급 얼굴 인증 요청 정보
     */
    data class RenewalFaceAuthenticationRequest(
        val walletTokenHandle: String,
        val authTokenHandle: String,
        val transactionId: String,
        val vcType: VerifiableCredentialType
    )
    
    /**
     * 대표 VC 정보 제공자
     * 
     * WalletRenewalGuideLoader의 캐시에서 대표 VC 정보를 조회
     */
    private val renewalDataProvider by lazy {
        object : RenewalDataProvider {
            /**
             * 대표 VC 번호 조회
             */
            override fun getRepresentativeVcTypeNumber(): Int? = 
                guideLoader.getRepresentativeVcCached()?.vcTypeNumber
            
            /**
             * 대표 VC 제목 조회
             */
            override fun getRepresentativePurposeTitle(): String? = 
                guideLoader.getRepresentativeVcCached()?.purposeTitle
        }
    }

    init {
        // 재발급 가이드 초기 데이터 로드
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // 초기 상태 동기화
            WalletRenewalErrorHandler.WalletRenewalErrorHandler.syncInitialStateCommon(
                walletFlowRepository = walletFlowRepository,
                recordScenarioCompletion = { scenarioId, success, reason ->
                    recordScenarioCompletion(scenarioId, success, reason)
                },
                getStartScenarioAction = { flowData ->
                    ScenarioStatusProcessor.getStartScenarioAction(flowData)
                },
                performStartScenario = { onStatusUpdate ->
                    onStatusUpdate(Pair(ScenarioStatus.INCOMPLETE, null))
                    startScenario("renewal")
                },
                getPendingStatusInfo = { flowData ->
                    ScenarioStatusProcessor.getPendingStatusInfo(flowData)
                },
                redirectToPending = { incompleteStep ->
                    _uiState.update {
                        it.copy(isLoading = false, errorMessageText = "시나리오 오류", errorMessageRes = null)
                    }
                },
                handleScenarioFailure = { failureInfo ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessageRes = failureInfo.errorMessageResId,
                            errorMessageText = failureInfo.errorMessageText
                        )
                    }
                },
                scoped = viewModelScope,
                guideLoader = guideLoader,
                updateGuideSummary = { guideData ->
                    _uiState.update { it.copy(guideSummary = guideData) }
                }
            )

            // 재발급 가이드 로드 완료 후 로딩 해제
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    // ========== 재발급 관련 로직 ==========
    /**
     * 저장된 토큰 정보로 DID 문서 재발급을 요청하고 결과를 전달
     * 
     * 이미 로딩 중이면 요청을 무시한다.
     */
    fun requestRenewal() {
        // 중복 클릭 방지
        if (_uiState.value.isLoading) {
            return
        }
        
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            val request = pendingRenewalTokenRequest
            val result = if (request == null) {
                Result.failure(IllegalStateException())
            } else {
                treatDedicatedFaceKeyAlreadyRegisteredAsSuccess(
                    renewDidDocumentUseCase.invoke(
                        request.walletTokenHandle,
                        request.authTokenHandle,
                        request.transactionId
                    )
                )
            }

            // 초기화 (다음 재발급 요청을 위해)
            pendingRenewalTokenRequest = null

            _uiState.update { it.copy(isLoading = false) }
            emitRenewalComplete(result)
        }
    }
    /**
     * 재발급 요청에 필요한 토큰 정보 (요청 후 초기화됨)
     */
    private var pendingRenewalTokenRequest: RenewalTokenRequest? = null

    /**
     * 대표 VC 타입 번호 캐시
     */
    private var cachedRepresentativeVcTypeNumber: Int? = null

    /**
     * 대표 VC 타입 번호 업데이트
     * 
     * @param vcTypeNumber VC 타입 번호
     */
    fun updateRepresentativeVcTypeNumber(vcTypeNumber: Int?) {
        cachedRepresentativeVcTypeNumber = vcTypeNumber
    }

    companion object

}

/**
 * 재발급 완료 상태
 */
enum class RenewalCompletionStatus {
    SUCCESS,  // 재발급 성공
    FAILED    // 재발급 실패
}
