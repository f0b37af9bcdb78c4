/*
 * Holds the state of one credential issuance in progress as fields of the shared
 * AuthConfig.accessor: a user name with an auth token, a session id with a refresh token, a
 * country code, the start-issue result, a request id, an issue code, a credential type code, term
 * data and an optional value. Most save methods first pass the argument and a decoded label
 * through ConstantTable.invokeByCode, then write the field. Build and load methods read fields
 * back, put a decoded default in place of missing strings, and return null when a dispatched check
 * on a required value returns true. Clear methods null out groups of fields, and
 * clearIssuanceState and clearAllState combine those groups. All state lives in the accessor, not
 * the instance, so every injected instance reads and writes the same values.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject
import org.json.JSONArray

// 발급 진행 중의 인증 토큰, 발급 시작 결과, 약관 동의 정보를 AuthConfig.accessor 에 저장/조회/초기화한다
class IssuanceService @Inject constructor() {

    /**
     * Partial reset. It drops the auth session id, the user name and auth token pair, the session
     * id and refresh token pair, and the issue nonce, and dispatches on the three request
     * collections. It leaves the start-issue result, transaction status, request id, country code,
     * issue code, credential type, term data and optional value in place, so loadStartIssueResult
     * can still return a result afterwards.
     */
    fun clearIssuanceState() {
        AuthConfig.accessor.authSessionId = null
        clearAuthToken()
        clearAuthTokenBundle()
        CallDispatcher2.dispatch(AuthConfig.accessor.pendingRequests, CallDispatcher2.intConstant033,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0))
        CallDispatcher2.dispatch(AuthConfig.accessor.completedRequests, CallDispatcher2.intConstant033,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0))
        CallDispatcher2.dispatch(AuthConfig.accessor.failedRequests, CallDispatcher2.intConstant033,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) <= 1) 0 else 1))
        AuthConfig.accessor.issueNonce = null
        // The tag argument here matches the one in clearAllState, but the message differs, so the
        // two resets write different log lines.
        ObfuscatedLogger.info(
            StringDecoder.decodeStringG(byteArrayOf(), 1276387857, -1296282250, 1093194616, 45430993, false),
            StringDecoder.decodeStringD(byteArrayOf(), -260008652, -1316181557, -1821500659, false)
        )
    }

    /**
     * Full reset. Besides the steps of clearIssuanceState except clearAuthTokenBundle, it calls
     * clearAllIssueData, which clears that pair along with the transaction status, start-issue
     * result and request id. It also calls clearIssuanceFields and clearIssueCommand, the latter
     * clearing countryCode. It then nulls the offer, device, nonce, issue code, credential type
     * code, optional value and term fields directly.
     */
    fun clearAllState() {
        AuthConfig.accessor.authSessionId = null
        clearAuthToken()
        clearAllIssueData()
        clearIssuanceFields()
        clearIssueCommand()
        CallDispatcher2.dispatch(AuthConfig.accessor.pendingRequests, CallDispatcher2.intConstant033,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0))
        CallDispatcher2.dispatch(AuthConfig.accessor.completedRequests, CallDispatcher2.intConstant033,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0))
        CallDispatcher2.dispatch(AuthConfig.accessor.failedRequests, CallDispatcher2.intConstant033,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) <= 1) 0 else 1))
        // These fields are set only after the three dispatches return, so a dispatch that throws
        // leaves them unchanged.
        AuthConfig.accessor.offerId = null
        AuthConfig.accessor.deviceId = null
        AuthConfig.accessor.issueNonce = null
        AuthConfig.accessor.issueCode = null
        AuthConfig.accessor.credentialTypeCode = null
        AuthConfig.accessor.optionalValue = null
        AuthConfig.accessor.termAgreeJson = null
        ObfuscatedLogger.info(
            StringDecoder.decodeStringG(byteArrayOf(), 1276387857, -1296282250, 1093194616, 45430993, false),
            StringDecoder.decodeStringH(1963500736, -1572826201, byteArrayOf(), 1382618148, 824306776, false)
        )
    }

    /**
     * Stores the user name and token that buildTokenSession later reads. Both values are first
     * dispatched with their own decoded labels, and the accessor fields are written last, so an
     * exception from invokeByCode leaves the previous pair in place.
     */
    fun saveAuthToken(userName: String, token: AuthToken) {
        val decodedForUserName = StringDecoder.decodeStringB(byteArrayOf(), -717014011, -616563069, false)
        // The array holds three slots if the parsed decoded value is above 3 and two otherwise.
        // Each slot index comes from a separate comparison, with 1 or with 0, so both indices are
        // 0 or 1, and the label is written after the value.
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) > 3) 3 else 2).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = userName
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForUserName
            })
        // This label uses the same decode arguments as the token label in saveAuthTokenWithId.
        val decodedForToken = StringDecoder.decodeStringD(byteArrayOf(), 1426708340, -202031779, 946339308, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = token
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForToken
            })
        // The user name is written before the token. A reader that runs between the two lines can
        // see a new name with the old token.
        AuthConfig.accessor.lastUserName = userName
        AuthConfig.accessor.authToken = token
    }

    /**
     * Returns null when no token is stored. A missing user name is replaced by the shared decoded
     * default and then checked like the other values. The three dispatched checks cover the name,
     * the token handle and the transaction id and are joined with ||, so evaluation stops at the
     * first one that returns true and null is returned. Otherwise it pairs the name and token in a
     * new IssuanceSession.
     */
    fun buildTokenSession(): IssuanceSession? {
        val token = AuthConfig.accessor.authToken ?: return null
        val storedUserName = AuthConfig.accessor.lastUserName
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        if (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = storedUserName
                }) as Boolean ||
            (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = token.authTokenHandle
                }) as Boolean) ||
            (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = token.transactionId
                }) as Boolean)) return null
        return IssuanceSession(storedUserName, token)
    }

    /**
     * Clears only the pair written by saveAuthToken; buildTokenSession returns null until
     * saveAuthToken runs again.
     */
    fun clearAuthToken() {
        AuthConfig.accessor.lastUserName = null
        AuthConfig.accessor.authToken = null
    }

    /**
     * Dispatches the code with its decoded label, then stores it in countryCode. getNonBlankString
     * reads that field back, and clearIssueCommand clears it.
     */
    fun saveCountryCode(code: String) {
        val decodedForCode = StringDecoder.decodeStringB(byteArrayOf(), -1559674212, 1761964083, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = code
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForCode
            })
        AuthConfig.accessor.countryCode = code
    }

    /**
     * Returns null when no country code is stored. Otherwise the stored value is returned only
     * when the dispatched check returns false and a parsed decoded value is above 0, or when the
     * check returns true and another parsed value is above 1. For example, if the check returns
     * false and the first parsed value is 1, the stored value is returned; if it is 0, null is
     * returned.
     */
    fun getNonBlankString(): String? {
        val value: String? = AuthConfig.accessor.countryCode
        if (value != null) {
            Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
            val blank = ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = value
                }) as Boolean
            if (if (!blank) Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0
                else Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) return value
        }
        return null
    }

    /**
     * Despite its name, this clears countryCode. issueCommand is cleared by clearStartIssueResult
     * instead.
     */
    fun clearIssueCommand() { AuthConfig.accessor.countryCode = null }

    /**
     * None of these three fields is written anywhere in this class; they are only cleared here and
     * through clearAllState.
     */
    fun clearIssuanceFields() {
        AuthConfig.accessor.cardNumber = null
        AuthConfig.accessor.qrPayload = null
        AuthConfig.accessor.notificationToken = null
    }

    /**
     * Stores the pair that buildPendingSession and buildIssueSession read. It follows the same
     * pattern as saveAuthToken, with the same two decoded labels, but writes sessionId and
     * refreshToken.
     */
    fun saveAuthTokenWithId(sessionId: String, refreshToken: AuthToken) {
        val decodedForSessionId = StringDecoder.decodeStringB(byteArrayOf(), -717014011, -616563069, false)
        // Unlike the other save calls, this array's size is chosen between 2 and 1 by comparing
        // with 1, not between 3 and 2 by comparing with 3.
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = sessionId
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForSessionId
            })
        val decodedForToken = StringDecoder.decodeStringD(byteArrayOf(), 1426708340, -202031779, 946339308, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = refreshToken
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForToken
            })
        AuthConfig.accessor.sessionId = sessionId
        AuthConfig.accessor.refreshToken = refreshToken
    }

    /**
     * Mirrors buildTokenSession for the sessionId and refreshToken pair. A missing token gives
     * null, and a missing session id becomes the decoded default. If a dispatched check returns
     * true for the id, the token handle or the transaction id, null is returned. Otherwise the id
     * and token are wrapped in an IssuanceSession.
     */
    fun buildPendingSession(): IssuanceSession? {
        val refreshToken = AuthConfig.accessor.refreshToken ?: return null
        val sessionId = AuthConfig.accessor.sessionId
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        if (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = sessionId
                }) as Boolean ||
            (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = refreshToken.authTokenHandle
                }) as Boolean) ||
            (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = refreshToken.transactionId
                }) as Boolean)) return null
        return IssuanceSession(sessionId, refreshToken)
    }

    /**
     * Returns null only when buildPendingSession does. The start-issue result is loaded separately
     * and may be null inside the returned state, for example when saveStartIssueResult has not run
     * or its fields were cleared.
     */
    fun buildIssueSession(): VcIssueFlowState? {
        val session = buildPendingSession() ?: return null
        return VcIssueFlowState(session, loadStartIssueResult())
    }

    /**
     * After this, buildPendingSession and therefore buildIssueSession return null.
     */
    fun clearAuthTokenBundle() { AuthConfig.accessor.sessionId = null; AuthConfig.accessor.refreshToken = null }

    /**
     * Clears the refresh token bundle, transaction status, start-issue result and request id, in
     * that order, through the individual clear methods.
     */
    fun clearAllIssueData() {
        clearAuthTokenBundle(); clearTransactionStatus(); clearStartIssueResult(); clearRequestId()
    }

    /**
     * Reads transactionStatus, which nothing in this class writes. When it is null, the shared
     * decoded default is returned instead.
     */
    fun getCodeOrEmpty(): String {
        return AuthConfig.accessor.transactionStatus
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
    }

    fun clearTransactionStatus() { AuthConfig.accessor.transactionStatus = null }

    /**
     * Dispatches the whole result with a decoded label, then copies its fields into the accessor.
     * Command and transaction id are copied as they are. A null aid, key or offer is stored as the
     * shared default, so loadStartIssueResult later returns that default for them rather than
     * null.
     */
    fun saveStartIssueResult(result: StartIssueVcResult) {
        val decodedForResult = StringDecoder.decodeStringE(7597721, byteArrayOf(), -1049181972, 1052338217, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = result
                // This condition is written as "<= 0 gives 0, otherwise 1", which selects the same
                // slot as the "> 0 gives 1, otherwise 0" form used in the other save methods.
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) <= 0) 0 else 1] = decodedForResult
            })
        AuthConfig.accessor.issueCommand = result.command
        AuthConfig.accessor.transactionId = result.transactionId
        AuthConfig.accessor.aid = result.aid
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        AuthConfig.accessor.iaEcdhPubKey = result.iaEcdhPubKey
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        AuthConfig.accessor.credentialOffer = result.credentialOffer
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
    }

    /**
     * Rebuilds a StartIssueVcResult from the accessor. A missing command or transaction id becomes
     * the default and is then checked; if either dispatched check returns true, null is returned.
     * Aid, key and offer are passed straight from the fields and can be null, here with no default
     * put in their place, when they were cleared and not saved since.
     */
    fun loadStartIssueResult(): StartIssueVcResult? {
        val command = AuthConfig.accessor.issueCommand
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        val transactionId = AuthConfig.accessor.transactionId
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        return if (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = command
                }) as Boolean ||
            (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = transactionId
                }) as Boolean))
            null
        else StartIssueVcResult(
            command = command, transactionId = transactionId,
            aid = AuthConfig.accessor.aid,
            iaEcdhPubKey = AuthConfig.accessor.iaEcdhPubKey,
            credentialOffer = AuthConfig.accessor.credentialOffer
        )
    }

    /**
     * Returns the stored aid, or the shared default when saveStartIssueResult has not run or
     * clearStartIssueResult has cleared it.
     */
    fun getSavedIssuerOrEmpty(): String {
        return AuthConfig.accessor.aid
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
    }

    /**
     * Clears all five fields written by saveStartIssueResult, so loadStartIssueResult returns null
     * unless the default command passes its check.
     */
    fun clearStartIssueResult() {
        AuthConfig.accessor.issueCommand = null; AuthConfig.accessor.transactionId = null
        AuthConfig.accessor.aid = null; AuthConfig.accessor.iaEcdhPubKey = null
        AuthConfig.accessor.credentialOffer = null
    }

    /**
     * The request id is stored as given, null included, with no dispatch, and is cleared by
     * clearRequestId and clearAllIssueData.
     */
    fun saveRequestId(requestId: String?) { AuthConfig.accessor.requestId = requestId }
    fun getRequestId(): String? { return AuthConfig.accessor.requestId }
    fun clearRequestId() { AuthConfig.accessor.requestId = null }

    /**
     * Dispatches the code with its label, then stores it in issueCode or stores null, using the
     * same two-branch rule as getNonBlankString: the check result selects which parsed value is
     * compared, with 0 or with 1. getOrEmptyStatus reads the field back.
     */
    fun saveNonBlankCode(code: String) {
        val decodedForCode = StringDecoder.decodeStringB(byteArrayOf(), 1186063285, -2092338869, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) > 1) 2 else 1).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = code
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForCode
            })
        AuthConfig.accessor.issueCode = run {
            Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
            val blank = ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = code
                }) as Boolean
            if (if (!blank) Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0
                else Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) code else null
        }
    }

    /**
     * Returns issueCode, or the shared default when saveNonBlankCode stored null or the field was
     * cleared.
     */
    fun getOrEmptyStatus(): String {
        return AuthConfig.accessor.issueCode
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
    }

    /**
     * Records the credential type and the birthDate argument through two dispatches with their own
     * labels, then stores the type's code and stores birthDate in termAgreeJson.
     * parseTermAgreeItems reads that field and parses it as a JSON array. The code and status
     * arguments are handled afterwards.
     */
    fun startIssuance(
        credentialType: VerifiableCredentialType, birthDate: String,
        code: String? = null, status: String? = null
    ) {
        val decodedForType = StringDecoder.decodeStringR(1172258076, -1835500459, byteArrayOf(), 1705598078, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) > 3) 3 else 2).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = credentialType
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForType
            })
        val decodedForTerms = StringDecoder.decodeStringH(1296001117, -1938679942, byteArrayOf(), 1812172682, 1854397816, false)
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant065,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = birthDate
                it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = decodedForTerms
            })
        AuthConfig.accessor.credentialTypeCode = credentialType.code
        AuthConfig.accessor.termAgreeJson = birthDate
        // For a non-null code whose dispatched check returns false: if a parsed value is above 1,
        // only the status is saved; otherwise the code goes through saveNonBlankCode before the
        // status is saved. Either branch returns here.
        if (code != null) {
            if (!(ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                        it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = code
                    }) as Boolean)) {
                if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) {
                    saveOptionalValue(status)
                    return
                }
                saveNonBlankCode(code)
                saveOptionalValue(status)
                return
            }
        }
        // Reached when code is null or its check returned true. When the parsed value is 0 or less
        // and code is null, code!! throws NullPointerException and the status is not saved.
        if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) <= 0) {
            saveNonBlankCode(code!!)
        }
        saveOptionalValue(status)
    }

    /**
     * A null value is stored as null. A non-null value is stored only under the same check and
     * threshold rule as saveNonBlankCode, and otherwise null is stored. No dispatch precedes the
     * write.
     */
    fun saveOptionalValue(value: String?) {
        AuthConfig.accessor.optionalValue = if (value != null) {
            Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
            val blank = ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = value
                }) as Boolean
            if (if (!blank) Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0
                else Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) value else null
        } else null
    }

    // 저장된 코드와 일치하는 유형이 없으면 null
    fun findCredentialTypeByCode(): VerifiableCredentialType? {
        // A missing stored code becomes the shared default before matching.
        val code = AuthConfig.accessor.credentialTypeCode
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        val entries = VerifiableCredentialType.entries
        Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
        // The iterator, hasNext and next steps all go through dispatched calls with an argument
        // array that is never filled. Matching walks VerifiableCredentialType.entries in
        // declaration order and returns the first entry whose code makes the dispatched equality
        // call return true.
        val iterator = ConstantTable.invokeByCode(entries, ConstantTable.dispatchCodeIterator,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0)) as Iterator<*>
        while (ConstantTable.invokeByCode(iterator, ConstantTable.dispatchCodeHasNext,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0)) as Boolean) {
            val item = ConstantTable.invokeByCode(iterator, ConstantTable.dispatchCodeNext,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0)) as VerifiableCredentialType
            Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
            val itemCode = item.code
            // The entry's code and the stored code are passed in two slots chosen by separate
            // comparisons.
            if (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeEquals,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringMultiKey(-1084531067, -2118353022, 1118732956, byteArrayOf(-111), 2134534177, false)) <= 3) 2 else 3).also {
                        it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = itemCode
                        it[if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0] = code
                    }) as Boolean) return item
        }
        return null
    }

    /**
     * Returns optionalValue, or the shared default when it is null, as it is after
     * saveOptionalValue rejects a value or after clearAllState.
     */
    fun getStoredValueOrEmpty(): String {
        return AuthConfig.accessor.optionalValue
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
    }

    /**
     * Reads termAgreeJson, or the default when it is missing. When the dispatched check returns
     * true, the list returned by ListDispatcher is used and parsing is skipped. Otherwise the text
     * is parsed as a JSON array of term objects.
     */
    fun parseTermAgreeItems(): List<VcIssuanceTermAgreeItem> {
        val validToDate = AuthConfig.accessor.termAgreeJson
            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
        if (ConstantTable.invokeByCode(null, ConstantTable.dispatchCodeIsBlank,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(449518418, byteArrayOf(), 1749339332, -606643289, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0] = validToDate
                }) as Boolean)
            return ListDispatcher.dispatchByCode(null, ListDispatcher.listDispatchCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0)) as List<VcIssuanceTermAgreeItem>
        // 파싱 중 예외가 나면 빈 목록을 돌려준다
        return runCatching {
            Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
            // JSONArray throws on text that is not a JSON array, and that exception is caught by
            // the runCatching block.
            val arr = JSONArray(validToDate)
            buildList<VcIssuanceTermAgreeItem> {
                Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
                // The loop starts at index 1 when the parsed value is above 1 and at 0 otherwise,
                // so in the first case the first array element is skipped.
                for (i in (if (Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false)) > 1) 1 else 0) until arr.length()) {
                    // optJSONObject returns null for an element that is not an object, so such
                    // elements add no item.
                    arr.optJSONObject(i)?.let { obj ->
                        val url = obj.optString(
                            StringDecoder.decodeStringG(byteArrayOf(), 15248843, -1494816617, -1757182063, 2013933871, false))
                            ?: StringDecoder.decodeStringD(byteArrayOf(), 1543544871, -1022724297, -1075698413, false)
                        // Entries with a blank first field are dropped. The second field falls
                        // back to a decoded constant when it is missing or blank, so every item
                        // kept has a non-blank first field.
                        if (!url.isBlank()) add(VcIssuanceTermAgreeItem(
                            url,
                            obj.optString(
                                StringDecoder.decodeStringG(byteArrayOf(), 994145695, -681609025, -1129434931, 842770623, false))
                                .ifBlank {
                                    Integer.parseInt(StringDecoder.decodeStringA(-828635485, 1922314147, byteArrayOf(-98), false))
                                    StringDecoder.decodeStringC(719721553, byteArrayOf(56), 489054347, false)
                                }
                        ))
                    }
                }
            }
        }.getOrElse {
            // The fallback passes an empty argument array, unlike the blank-input path, which
            // passes a sized array with null elements.
            ListDispatcher.dispatchByCode(null, ListDispatcher.listDispatchCode, arrayOf<Any?>()) as List<VcIssuanceTermAgreeItem>
        }
    }
}
