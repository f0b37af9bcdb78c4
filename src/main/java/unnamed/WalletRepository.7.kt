/*
 * Declares the wallet data operations that callers depend on, each reporting success or failure
 * through a Kotlin Result. All members are suspend functions except observeWalletState, which
 * returns a Flow of Results. They cover VC issuance and deletion, certificate listing and signing,
 * PIN and biometric registration, face, IC card and QR authentication, and wallet status, lock,
 * reset and deletion. The interface fixes no call order. Several operations come in pairs with
 * matching parameters, such as startIssueVc/restartIssueVc and startAddressVc/issueAddressVc.
 */
package unnamed

import android.content.Intent

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.BioAuthenticateStatusTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QrAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.StartIssueVcResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletInformationData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.TermsAndConditionsData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssueResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData

import kotlinx.coroutines.flow.Flow

interface WalletRepository {

    /**
     * VC 폐기
     */
    suspend fun deleteVc(vcId: String): Result<Unit>

    /**
     * 공인인증서가 등록되었는지 확인
     */
    suspend fun isRegistered(): Result<Boolean>

    /**
     * 등록된 공인인증서 목록 조회
     */
    suspend fun loadCertificateList(message: String): Result<List<IssuedVcData2>>

    /**
     * 현재 설정된 공인인증서 변경 요청
     */
    suspend fun requestCertificate(body: String, password: String): Result<VcStatusData2>

    /**
     * 검증
     */
    suspend fun verifyCode(mode: String, otValue: String, message: String): Result<Boolean>

    /**
     *  지갑 서비스 지원 정보 조회
     */
    suspend fun getSupportedWalletInfo(): Result<SupportedWalletInformationData>

    /**
     * type is a plain Int with no declared range, and the code comes back as a String.
     */
    suspend fun getCodeByType(type: Int): Result<String>

    /**
     * isRetry marks a repeated submission. The result type is the same FaceTempTokenData that
     * verifyFaceTemp returns.
     */
    suspend fun requestFaceTemp(token: String, faceTemp: String, isRetry: Boolean): Result<FaceTempTokenData>

    /**
     * Takes both a token and an authToken and returns the same token data type as requestFaceTemp.
     */
    suspend fun verifyFaceTemp(token: String, authToken: String): Result<FaceTempTokenData>

    /**
     * 발급 가능한 VC 타입 조회
     */
    suspend fun getSupportVcTypes(oat: String): Result<List<SupportVcTypeData>>

    /**
     * Get supported VC types
     *
     * @param hashedWalletId The hashed wallet ID
     * @return Result containing the list of supported VC types
     */
    suspend fun getVcTypes(hashedWalletId: String): Result<List<String>>

    /**
     * Get VC details by hashed VC ID
     *
     * @param hashedVcId The hashed VC ID
     * @param encryptedWalletId The encrypted wallet ID
     * @return Result containing the VC details
     */
    suspend fun getVcDetail(
        hashedVcId: String,
        encryptedWalletId: String
    ): Result<VcDetailData2>

    /**
     * A failed Result carries no lock state, so callers must decide separately how to treat a
     * failure.
     */
    suspend fun isWalletLocked(): Result<Boolean>

    suspend fun getIssuanceToken(vcId: String): Result<String>

    /**
     * isRetry and isReissue are nullable, so implementations have to handle null as a case
     * distinct from false.
     */
    suspend fun requestWalletToken(
        walletId: String,
        nonce: String,
        signature: String,
        isRetry: Boolean?,
        isReissue: Boolean?
    ): Result<String>

    /**
     * Keyed only by vcId, like getIssuanceToken and deleteVc.
     */
    suspend fun getVcIssuanceInfo(vcId: String): Result<VcIssuanceInfoData>

    /**
     * 지갑 상태 조회
     */
    suspend fun getWalletStatus(): Result<WalletStatusData>

    // 인증서 발급/재발급 요청
    suspend fun startIssueVc(
        data: String,
        oat: String,
        nonce: String,
        type: Int,
        terms: List<TermsAndConditionsData>
    ): Result<StartIssueVcResultData>

    /**
     * Reports only success or failure through Result<Unit>.
     */
    suspend fun updateBioAuth(deviceId: String, serialNo: String): Result<Unit>

