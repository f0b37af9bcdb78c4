package com.samsung.android.ssiframework.sdk.api

import android.content.Intent
import android.os.Bundle
import com.samsung.android.ssiframework.sdk.AuthFromGovResultListenerV11
import com.samsung.android.ssiframework.sdk.AuthResultListener
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.annotation.SsiApiLevel
import com.samsung.android.ssiframework.sdk.annotation.SsiApiSince
import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult
import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult
import com.samsung.android.ssiframework.sdk.data.BindingVcInfo
import com.samsung.android.ssiframework.sdk.data.BioStatus
import com.samsung.android.ssiframework.sdk.data.BioType
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.data.TermsAndConditions
import com.samsung.android.ssiframework.sdk.data.UnbindingResult
import com.samsung.android.ssiframework.sdk.data.UserIdentification
import com.samsung.android.ssiframework.sdk.data.VcIssueResultV11
import com.samsung.android.ssiframework.sdk.data.VcStartResult
import com.samsung.android.ssiframework.sdk.data.VcStatus
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.data.WalletState

/**
 * SSI API Client Class
 */
interface SsiApiClient {

    /**
     * ##### Get SSI framework(SDK) version code
     * - ssiApiLevel: 12
     *
     * @return      version code of SSI framework
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_12)
    fun getVersionCode(): Int

    /**
     * ##### Get SSI framework(SDK) version name
     *
     * @return      version name of SSI framework
     */
    fun getVersionName(): String

