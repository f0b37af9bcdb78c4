package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SharedFlowRelay
import unnamed.UiState
import unnamed.VpClaimEvent
import unnamed.VpErrorMapper
import unnamed.buildM900Message

// This part of the view model covers the wallet token expiry failure path,
// the push entry mode check and the safe wallet bio check.
// Members used here and declared in other parts of this class:
//   suspend fun isSafeWalletSupportedDevice(): Boolean
//   fun requireVpClaimListModel(): VpClaimListModel
internal class VpClaimListViewModel(
) : BaseViewModel() {

    /** 화면 위임 모델 */
    private val _vpClaimListModel: VpClaimListModel?


    /** 생체 인증 시작 여부 */
    internal var isAuthenticating: Boolean = false

    /** 제출 시작 여부 */
    internal var isSubmitting: Boolean = false

    /** UI 상태 */
    private val _uiState = MutableStateFlow(UiState())

    /** VP 클레임 화면 이벤트 발행부 */
    private val _vpClaimEvent = SharedFlowRelay<VpClaimEvent>(replay = 0)

    /**
     * 지갑 토큰 만료로 인한 인증 실패를 처리하고 화면에 오류 이벤트를 전달한다.
     */
    internal fun handleWalletTokenExpiredAuthenticationFailure(error: Throwable): Boolean {
        if (!VpErrorMapper.hasAbortCause(error)) {
            return false
        }
        isAuthenticating = false
        isSubmitting = false
        _uiState.update { state -> state.copy(showWalletSubmitProgress = false) }
        viewModelScope.launch {
            val model = requireVpClaimListModel()
            _vpClaimEvent.emit(
                VpClaimEvent.SubmitWalletTokenExpired(
                    entryMode = model.entryMode,
                    dataType = model.dataType,
                    message = buildM900Message(
                        VPErrorMessage.VP_ERROR_20202,
                    ),
                ),
            )
        }
        return true
    }

    /**
     * 푸시로 진입했는지 여부를 반환한다.
     */
    internal fun isPushEntryMode(): Boolean =
        _vpClaimListModel?.entryMode == VpEntryMode.PUSH

    /**
     * 생체 인증에 사용할 SafeWallet 지원 여부를 확인한다.
     */
    internal suspend fun isSafeWalletSupportedForBio(): Boolean {
        return isSafeWalletSupportedDevice()
    }

}