    // 인증서 발급/재발급 요청
    suspend fun restartIssueVc(
        data: String,
        oat: String,
        nonce: String,
        type: Int,
        terms: List<TermsAndConditionsData>
    ): Result<StartIssueVcResultData>

    // 생체 인증 상태 확인
    suspend fun getBioAuthStatus(authenticate: String): Result<BioAuthenticateStatusTypeData>

    // IC카드 인증
    suspend fun authenticateIcCard(
        icCardAuthRequestData: String,
        cardNoSignatureStr: String,
        aesKeyByRsa: String,
        aesKeyByEck: String,
        intent: Intent,
        type: Int
    ): Result<IcCardAuthenticateResultData>

    /**
     * The Boolean answers the question, while a failed Result means no answer was obtained.
     */
    suspend fun isBioRegistered(): Result<Boolean>

    /**
     * All inputs are strings, including the timestamp. The Boolean gives the verification outcome,
     * separate from a failed call.
     */
    suspend fun verifyWalletAuth(
        authRequest: String,
        signature: String,
        nonce: String,
        encryptedKey: String,
        token: String,
        timeStamp: String
    ): Result<Boolean>

    /**
     * Both identifiers are hashed values, matching the hashed parameters that issueVc takes.
     */
    suspend fun requestAuthToken(hashedWalletId: String, hashedVcId: String): Result<String>

    /**
     * type is a raw Int, as in startIssueVc, restartIssueVc and the address VC calls.
     */
    suspend fun issueVc(
        hashedWalletId: String,
        hashedVcId: String,
        issuanceSecret: String,
        type: Int
    ): Result<VcIssueResultData>

    /**
     * 지갑 상태 조회
     */
    suspend fun checkWalletState(authToken: String, hashedWalletId: String): Result<Boolean>

    /**
     * 주소 VC start 발급/재발급 요청
     */
    suspend fun startAddressVc(
        walletId: String, secureNonce: String,
        secureReq: String, type: Int, oat: String
    ): Result<AddressVcStartResultData>

    /**
     * 주소 VC issue 발급/재발급 요청
     *
     * @param loginCert 로그인 인증서 정보
     */
    suspend fun issueAddressVc(
        walletId: String, secureNonce: String, secureReq: String, type: Int,
        loginCert: String
    ): Result<AddressVcIssueResultData>


    /**
     * 지갑 정보 조회
     */
    suspend fun getWalletInfo(oat: String): Result<WalletInformationData>

    /**
     * Like clearWalletCache, clearAllVcs and deleteWallet, this gives back no data beyond success
     * or failure.
     */
    suspend fun resetWallet(): Result<Unit>

    /**
     * Receives signed data and a nonce, not the PIN itself.
     */
    suspend fun changePin(
        signData: String,
        nonce: String
    ): Result<Unit>

    suspend fun clearWalletCache(): Result<Unit>

    /**
     * The PIN arrives already encrypted as a PIN block, and the result is returned as a String.
     */
    suspend fun signWithCertificate(encryptedPinBlock: String, otherInfo: String): Result<String>

    suspend fun getWalletExpiryInfo(): Result<WalletExpiryInfoData2>

    /**
     * The PIN is passed in encrypted form together with walletId and vidSign.
     */
    suspend fun saveVcPin(walletId: String, encryptedPin: String, vidSign: String): Result<Unit>

    suspend fun clearAllVcs(): Result<Unit>

    /**
     * This reports whether a PIN has been saved, for example through saveVcPin.
     */
    suspend fun isVcPinSet(): Result<Boolean>

    /**
     * Authenticate via QR code
     */
    suspend fun authenticateQr(
        qrContent: String,
        walletId: String,
        oat: String,
        nonce: String
    ): Result<QrAuthenticateResultData>

    /**
     * Observe wallet state changes
     */
    fun observeWalletState(): Flow<Result<BioAuthenticateResult2>>

    /**
     * Takes an issuance token alongside the hashed wallet ID and returns VcDeleteResult2.
     */
    suspend fun fetchIssuanceInfo(
        hashedWalletId: String,
        issuanceToken: String
    ): Result<VcDeleteResult2>

    /**
     * Returns Unit on success.
     */
    suspend fun deleteWallet(): Result<Unit>
}
