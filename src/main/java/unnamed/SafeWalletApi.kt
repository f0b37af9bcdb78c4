/*
 * Declares the suspending remote operations of the wallet service. Each one reports success or
 * failure through Kotlin's Result rather than by its return shape alone. Tokens and keys are
 * passed as plain strings: most operations need an authToken and many also need an sfvKey, while
 * the legal-guardian operations take an appCheckToken plus a walletAuthToken instead. Four
 * operations share a forceReRegisterDevice default that is computed each time a call omits it, not
 * fixed once. The interface sets no call order; it only ties each operation to its inputs and its
 * result type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuerServicesStatus
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult

/**
 * SafeWallet API interface
 *
 * Boolean defaults are read from an encoded constant at call time.
 */
interface SafeWalletApi {
    suspend fun getServerStatus(): Result<WalletNonceData>

    suspend fun getServiceInfo(): Result<ServiceInfoData>

    suspend fun requestToken(
        clientTokenType: String,
        clientTokenValue: String,
        appCheckToken: String
    ): Result<String>

    suspend fun fetchCode(
        codeType: String,
        phoneNumber: String
    ): Result<String>

    suspend fun lookupAccount(
        userId: String,
        verifyType: String
    ): Result<LoginAccessTokenData>

    /**
     * When forceReRegisterDevice is omitted, the decoded constant is parsed with toInt. Any value
     * above zero gives true, and a non-numeric value would throw NumberFormatException at the
     * call. Overriding implementations get this same default, because Kotlin overrides cannot
     * redeclare it. priority stays null unless it is passed.
     */
    suspend fun requestVcIssuance(
        loginAccessToken: String,
        forceReRegisterDevice: Boolean = StringDecoder.decodeString(
            1724195487, byteArrayOf(), -400717563, -1204679946, 2112410687, false
        ).toInt() > 0,
        priority: Int? = null
    ): Result<AuthTokenData2>

    suspend fun notifyVcIssuance(
        authToken: String,
        tradeToken: String,
        authVector: String,
        securedValue: String,
        authVectorNonce: String,
        preAuth: Boolean,
        reissue: Boolean,
        vcCode: String,
        value: String
    ): Result<NotifyVcIssuanceResult>

    suspend fun registerApplication(
        appCheckToken: String,
        authToken: String,
        authVectorNonce: String
    ): Result<DeviceRegistrationStatusData2>

    suspend fun logout(authToken: String): Result<Unit>

    /**
     * Twelve strings are required, and priority is a String here, unlike the Int? in
     * requestVcIssuance. value3 and value4 default to null. forceReRegisterDevice uses the same
     * computed default, so a call that passes only the required arguments still gets the decoded
     * flag.
     */
    suspend fun registerDevice(
        appCheckToken: String,
        authToken: String,
        deviceId: String,
        nonce: String,
        phoneNumber: String,
        phoneSignature: String,
        ci: String,
        priority: String,
        pushToken: String,
        deviceInfo: String,
        value1: String,
        value2: String,
        value3: String? = null,
        value4: String? = null,
        forceReRegisterDevice: Boolean = StringDecoder.decodeString(
            1724195487, byteArrayOf(), -400717563, -1204679946, 2112410687, false
        ).toInt() > 0
    ): Result<DeviceRegistrationData>

    suspend fun removeDevice(
        authToken: String,
        sfvKey: String
    ): Result<Unit>

    /**
     * A null deviceGroupId must be passed explicitly, because it has no default. deviceNickname
     * may be left out, and it is then sent as null.
     */
    suspend fun updateDeviceNickname(
        authToken: String,
        deviceGroupId: Long?,
        deviceNickname: String? = null
    ): Result<Unit>

    suspend fun fetchTicket(
        authToken: String,
        sfvKey: String
    ): Result<String>

    suspend fun fetchNonce(
        authToken: String,
        authVector: String,
        authVectorNonce: String,
        sfvKey: String
    ): Result<String>

    suspend fun fetchChallenge(
        authToken: String,
        caSignature: String
    ): Result<String>

    suspend fun fetchVerificationCode(
        authToken: String,
        encryptedId: String,
        verificationType: String,
        counterMobileNum: String
    ): Result<String>

    suspend fun confirmDevice(
        authToken: String,
        sfvKey: String,
        verificationCode: String
    ): Result<FaceAuthenticateResultData2>

