package unnamed

import android.content.Intent

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import com.dalridex.oqf.mobileid.domain.model.ConnectSecondCaResult
import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult
import com.dalridex.oqf.mobileid.domain.model.WalletIssueResult
import com.dalridex.oqf.mobileid.domain.model.WalletStatus

import kotlinx.coroutines.flow.Flow

/**
 * VC Wallet SDK 서비스 인터페이스.
 */
interface VcWalletService {

    // ══════════ 세션 생성 / 조회 ══════════

    /**
     * Wallet 서비스 시작 및 세션 생성
     */
    suspend fun issueWallet(
        nmbrAcnt: String, hlderNm: String, mci: String,
        fireHmacKey: String, fireKeyinWayCd: String, ctmIncfrWon: String
    ): Result<WalletIssueResult>

    // ══════════ 등록/초기화 ══════════

    /**
     * 단말기 등록 요청 (Wallet 초기화)
     */
    suspend fun registerDevice(appExecution: String, issuerId: String): Result<Unit>

    /**
     * Wallet 상태 조회
     */
    suspend fun getWalletStatus(): Result<WalletStatus>

    /**
     * 지원 Wallet 정보 조회
     */
    suspend fun getSupportedWalletInformation(): Result<SupportedWalletInformation>

    /**
     * 지원 VC 유형 목록 조회
     */
    suspend fun getSupportVcTypes(issuerId: String): Result<List<SupportVcType>>

    /**
     * Wallet 생성 여부 확인
     */
    suspend fun isWalletIssued(): Result<Boolean>

    /**
     * 디바이스 등록 여부 확인
     */
    suspend fun isDeviceRegistered(): Result<Boolean>

    // ══════════ PIN ══════════

    /**
     * PIN 등록
     */
    suspend fun updatePin(clientSessionId: String, pin: String): Result<Unit>

    /**
     * PIN 설정 여부 확인
     */
    suspend fun isPinSet(): Result<Boolean>

    /**
     * PIN 인증
     */
    suspend fun authenticatePin(pin: String): Result<AuthenticatePinResult>

    // ══════════ Wallet 생명주기 ══════════

    /**
     * Wallet Lock
     */
    suspend fun lockWallet(): Result<Unit>

    /**
     * Wallet Unlock
     */
    suspend fun unlockWallet(): Result<Unit>

    /**
     * Wallet Lock 상태 확인
     */
    suspend fun isWalletLocked(): Result<Boolean>

    /**
     * Wallet 초기화
     */
    suspend fun resetWallet(): Result<Unit>

    /**
     * Wallet 데이터 삭제
     */
    suspend fun clearWallet(): Result<Unit>

    // ══════════ VC 발급 ══════════

    /**
     * VC 발급 시작
     */
    suspend fun startVcIssue(
        issuerId: String,
        vcTemplateId: String,
        certificateId: String,
        issuerInfo: VcIssuanceDeviceType,
        vcType: VerifiableCredentialType,
        certificateType: List<VcIssuanceTermAgreeItem>
    ): Result<StartIssueVcResult>

    /**
     * QR 인증
     */
    suspend fun authenticateQr(
        transactionId: String,
        qrPayload: String,
        cardNumber: String,
        fireTxId: String? = null
    ): Result<QrAuthenticateResult>

    /**
     * Wallet 이벤트 수신
     */
    fun observeWalletEvents(): Flow<Result<BioAuthenticateResult>>

    /**
     * 생체 인증 상태 조회
     */
    suspend fun getBioAuthenticateStatus(type: BioAuthenticateType): Result<BioAuthenticateStatusType>

    /**
     * IC 카드 인증
     */
    suspend fun authenticateIcCard(
        transactionId: String,
        issuerId: String,
        vcTemplateId: String,
        certificateId: String,
        intent: Intent,
        vcType: VerifiableCredentialType
    ): Result<IcCardAuthenticateResult>

    /**
     * 추가 인증 수행 후 VC 발급 완료.
     */
    suspend fun issueVc(
        transactionId: String,
        issuerId: String,
        vcTemplateId: String,
        vcType: VerifiableCredentialType
    ): Result<VcIssueResult>

    /**
     * VC 발급 취소
     */
    suspend fun cancelIssuance(transactionId: String): Result<Unit>

    /**
     * VC 검증
     */
    suspend fun verifyVc(certificateId: String, vpTemplateId: String, transactionId: String): Result<Boolean>

    /**
     * VC 상태 조회
     */
    suspend fun getVcStatus(issuerId: String, certificateId: String): Result<VcStatusResult>

    /**
     * VC 상세 조회
     */
    suspend fun getVcDetail(issuerId: String, transactionId: String): Result<VcDetailResult>

    /**
     * 단일 VC 삭제
     */
    suspend fun deleteVc(issuerId: String, credentialId: String): Result<VcDeleteResult>

    // ══════════ VC 상태 / 목록 ══════════

    /**
     * Wallet 토큰 획득
     */
    suspend fun getWalletToken(periodDay: String): Result<String>
    /**
     * 발급된 VC 목록 조회
     */
    suspend fun getIssuedVcs(
        vpTemplateId: String,
        issuanceId: String,
        verifierDid: String
    ): Result<List<IssuedVc>>

    /**
     * Wallet 만료 정보 조회
     */
    suspend fun getWalletExpiryInfo(): Result<WalletExpiryInfoResult>

    /**
     * 제출 가능한 VC 및 DID 목록 조회
     */
    suspend fun getAvailableCredentials(
        issuerId: String,
        holderDid: String
    ): Result<AvailableCredentials>

    /**
     * VC 목록 조회
     */
    suspend fun getCredentialIds(issuerId: String): Result<List<String>>

    /**
     * VC 확인
     */
    suspend fun checkCredential(issuerId: String, credentialId: String): Result<Boolean>

    // ══════════ VC 발급 (Mobile ID) ══════════

    /**
     * SecondCA 연동 (Mobile ID 서명 준비 단계)
     */
    suspend fun connectSecondCa(certificateId: String, verifierId: String, transactionId: String): Result<ConnectSecondCaResult>

    /**
     * Mobile ID VC 발급
     */
    suspend fun startAddressVcIssue(
        issuerId: String,
        transactionId: String,
        certificateId: String,
        vcType: VerifiableCredentialType,
        issuerInfo: String
    ): Result<AddressVcStartResult>

    /**
     * SecondCA 서명 완료 후 주소 VC 발급 확정
     */
    suspend fun issueAddressVc(
        issuerId: String,
        eAddress: String,
        transactionId: String,
        vcType: VerifiableCredentialType,
        pin: String
    ): Result<AddressVcIssueResult>

    // ══════════ VP 제출 ══════════

    /**
     * VP (Verifiable Presentation) 제출
     */
    suspend fun presentVp(
        transactionId: String,
        qrPayload: String,
        cardNumber: String,
        addrSecondAuth: Boolean? = false,
        pinRetry: Boolean? = false
    ): Result<VPResult>
}
