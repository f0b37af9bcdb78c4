/*
 * Declares the contract for an account and wallet service, with calls for availability checks,
 * requests, tokens, registration, entries, status queries and form submission. Every member
 * returns a Result, or a Flow of Results, so failures reach callers as values. Some members have
 * default bodies. Five of them fail with UnsupportedOperationException: isAvailable, createEntry,
 * createEntryWithDetails, fetchUrl and loadAccount. Two of them, removeEntry and logout, succeed
 * without doing anything. Every other member must be implemented.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.Flow

interface AccountApi {
    /**
     * An implementation that does not override this reports a failed Result and throws nothing, so
     * callers must check for failure rather than read it as false. The message is built by
     * StringDecoder on each call.
     */
    suspend fun isAvailable(): Result<Boolean> = Result.failure(UnsupportedOperationException(StringDecoder.decodeStringA(-568074503, -1651821290, byteArrayOf(), false)))
    suspend fun sendRequest(encryptedRequest: String, requiredPermission: String, contextData: String? = null): Result<String>
    /**
     * This is not a suspend function. Results arrive as the returned Flow is collected, and a
     * failure can be emitted as an element rather than thrown out of the collection.
     */
    fun observeState(): Flow<Result<AccountEventData>>
    fun observeEvents(): Flow<Result<AccountEventData>>
    suspend fun exchangeCode(code: String, codeVerifier: String, assertion: String?): Result<String>
    suspend fun disconnect(): Result<Unit>

    /**
     * Overriding functions in Kotlin cannot declare their own default values. Callers that leave
     * out deviceName and regTest get null, and requestVC gets false, whatever the implementation.
     */
    suspend fun register(assertion: String, biometricInfo: String, deviceName: String? = null, regTest: String? = null, requestVC: Boolean = false): Result<String>
    suspend fun signNonce(requestNonce: String): Result<SignedNonceData>
    suspend fun getToken(clientId: String, clientAssertion: String): Result<String>
    suspend fun refreshToken(oldClientId: String, oldAccessToken: String): Result<String>
    suspend fun authenticate(biometricInfo: String, algorithmName: String): Result<FaceTempTokenData>
    /**
     * When enableIntent is left out it is false.
     */
    suspend fun requestAccess(tempToken: String, clientId: String, accessToken: String, enableIntent: Boolean = false): Result<AccessResultData>

    suspend fun verifyCredentials(credentials: String, type: String, digest: String, accountName: String, hashAlgorithm: String, usage: String, canReload: Boolean = false): Result<Boolean>
    suspend fun readPreference(key: String): Result<String>
    suspend fun openSession(method: String, scope: String, systemUuid: String, deviceName: String): Result<QrAuthenticateResultData>
    suspend fun requestFaceAccess(handlerClass: String, packageParam: String, flag: Boolean): Result<FaceTempTokenData>
    suspend fun signTransaction(targetPackage: String, action: String, accountName: String, keyAlgorithm: String, intent: Intent, requestCode: Int, paramName: String, mimeType: String): Result<IcCardAuthenticateResultData>

    suspend fun queryStatus(transactionId: String, country: String? = null): Result<StatusCheckData>
    suspend fun syncData(): Result<Unit>
    suspend fun getVersion(country: String): Result<String>
    suspend fun reset(): Result<Unit>

    /**
     * Fails unless it is overridden, like the next two members, so only implementations that
     * support entries need to supply a body.
     */
    suspend fun createEntry(prefix: String, category: String, code: String, note: String): Result<EntryResultData> {
        val cause = UnsupportedOperationException(StringDecoder.decodeKeyedString(389103117, -1277444523, -622015002, byteArrayOf(), false))
        return Result.failure(cause)
    }

    suspend fun createEntryWithDetails(prefix: String, category: String, code: String, note: String, type: String, capabilities: String): Result<AddressVcIssueData> {
        val cause = UnsupportedOperationException(StringDecoder.decodeStringJ(419488250, -180095664, -1785002291, byteArrayOf(), -955733279, false))
        return Result.failure(cause)
    }

    suspend fun fetchUrl(url: String, rawUrl: String? = null, issuerName: String? = null): Result<String> {
        val cause = UnsupportedOperationException(StringDecoder.decodeStringB(byteArrayOf(), -303549876, -1122126751, 436142165, false))
        return Result.failure(cause)
    }

    suspend fun getMessageText(transactionId: Int): Result<String>
    suspend fun fetchList(accountName: String): Result<List<FetchedItemData>>
    /**
     * The default reports success without acting, so a success from an implementation that does
     * not override it does not show that anything was removed.
     */
    suspend fun removeEntry(transactionId: String, assertion: String): Result<Unit> = Result.success(Unit)
    suspend fun loadWalletInfo(timestamp: String): Result<WalletInformationData>

    /**
     * Unlike loadWalletInfo, which must be implemented, this fails by default.
     */
    suspend fun loadAccount(): Result<WalletInformationData> {
        val cause = UnsupportedOperationException(StringDecoder.decodeStringE(1565107523, byteArrayOf(), 637544786, 1154722608, 1925385048, false))
        return Result.failure(cause)
    }

    suspend fun getWalletStatus(): Result<WalletStatusData>

    /**
     * batchSync and batchUpdate have identical parameter lists, so only the name tells callers
     * which one they reach.
     */
    suspend fun batchSync(clientId: String, accessToken: String, deviceId: String, keyAlgorithm: Int, keys: List<TermsAndConditionsData>, additionalData: String? = null): Result<BatchResultData>
    suspend fun batchUpdate(clientId: String, accessToken: String, deviceId: String, keyAlgorithm: Int, keys: List<TermsAndConditionsData>, additionalData: String? = null): Result<BatchResultData>

    suspend fun countItems(name: String, category: String): Result<Int>
    /**
     * Like removeEntry, the default is a successful no-op.
     */
    suspend fun logout(name: String): Result<Unit> = Result.success(Unit)
    suspend fun getItemDetail(transactionId: String, name: String?): Result<VcDetailData>
    suspend fun listItems(accountName: String): Result<List<IssuedVcData>>
    suspend fun searchItems(keyword: String, category: String): Result<VcStatusData>
    suspend fun refreshStatus(): Result<RefreshStatusData>
    suspend fun getServiceInfo(): Result<ServiceInfoData>
    /**
     * userIdentifier and devicePlatform use the same decoder call as their default. If both are
     * left out they get equal values, and the expression is evaluated again on each call.
     */
    suspend fun submitForm(
        transactionId: String,
        issuerName: String,
        category: String,
        version: Int,
        userIdentifier: String = StringDecoder.decodeStringJ(-940669245, 1956190265, 521965184, byteArrayOf(), 259208962, false),
        devicePlatform: String = StringDecoder.decodeStringJ(-940669245, 1956190265, 521965184, byteArrayOf(), 259208962, false),
        designatedVerificationKey: String? = null
    ): Result<SubmitFormResultData>
}