    /**
     * useSecureElement comes first and has no default, so each caller must choose it. Only the
     * re-registration flag falls back to the computed default.
     */
    suspend fun verifyDevice(
        useSecureElement: Boolean,
        authToken: String,
        sfvKey: String,
        encryptedAuthTag: String,
        forceReRegisterDevice: Boolean = StringDecoder.decodeString(
            1724195487, byteArrayOf(), -400717563, -1204679946, 2112410687, false
        ).toInt() > 0
    ): Result<FaceAuthenticateResultData2>

    suspend fun getIssuerServicesStatus(
        authToken: String,
        sfvKey: String,
        authVectorNonce: String,
        authVector: String? = null
    ): Result<IssuerServicesStatus>

    suspend fun fetchReceipt(
        authToken: String,
        sfvKey: String,
        productCode: String,
        viquImgValue: String,
        value1: String,
        value2: String
    ): Result<String>

    /**
     * submitDocument and submitDocumentWithOptions declare identical parameters, defaults and
     * result type, so only the method name selects which one runs. The fourteen required
     * parameters are all Strings. Swapping two of them in a positional call therefore compiles
     * without error, which makes named arguments the safer choice.
     */
    suspend fun submitDocument(
        authToken: String,
        sfvKey: String,
        vcCode: String,
        issuedId: String,
        expireDate: String,
        docType: String,
        securityTicket: String,
        birthDate: String,
        issuedStartDate: String,
        issuedEndDate: String,
        issuedInstitution: String,
        viquImgValue: String,
        viquImgMime: String,
        hash: String,
        idCardImgValue: String? = null,
        idCardImgMime: String? = null,
        value1: String? = null,
        value2: String? = null
    ): Result<FaceRegisterTokenData2>

    suspend fun submitDocumentWithOptions(
        authToken: String,
        sfvKey: String,
        vcCode: String,
        issuedId: String,
        expireDate: String,
        docType: String,
        securityTicket: String,
        birthDate: String,
        issuedStartDate: String,
        issuedEndDate: String,
        issuedInstitution: String,
        viquImgValue: String,
        viquImgMime: String,
        hash: String,
        idCardImgValue: String? = null,
        idCardImgMime: String? = null,
        value1: String? = null,
        value2: String? = null
    ): Result<FaceRegisterTokenData2>

    suspend fun fetchDocument(
        authToken: String,
        sfvKey: String,
        hash: String,
        vcCode: String,
        issuedId: String
    ): Result<String>

    /**
     * signType is the only Int among fourteen parameters. Every other parameter is a required
     * String with no default.
     */
    suspend fun signDocument(
        authToken: String,
        sfvKey: String,
        securityTicket: String,
        vcCode: String,
        authVectorNonce: String,
        hash: String,
        signType: Int,
        authTag: String,
        redirectUrl: String,
        signedFaceHash: String,
        edDilHash: String,
        state: String,
        value1: String,
        value2: String
    ): Result<SignDocumentData>

    /**
     * Unlike the other calls, this one receives its inputs bundled in an AccountStatusRequest. The
     * re-registration flag stays a separate parameter with the computed default.
     */
    suspend fun fetchAccountStatus(
        request: AccountStatusRequest,
        forceReRegisterDevice: Boolean = StringDecoder.decodeString(
            1724195487, byteArrayOf(), -400717563, -1204679946, 2112410687, false
        ).toInt() > 0
    ): Result<AccountStatusData>

    suspend fun submitVcIssuance(
        appLog: AppLog
    ): Result<VcSubmitData>

    suspend fun saveAppAuthDelegateInfo(
        appCheckToken: String,
        clientOsType: String,
        tempVid: String,
        legalGuardianAuthId: String,
        authToken: String
    ): Result<SaveAppAuthDelegateInfoResult>

    /**
     * Both notifyLegalGuardian and agreeLegalRepresentative carry legalRepAuthId.
     * confirmLegalRepresentative replaces it with requestId and tempVid.
     */
    suspend fun notifyLegalGuardian(
        appCheckToken: String,
        walletAuthToken: String,
        sfvKey: String,
        authVector: String,
        legalRepAuthId: String
    ): Result<LegalGuardianNotificationResult>

    suspend fun agreeLegalRepresentative(
        appCheckToken: String,
        walletAuthToken: String,
        agreementDataJson: String,
        legalRepAuthId: String,
        sfvKey: String
    ): Result<LegalRepresentativeAgreeResult>

    suspend fun confirmLegalRepresentative(
        appCheckToken: String,
        walletAuthToken: String,
        requestId: String,
        tempVid: String,
        sfvKey: String
    ): Result<LegalRepresentativeAgreeResult>

    /**
     * Takes no arguments and returns Result<Unit>, so callers learn only whether the call
     * succeeded.
     */
    suspend fun resetState(): Result<Unit>
}