    /**
     * ##### Clear all SSI framework data
     * - ssiApiLevel: 1
     *
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    fun clearSdkData()

    /**
     * ##### Get the support temp token purpose list from framework
     * - ssiApiLevel: 1
     *
     * @return      list of supported temp token purpose from SSI framework
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun getFwSupportTempTokenPurposes(): ArrayList<Int>

    /**
     * ##### Get the support VC type list from framework
     * - ssiApiLevel: 1
     *
     * @return      list of supported VC type from SSI framework
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun getFwSupportVcTypes(): ArrayList<Int>

    /**
     * ##### Get public key of wallet
     * - ssiApiLevel: 1
     *
     * @param     keyPairType   Type of key pair to request
     * @return                  public key of wallet
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun requestPublicKey(keyPairType: SupportedKeypairType): String

    /**
     * ##### Get the expiry period of key
     * - ssiApiLevel: 1
     *
     * @return      expiry period of key
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun getKeyExpiryPeriod(): String

    /**
     * ##### Get the wallet information
     * - ssiApiLevel: 1
     *
     * @param hWalletToken  wallet token handle
     * @return              wallet information
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun getWalletInformation(hWalletToken: String): WalletInformation

    /**
     * ##### Create or update the PIN authenticator
     * - ssiApiLevel: 1
     *
     * @param ePwd           PIN for authentication
     * @param ePwdConfirm    PIN for authentication (for confirmation)
     * @return               Result of upsert auth PIN
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun upsertAuthPin(ePwd: String, ePwdConfirm: String): Boolean

    /**
     * ##### Generate a DID document based on the user identification information provided
     * - ssiApiLevel: 1
     *
     * @param userIdentification    Separate user identification information
     * @return                      Result of issue DID document
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun issueDidDoc(userIdentification: UserIdentification): Boolean

    /**
     * ##### Request a temp token from framework
     * - ssiApiLevel: 1
     *
     * @param purpose   Purpose of temp token
     * @return          temp token
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun requestTempToken(purpose: Int): String

    /**
     * ##### Issue a wallet token handle for the given wallet token
     * - ssiApiLevel: 1
     *
     * @param walletToken   Wallet token
     * @return              Wallet token handle
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun issueWalletHandle(walletToken: String): String

    /**
     * ##### Request the status of biometric (fingerprint, iris, or face) authentication
     * - ssiApiLevel: 1
     *
     * @param type      Type of biometric authentication
     * @return          Status of biometric authentication
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun getBioStatus(type: BioType): BioStatus

    /**
     * ##### Start generating the access-granted VC
     * - ssiApiLevel: 1
     *
     * @param hAuthToken   Authentication token
     * @param txId         Transaction ID
     * @param hWalletToken Wallet token
     * @param vcType       Type of VC to start
     * @param agreeList    List of terms and conditions the user agreed
     * @return             Result of VC start
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun startVc(hAuthToken: String, txId: String, hWalletToken: String, vcType: VcType, agreeList: List<TermsAndConditions>): VcStartResult

    /**
     * ##### Authenticate user's identity using fingerprint
     * - ssiApiLevel: 2
     *
     * @param bundle    Reserved bundle data
     * @param listener  Callback which is for receiving the result of fingerprint authentication
     * @return          The signal required for authentication
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_2)
    fun authenticateFingerprint(bundle: Bundle? = Bundle(), listener: AuthResultListener): AuthSignal

    /**
     * ##### Authenticate user's identity using face
     * - ssiApiLevel: 1
     *
     * @param listener  Callback which is for receiving the result of face authentication
     * @return          The signal required for authentication
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun authenticateFace(listener: AuthResultListener): AuthSignal

    /**
     * ##### Authenticate user's identity using an IC card
     * - ssiApiLevel: 1
     *
     * @param hAuthToken    Authentication token
     * @param txId          Transaction ID
     * @param hWalletToken  Wallet token
     * @param eUserPin      Encrypted user PIN
     * @param nfcIntent     NFC intent
     * @param vcType        VC type
     * @return              Result of IC card authentication
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun authenticateIcCard(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        eUserPin: String,
        nfcIntent: Intent,
        vcType: VcType
    ): IcCardAuthResult

    /**
     * ##### Request the user for reissuing an address VC
     * - ssiApiLevel: 1
     *
     * @param hAuthToken    Authentication token
     * @param txId          Transaction ID
     * @param hWalletToken  Wallet token
     * @param vcType        Type of address VC
     * @param vcId          ID of address VC
     * @return              Result of address VC rissuing
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun issueAddressVc(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        vcId: String
    ): AddressVcIssueResult

    /**
     * ##### Request the user for re-issuance of an address VC
     * - ssiApiLevel: 1
     *
     * @param hAuthToken    Authentication token
     * @param txId          Transaction ID
     * @param hWalletToken  Wallet token
     * @param vcType        Type of address VC
     * @param vcId          ID of address VC
     * @return              Result of address VC start
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun startAddressVc(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        vcId: String
    ): AddressVcStartResult

    /**
     * ##### Request the verifiable presentations(VP) regarding the given credentials to specific verifier
     * - ssiApiLevel: 8
     *
     * @param hWalletToken          Wallet token
     * @param profile               Profile to get requirement
     * @param selectedCredentials   Selected credentials
     * @param includeCi             User choice whether CI VP is included or not
     * @param includeTelNo          User choice whether TelNo VP is included or not
     * @return Result of get requirement
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_8)
    suspend fun requestVp(
        hWalletToken: String,
        profile: String,
        selectedCredentials: String,
        includeCi: Boolean,
        includeTelNo: Boolean
    ): String

    /**
     * ##### Request VC detail information
     * - ssiApiLevel: 8
     *
     * @param hWalletToken  Wallet token
     * @param vcId          Target VC ID
     * @param pubKeyBase58  Base58-encoded public key
     * @return              Stringified VC detail info
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_8)
    @Deprecated("Please use getVcDetailV11(RSA-OAEP applied) instead.")
    suspend fun getVcDetail(hWalletToken: String, vcId: String, pubKeyBase58: String): String

    /**
     * ##### Get the number of enrolled face templates
     * - ssiApiLevel: 8
     *
     * @return                          Number of enrolled face templates
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_8)
    suspend fun getEnrolledFaceTemplatesCount(): Int

    /**
     * ##### Disconnect from the currently connected CA
     * - ssiApiLevel: 6
     *
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_6)
    suspend fun disconnectWallet()

    /**
     * ##### Authenticate PIN (V10)
     * - ssiApiLevel: 10
     *
     * @param ePwd           PIN for authentication
     * @return               Result of PIN authentication
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun authenticatePinV10(ePwd: String): Int

    /**
     * ##### Connect second CA (V10)
     * - ssiApiLevel: 10
     *
     * @param hAuthToken     Authentication token
     * @param txId           Transaction ID
     * @param hWalletToken   Wallet token
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun connectSecondCaV10(hAuthToken: String, txId: String, hWalletToken: String)

    /**
     * ##### Request PIN fail count (V10)
     * - ssiApiLevel: 10
     *
     * @return               PIN fail count
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun getPinFailCountV10(): Int

    /**
     * ##### Renew DID document (V10)
     * - ssiApiLevel: 10
     *
     * @param hAuthToken     Authentication token
     * @param txId           Transaction ID
     * @param hWalletToken   Wallet token
     * @return               true if DID renew is successful, false otherwise
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun renewDidDoc(hAuthToken: String, txId: String, hWalletToken: String): Boolean

    /**
     * ##### Request the electronic signature option
     * - ssiApiLevel: 10
     *
     * @param hWalletToken              Wallet token
     * @param sigProfile                Signature profile to get electronic signature option
     * @param profile                   Profile to get requirement
     * @return                          Option for electronic signature
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun requestElecSignatureOptionV10(hWalletToken: String, sigProfile: String, profile: String): String

    /**
     * ##### Check whether the framework is supported and update it if needed (V10)
     * - ssiApiLevel: 10
     *
     * @param canWaitForCheckingServer          whether the caller can wait for the server check
     * @param needToCheckApiLevelCompatibility  whether API level compatibility has to be checked
     * @return                                  Result of the support and update check
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun checkSupportedAndUpdateV10(
        canWaitForCheckingServer: Boolean = true,
        needToCheckApiLevelCompatibility: Boolean = true
    ): CheckSupportedAndUpdate

    /**
     * ##### Request the wallet state
     *
     * @return      wallet state
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_9)
    suspend fun getWalletState(): WalletState

    /**
     * Marked from level 10 and takes no wallet token handle, unlike getConnectedCaList, which
     * needs one. Being a suspend function, it must be called from a coroutine like most members
     * here.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun isConnectedV10(): Boolean

    /**
     * Needs a wallet token handle, unlike isConnectedV10. The List type allows an empty result, so
     * callers should handle a wallet with no CA entries.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun getConnectedCaList(hWalletToken: String): List<String>

    /**
     * Marked from level 10 and keyed by a wallet token handle. The version comes back as a String
     * and nothing in this interface parses or compares it.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun getSupportProfileVersionV10(hWalletToken: String): String

    /**
     * Marked from SSI API level 6, lower than the level-10 declarations around it, like
     * disconnectWallet. It takes a wallet token handle and a nonce and returns the assertion as a
     * String.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_6)
    suspend fun getDidAssertion(hWalletToken: String, nonce: String): String

    /**
     * ##### Authenticate user's identity using the given QR text
     * - ssiApiLevel: 10
     *
     * @param hAuthToken    Authentication Token
     * @param txId          Transaction ID
     * @param hWalletToken  Wallet token
     * @param qrText        Given QR text
     *
     * @return              Authentication result
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_10)
    suspend fun authenticateQrV10(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        qrText: String
    ): QrAuthResult

    /**
     * ##### Request the electronic signature VP
     * - ssiApiLevel: 16
     *
     * @param hWalletToken              Wallet token
     * @param sigProfile                Profile to get signature requirement
     * @param sigVpOptions              Signature VP option
     * @param profile                   Profile to get requirement
     * @param selectedCredentials       Selected credentials
     * @param includeCi                 User choice whether CI VP is included or not
     * @param includeTelNo              User choice whether TelNo VP is included or not
     *
     * @return elecSignatureVp          Electronic signature VP
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_16)
    suspend fun requestElecSignatureVpV16(
        hWalletToken: String,
        sigProfile: String,
        sigVpOptions: String,
        profile: String,
        selectedCredentials: String,
        includeCi: Boolean,
        includeTelNo: Boolean
    ): String

    /**
     * ##### Authenticate face with an encrypted face access token
     * - ssiApiLevel: 11
     *
     * @param hWalletToken      Wallet token
     * @param encFaceAccessToken encrypted face access token
     * @return  result of face authentication
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun authenticateFaceAccessTokenV11(hWalletToken: String, encFaceAccessToken: String): Boolean

    /**
     * ##### Request VC detail information
     * - ssiApiLevel: 11
     *
     * @param hWalletToken          wallet token handle
     * @param vcId                  Target VC ID
     * @param pubKeyBase58          Base58-encoded public key
     *
     * @return Stringified VC detail info
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun getVcDetailV11(hWalletToken: String, vcId: String, pubKeyBase58: String): String

    /**
     * ##### Create face access temp token
     * - ssiApiLevel: 11
     *
     * @param hWalletToken            Wallet token
     * @param hSelfi                  Handle of selfi image
     *
     * @return                        Temp token for face access
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun createFaceAccessTempTokenV11(hWalletToken: String, hSelfi: String): String

    /**
     * ##### Create face register temp token to process face VC in binding VC
     * - ssiApiLevel: 11
     *
     * @param hWalletToken            Wallet token
     * @param hSelfi                  Handle of selfi image
     *
     * @return faceRegisterToken      Temp token for face regitsration
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun createFaceRegisterTempTokenForBindingVcV11(
        hWalletToken: String
        , hSelfi: String
    ): String

    /**
     * ##### Create face register temp token to issue face VC
     * - ssiApiLevel: 11
     *
     * @param hWalletToken            Wallet token
     * @param hSelfi                  Handle of selfi image
     *
     * @return faceRegisterToken      Temp token for face regitsration
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun createFaceRegisterTempTokenForIssueVcV11(hWalletToken: String, hSelfi: String): String

    /**
     * ##### Issue VC V11
     * - ssiApiLevel: 11
     *
     * @param hAuthToken
     * @param txId
     * @param hWalletToken
     * @param vcType
     * @return result of VC issuing
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun issueVcV11(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType
    ): VcIssueResultV11

    /**
     * ##### Handle face register token
     * - ssiApiLevel: 11
     *
     * @param hWalletToken      Wallet token
     * @param encFaceRegisterToken encrypted temp token for face registration
     * @return result token for binding vc/issue vc
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun issueFaceRegisterTokenHandleV11(hWalletToken: String, encFaceRegisterToken: String): String

    /**
     * Takes the same parameters as startVc and startVcByQr and returns the same VcStartResult.
     * Unlike startVc, which is marked from level 1, this one is marked from level 11, so it cannot
     * stand in for startVc on frameworks below that level.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun startVcForGovMigrationV11(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult

    /**
     * ##### Reset wallet once get reset push from wallet.
     * - ssiApiLevel: 11
     *
     * @param walletId  wallet ID
     *
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun resetWalletByPushV11(walletId: String)

    /**
     * ##### Authenticate user's identity using face biometric
     * - ssiApiLevel: 11
     *
     * @param hWalletToken  wallet token handle
     * @param hAuthToken    auth token handle
     * @param txId          transaction id
     * @param bindingVcInfoList list of binding vc information
     * @param listener      auth from gov result listener
     *
     * @return              authentication signal
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun authenticateFaceFromGovForBindingVcV11(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        bindingVcInfoList: List<BindingVcInfo>,
        listener: AuthFromGovResultListenerV11
    ): AuthSignal

    /**
     * ##### Authenticate user's identity using face biometric
     * - ssiApiLevel: 11
     *
     * @param hWalletToken  wallet token handle
     * @param hAuthToken    auth token handle
     * @param txId          transaction id
     * @param listener      auth from gov result listener
     * @param bindingVcInfoList list of binding vc information
     *
     * @return              authentication signal
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun authenticateFaceFromGovForIssueVcV11(
        hWalletToken: String,
        hAuthToken: String,
        txId: String,
        listener: AuthFromGovResultListenerV11,
        bindingVcInfoList: List<BindingVcInfo>? = null // optional
    ): AuthSignal

    /**
     * Marked from level 13, higher than the level-11 methods beside it, so a framework that offers
     * clearInvalidCaConnectionV11 may still lack this call. Takes no wallet token and reports its
     * result only as a Boolean.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_13)
    suspend fun checkCaDataValidV13(): Boolean

    /**
     * Marked from level 11 and takes no arguments. The Boolean result is the only outcome the
     * caller receives from this suspend call.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun clearInvalidCaConnectionV11(): Boolean

    /**
     * Marked from level 11. Unlike authenticateFingerprint, which is not a suspend function and
     * returns an AuthSignal, this is a suspend call that returns only a Boolean, so it must be
     * called from a coroutine.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun hasEnrolledFingerprintsV11(): Boolean

    /**
     * ##### Complete starting VC generation with an authentication code
     * - ssiApiLevel: 15
     *
     * @param hAuthToken           Authentication token
     * @param txId                 Transaction ID
     * @param hWalletToken         Wallet token
     * @param encAuthCode          Encrypted authentication code
     * @return Result of VC start
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_15)
    suspend fun startVcByVpCompleteV15(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        encAuthCode: String
    ): VcStartResult

    /**
     * ##### Check wallet validation remotely
     * - ssiApiLevel: 11
     *
     * @return Result of wallet validation
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun checkWalletValidationRemoteV11(): Boolean

    /**
     * Both flags default to false, so a Kotlin call with only hWalletToken asks for neither all
     * VCs nor a status update of all VCs. Java callers see only the three-argument form and must
     * pass both flags. Declared from SSI API level 14, and the list comes back as a single String,
     * not as typed objects.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_14)
    suspend fun getVcListV14(hWalletToken: String, includeAllVcs: Boolean = false, needToUpdateAllVcStatus: Boolean = false): String

    /**
     * ##### Get the VC status
     * - ssiApiLevel: 1
     *
     * @param hWalletToken  wallet token handle
     * @param vcId          VC ID to get status
     * @return      VC status
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun getVcStatus(hWalletToken: String, vcId: String): VcStatus

    /**
     * ##### Request the available credentials for the given profile
     * - ssiApiLevel: 1
     *
     * @param hWalletToken          Wallet token
     * @param profile               Profile to get requirement
     * @return Result of get requirement
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun requestAvailableCredentials(hWalletToken: String, profile: String): String

    /**
     * ##### Request to start generating the access-granted VC (Start)
     * - ssiApiLevel: 11
     * - Issue VC service accepts the QR input
     *
     * @param hAuthToken        Auth token
     * @param txId              Transaction id
     * @param hWalletToken      Wallet token
     * @param vcType            VC type to start
     * @param agreeList         List of terms and conditions for VC access granted
     *
     * @return Result of VC start
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_11)
    suspend fun startVcByQr(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult

    /**
     * Same parameters and VcStartResult as startVcByQr, but marked from level 15 rather than 11.
     * startVcByVpCompleteV15, also level 15, takes the same hAuthToken, txId and hWalletToken plus
     * an encrypted auth code and also returns VcStartResult.
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_15)
    suspend fun startVcByVpV15(
        hAuthToken: String,
        txId: String,
        hWalletToken: String,
        vcType: VcType,
        agreeList: List<TermsAndConditions>
    ): VcStartResult

    /**
     * ##### Request to unbind a VC
     * - ssiApiLevel: 1
     *
     * @param hWalletToken  Handle of wallet token
     * @param vcId          ID of the VC to unbind
     * @return              Result of VC unbinding
     */
    @SsiApiSince(ssiApiLevel = SsiApiLevel.LEVEL_1)
    suspend fun unbindVc(hWalletToken: String, vcId: String): UnbindingResult
}
