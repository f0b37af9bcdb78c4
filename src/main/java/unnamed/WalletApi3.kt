/*
 * Declares the suspending calls a wallet client offers, and each one returns its outcome as a
 * Result that callers check for success or failure. Most calls take a walletUuid string, and many
 * take a vcUuid as well, while calls such as fetchWalletStatus, queryStatus and logout take no
 * arguments. Two non-suspending members return Flows of Result-wrapped VcEvent values. Default
 * arguments declared here apply to calls made through this interface, since Kotlin does not let
 * overrides redeclare them.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.Flow

interface WalletApi3 {

    suspend fun requestToken(
        walletUuid: String,
        authSeed: String
    ): Result<String>

    /**
     * Takes the same inputs as requestToken, plus an optional scopeHint that defaults to null when
     * omitted.
     */
    suspend fun requestTokenScoped(
        walletUuid: String,
        authSeed: String,
        scopeHint: String? = null
    ): Result<String>

    /**
     * Takes no arguments, unlike fetchWalletInfoById, so the caller supplies no wallet identifier.
     */
    suspend fun fetchWalletStatus(): Result<WalletStatusData2>

    suspend fun fetchWalletExpiry(): Result<WalletExpiryInfoData>

    suspend fun fetchWalletInfo(): Result<WalletInformationData2>

    suspend fun fetchSessionToken(
        walletUuid: String,
        vcUuid: String,
        appUuid: String,
        nonce: String
    ): Result<SessionTokenData>

    suspend fun submitPayment(
        walletUuid: String,
        vcUuid: String,
        merchantDomain: String,
        faceProofToken: String,
        tempToken: String,
        paymentProof: String
    ): Result<AddressVcIssueData>

    /**
     * The second argument defaults to null here, whereas loadKeyInfo below requires it as a
     * non-null string.
     */
    suspend fun fetchKeyInfo(walletUuid: String, unused: String? = null): Result<KeyInfoData>

    suspend fun loadKeyInfo(walletUuid: String, unused: String): Result<VcStatusResult>

    suspend fun listCards(walletUuid: String): Result<List<VcItem>>

    suspend fun fetchVcDetail(walletUuid: String, vcUuid: String): Result<VcDetailResult>

    suspend fun bindAccount(walletUuid: String, vcUuid: String, appUuid: String): Result<BindAccountResult>

    suspend fun queryStatus(): Result<QueryStatusResult>

    suspend fun resolveMessage(code: Int): Result<String>

    /**
     * Only walletUuid is required; vcUuid and faceProofToken default to null.
     */
    suspend fun createSessionKey(
        walletUuid: String,
        vcUuid: String? = null,
        faceProofToken: String? = null
    ): Result<String>

    suspend fun revokeToken(walletUuid: String): Result<Unit>

    suspend fun fetchCardItems(walletUuid: String): Result<List<CardItem>>

    suspend fun fetchAccountDetail(
        walletUuid: String,
        vcUuid: String,
        vcCredential: String,
        nonce: String
    ): Result<QrAuthenticateResultData2>

    /**
     * This is the only call here that takes an Android Intent; it also needs an Int stampTs and
     * the payloadCipher and payloadIv strings alongside the identifiers.
     */
    suspend fun registerDevice(
        walletUuid: String,
        vcUuid: String,
        faceProofToken: String,
        nonce: String,
        intent: Intent,
        stampTs: Int,
        payloadCipher: String,
        payloadIv: String
    ): Result<IcCardAuthenticateResultData2>

    suspend fun startFaceAuth(
        walletUuid: String,
        vcUuid: String,
        forceRefresh: Boolean
    ): Result<FaceTempTokenData2>

    suspend fun updatePassword(walletUuid: String, newAuthSeed: String): Result<Unit>

    /**
     * StringDecoder.decodeText computes the faceProofToken and tempToken defaults on every call
     * that omits them, using identical arguments for both; paymentProof defaults to null.
     */
    suspend fun applyCoupon(
        walletUuid: String,
        vcUuid: String,
        couponUuid: String,
        authCode: Int,
        faceProofToken: String = StringDecoder.decodeText(ByteArray(0), -707060997, -1544553655, false),
        tempToken: String = StringDecoder.decodeText(ByteArray(0), -707060997, -1544553655, false),
        paymentProof: String? = null
    ): Result<CouponResult>

    suspend fun resetSession(): Result<Unit>

    suspend fun logout(): Result<Unit>

    suspend fun countItems(walletUuid: String, appUuid: String): Result<Int>

    suspend fun readConfig(appUuid: String): Result<String>

    suspend fun isFeatureEnabled(): Result<Boolean>

    suspend fun signNonce(walletUuid: String): Result<SignedNonceData>

    suspend fun fetchWalletInfoById(walletUuid: String): Result<WalletInformationData2>

    suspend fun placeOrder(
        walletUuid: String,
        vcUuid: String,
        amount: String,
        authCode: Int,
        forceFlag: List<TermsAndConditionsData2>,
        payload: String? = null
    ): Result<PlaceOrderData>

    /**
     * It has the same parameters as placeOrder, except that the trailing optional string is named
     * mode instead of payload, which matters to callers that use named arguments.
     */
    suspend fun placeOrderAlt(
        walletUuid: String,
        vcUuid: String,
        amount: String,
        authCode: Int,
        forceFlag: List<TermsAndConditionsData2>,
        mode: String? = null
    ): Result<PlaceOrderData>

    suspend fun signPayload(walletUuid: String, vcUuid: String, payload: String): Result<String>

    suspend fun checkVerification(walletUuid: String, vcUuid: String): Result<FaceTempTokenData2>

    /**
     * A caller passing only walletUuid and vcUuid gets a null faceProofToken and nonce, and
     * rememberDevice set to false.
     */
    suspend fun startSession(
        walletUuid: String,
        vcUuid: String,
        faceProofToken: String? = null,
        nonce: String? = null,
        rememberDevice: Boolean = false
    ): Result<String>

    /**
     * Unlike most calls here, it takes no walletUuid, and both strings are required.
     */
    suspend fun closeSession(prevPublicB64: String, privateB64: String): Result<String>

    /**
     * flag defaults to false; the other six arguments are required strings.
     */
    suspend fun checkEligibility(
        walletUuid: String,
        vcUuid: String,
        merchantDomain: String,
        paymentProof: String,
        currencyCode: String,
        limit: String,
        flag: Boolean = false
    ): Result<Boolean>

    suspend fun resolveUrl(code: String): Result<String>

    /**
     * This is not a suspend function, so the work happens when the returned Flow is collected, and
     * each emitted VcEvent is wrapped in its own Result.
     */
    fun observeEvents(): Flow<Result<VcEvent>>

    /**
     * Has the same element type as observeEvents, Result<VcEvent>, but is exposed as a separate
     * stream.
     */
    fun observeStatus(): Flow<Result<VcEvent>>

}
