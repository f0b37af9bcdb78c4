/*
 * Builds the face-verification selfie capture request used when submitting a VP, and exposes
 * screen state and one-off events to the UI. The request needs a wallet token, a VC type and an
 * auth token, fetched in that order because the last two depend on the wallet token. Any step that
 * fails logs a warning and makes the whole result null instead of throwing.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.presentation.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.FlowWrapper
import unnamed.GetAuthTokenUseCase
import unnamed.GetWalletTokenUseCase
import unnamed.Logger
import unnamed.SelfieCaptureRequest
import unnamed.StringDecoder
import unnamed.VpClaimEvent
import unnamed.VpClaimUiState

/**
 * VP 제출 클레임 목록 화면의 ViewModel
 *
 * @property getWalletTokenUseCase 지갑 토큰 획득 Use Case
 * @property getAuthTokenUseCase 인증 토큰 획득 Use Case
 */
@HiltViewModel
class VpClaimListViewModel @Inject constructor(
    private val getWalletTokenUseCase: GetWalletTokenUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase
) : BaseViewModel() {

    /**
     * 화면의 현재 상태를 관리하는 StateFlow
     */
    private val _uiState = MutableStateFlow(VpClaimUiState())
    /**
     * Read-only view of the state so the UI can observe it but not change it.
     */
    val uiState: StateFlow<VpClaimUiState> = _uiState

    /**
     * 일회성 이벤트를 전달하는 FlowWrapper
     */
    private val _vpClaimEvent = FlowWrapper<VpClaimEvent>()
    val vpClaimEvent: FlowWrapper<VpClaimEvent> = _vpClaimEvent

    /**
     * Read only by the request builder; when it is null or its await fails, the VC type is looked
     * up from the wallet token's representative VC instead.
     */
    private var faceAuthVcTypeDeferred: Deferred<VerifiableCredentialType?>? = null

    companion object

    /**
     * Steps stop at the first failure, so later token requests are skipped once an earlier one
     * fails.
     */
    internal suspend fun createFaceAuthRequestForSubmitVp(): SelfieCaptureRequest? {
        // 1. VC 타입 확보 (백그라운드 결과 재사용)
        val deferredVcType = faceAuthVcTypeDeferred?.let { deferred ->
            runCatching { deferred.await() }.getOrNull()
        }

        // 2. 지갑 토큰 획득
        val walletToken = runCatching {
            // getOrThrow turns a failed Result into an exception so the surrounding runCatching
            // can route it to the logging branch.
            getWalletTokenUseCase(purpose = WalletPurpose.SUBMIT_VP).getOrThrow()
        }.getOrElse {
            Logger.w(it, StringDecoder.decode(byteArrayOf(), 589228941, -1427667753, 600544221, -2069950669, false))
            // Non-local return from the lambda, leaving the whole function with null.
            return null
        }

        // VC 타입이 없으면 대표 VC 정보에서 직접 조회
        val vcType = deferredVcType ?: runCatching { getRepresentativeVcInfo(walletToken).vcType }
            .getOrElse {
                Logger.w(it, StringDecoder.decode(769343798, 640088617, byteArrayOf(), false))
                return null
            }

        // 3. 거래토큰 획득
        val authToken = runCatching {
            // Uses the same wallet token obtained above, tied to the SUBMIT_VP purpose.
            getAuthTokenUseCase(walletToken, GovernmentMobileIdServerPurpose.SUBMIT_VP).getOrThrow()
        }.getOrElse {
            Logger.w(it, StringDecoder.decode(462548893, byteArrayOf(), -127376928, 1009160242, false))
            return null
        }

        // Only the handle, not the full auth token object, is placed in the request.
        val authTokenHandle = authToken.authTokenHandle
        val transactionId = authToken.transactionId

        // 토큰 값 대신 해시값만 기록
        Logger.d(
            StringDecoder.decode(1348187380, byteArrayOf(), -885450980, false),
            walletToken.hashCode(),
            authTokenHandle.hashCode(),
            transactionId.hashCode(),
            vcType.name,
            !isSafeWalletSupportedDevice()
        )

        // Built only after all three values resolved, with the face auth type fixed to VERIFY.
        return SelfieCaptureRequest(
            faceAuthType = FaceAuthType.VERIFY,
            walletToken = walletToken,
            authToken = authTokenHandle,
            transactionId = transactionId,
            vcType = vcType,
            safeWalletSupportedDevice = false,
            labelText = StringDecoder.decode(86265462, byteArrayOf(), -1243987501, 336122463, 1030942589, false)
        )
    }
}
