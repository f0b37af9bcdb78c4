/*
 * Drives a wallet renewal guide screen by exposing read-only StateFlows for guide state, renewal
 * state and a navigation-request flag, plus a relay of one-shot Action events. A renewal result is
 * turned into a NavigateToComplete action carrying a success flag and a message. Renewal
 * representative candidates are picked from issued VCs by meta type, binding, VC type and
 * eligibility. Remaining days to wallet expiry are counted in whole calendar days in the device
 * time zone.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.DidRenewalManager
import unnamed.ErrorMessages
import unnamed.FlowWrapper
import unnamed.FlowWrapperFactory
import unnamed.PrimaryVcTypeRepository
import unnamed.STLbgcz
import unnamed.SafeWalletAuthService
import unnamed.SafeWalletDeviceChecker
import unnamed.SafeWalletVcFetcher
import unnamed.SharedFlowRelay
import unnamed.SharedPreferenceManager
import unnamed.VcEligibilityChecker
import unnamed.WalletAccessManager
import unnamed.WalletExpiryInfoProvider

class WalletRenewalGuideViewModel @Inject constructor(
    private val checkKeyExpiryUseCase: WalletExpiryInfoProvider,
    private val getWalletTokenUseCase: WalletAccessManager,
    private val getAuthTokenUseCase: SafeWalletAuthService,
    private val getVcListWithStatusUseCase: SafeWalletVcFetcher,
    private val mobileIdPrimaryIdUseCase: PrimaryVcTypeRepository,
    private val renewDidDocumentUseCase: DidRenewalManager,
    private val safeWalletSupportChecker: SafeWalletDeviceChecker,
    private val sharedPreferenceManager: SharedPreferenceManager,
) : ViewModel() {

    /**
     * Each state is written only through the private MutableStateFlow, and observers get the
     * read-only view.
     */
    private val _uiState = MutableStateFlow(GuideUiState())
    val uiState: StateFlow<GuideUiState> = _uiState.asStateFlow()

    private val _renewalUiState = MutableStateFlow(RenewalUiState())
    val renewalUiState: StateFlow<RenewalUiState> = _renewalUiState.asStateFlow()

    private val _renewalNavigationRequested = MutableStateFlow(false)
    val renewalNavigationRequested: StateFlow<Boolean> = _renewalNavigationRequested.asStateFlow()

    /**
     * One-shot actions go through a relay rather than a StateFlow, so a completion event is not
     * kept as lasting state.
     */
    private val _uiEvent = SharedFlowRelay<Action>()
    val uiEvent: FlowWrapper<Action> = FlowWrapperFactory.wrap(_uiEvent)

    private var renewalDate: Date? = null
    private var remainDays: Long? = null
    private var cachedRepresentativeVcTypeNumber: Int? = null
    private var pendingRenewalTokenRequest: RenewalTokenRequest? = null
    private var isExpiryInfoLoading = false
    private var isExpiryInfoLoaded = false

    // 재발급 결과를 완료 이벤트로 전달합니다. 실패 시 예외에서 메시지를 얻고, 없으면 기본 메시지를 사용합니다.
    private suspend fun emitRenewalComplete(result: Result<Boolean>) {
        // A failed result gives false, and a success gives its own value, so a success holding
        // false also reports failure.
        val isSuccess = result.getOrDefault(false)
        val message = result.exceptionOrNull()?.let {
            // The exception is resolved into a message with the shared default as its fallback,
            // and with no exception the default is used directly.
            ErrorMessages.resolveMessage(it, STLbgcz.STLbgdm(ByteArray(0), 1893113988, 389134967, false))
        } ?: STLbgcz.STLbgdm(ByteArray(0), 1893113988, 389134967, false)
        _uiEvent.emit(Action.NavigateToComplete(isSuccess, message))
    }

    /**
     * 재발급에 사용할 대표 VC 후보를 필터링합니다.
     *
     * @param requireBound true인 경우 bind되지 않은 VC는 제외합니다.
     */
    private fun filterRenewalRepresentativeCandidates(
        vcs: List<IssuedVc>,
        requireBound: Boolean,
    ): List<IssuedVc> = buildList {
        // Candidates keep the input order.
        vcs.forEach { vc ->
            val vcMeta = vc.vcMeta as? SupportVcType.VcMeta ?: return@forEach
            if (requireBound && vcMeta.isBound.not()) return@forEach

            // An unknown type number yields null instead of throwing, so that VC is not excluded
            // by the type check and still goes to the eligibility check.
            val vcType = runCatching {
                VerifiableCredentialType.fromTypeNumber(vcMeta.vcTypeNumber)
            }.getOrNull()

            // MOBILE_ID_NATIONAL_TECH is never a candidate, whether bound or not.
            if (vcType == VerifiableCredentialType.MOBILE_ID_NATIONAL_TECH) return@forEach

            if (VcEligibilityChecker.isEligible(vc)) {
                add(vc)
            }
        }
    }

    /**
     * Both epoch-millisecond values become local dates, so the time of day is ignored: a request
     * at 23:00 on the 10th with expiry at 01:00 on the 11th gives 1.
     */
    private fun getRemainDays(walletExpiryInfoResult: WalletExpiryInfoResult): Long {
        val zoneId = ZoneId.systemDefault()
        val currentDate = Instant.ofEpochMilli(walletExpiryInfoResult.requestDate)
            .atZone(zoneId)
            .toLocalDate()
        val expiryDate = Instant.ofEpochMilli(walletExpiryInfoResult.expiryDate)
            .atZone(zoneId)
            .toLocalDate()

        // An expiry date earlier than the request date gives -1, and the same date gives 0.
        return if (expiryDate.isBefore(currentDate)) {
            -1L
        } else {
            ChronoUnit.DAYS.between(currentDate, expiryDate)
        }
    }

    companion object {
        @JvmField
        val KEY_DISMISSED_RENEWAL_NOTICE_REMAIN_DAYS: String =
            STLbgcz.STLbgdn(-1752199370, byteArrayOf(), -36724046, false)
        /**
         * The day thresholds are 0, 1, 7, 30, 60 and 90, and -1 stands for no dismissed notice.
         */
        const val DISMISSED_RENEWAL_NOTICE_NONE = -1L
        const val ONE_MONTH_REMAIN_DAYS = 30L
        const val EXPIRY_DAY_REMAIN_DAYS = 0L
        const val ONE_DAY_REMAIN_DAYS = 1L
        const val ONE_WEEK_REMAIN_DAYS = 7L
        const val TWO_MONTHS_REMAIN_DAYS = 60L
        const val THREE_MONTHS_REMAIN_DAYS = 90L
        @JvmField
        val DEDICATED_FACE_KEY_ALREADY_REGISTERED_ERROR_CODE: String =
            STLbgcz.STLbgdp(byteArrayOf(), 329576245, 856892970, 1672018937, false)
        @JvmField
        val DEDICATED_FACE_KEY_ALREADY_REGISTERED_ERROR_MESSAGE: String =
            STLbgcz.STLbgdm(byteArrayOf(), -1142834069, 2030280035, false)
    }
}
