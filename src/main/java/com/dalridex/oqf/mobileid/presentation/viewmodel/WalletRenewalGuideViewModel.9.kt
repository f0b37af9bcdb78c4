package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.STLbgcz

// Navigation actions the wallet renewal guide emits and the UI state it shows while loading.
// Used here, declared in other parts of this class:
//   class RenewalRequest
class WalletRenewalGuideViewModel : ViewModel() {

    /**
     * UI 이벤트 엔벨로프 (컴팩트).
     */
    sealed class Action {
        /** 얼굴 인증 요청 */
        data class RequestFaceAuthentication(val request: RenewalRequest) : Action()

        /** 재발급 완료 화면으로 이동 */
        data class NavigateToComplete(
            val isSuccess: Boolean,
            val errorCode: String = STLbgcz.STLbgds(1576961713, 468748407, -1946186756, ByteArray(0), false),
        ) : Action()
    }

    /** 로딩 표시 여부 */
    data class UiState(
        val isLoading: Boolean = false,
    )
}
