/*
 * Handles one request for a verifiable credential's issuance terms. It reads the credential type
 * from a JSON request, obtains an auth token, loads the terms and answers through the dialog
 * presenter under the same request key. invoke resolves the type, then the token, then hands off
 * to requestTermsWith, and a failure before that shows a message and stops. Each stage records an
 * event through service.recordFailureEvent with durations read from elapsedRealtime, so the
 * startTime taken first is shared by all of them.
 */
package unnamed

import android.os.SystemClock.elapsedRealtime
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Each instance serves one request, and requestKey ties every message or result back to the caller
 * that sent requestObject.
 */
private class VcIssuanceTermsFetcher(
    private val service: MobileIdService,
    private val requestObject: JSONObject,
    private val requestKey: String,
) {

    suspend operator fun invoke() {
        val startTime = elapsedRealtime()

        // Parse credential type
        val typeRaw = requestObject.optString(
            StringCipher.decode(1251993891, -442072495, 1155033873, byteArrayOf(), false),
        ).takeIf { it.isNotEmpty() }
        // The type is matched by code against the value under a decoded key. If nothing matches, a
        // second field of requestObject is tried the same way, and only when both fail does the
        // run block report missing data.
        val credentialType = VerifiableCredentialType.values().firstOrNull {
            it.code == typeRaw
        } ?: requestObject.optString("").takeIf { it.isNotEmpty() }.let { fallback ->
            VerifiableCredentialType.values().firstOrNull { it.code == fallback }
        } ?: run {
            // The type is unknown here, so the event carries null for it and for the biometric
            // flag, and zero as its stage duration.
            service.recordFailureEvent(
                code = StringCipher.decode(1272838226, 172066573, byteArrayOf(), 1888080935, -1451691344, false),
                credentialType = null,
                requiresBiometric = null,
                startMs = 0L,
                elapsedMs = elapsedRealtime() - startTime,
            )
            service.dialogPresenter.showMessage(
                requestKey = requestKey,
                message = service.dialogPresenter.formatResource(
                    R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_missing_required_data,
                ),
            )
            return
        }

        // A new authentication is required when the current session is no longer valid
        val sessionValid = service.sessionChecker()
        val requiresAuth = !sessionValid
        val storedAuth = service.authStore.findStoredAuth()
        // authMethod picks one of three labels: session invalid with a stored auth, session
        // invalid without one, or session still valid. It is passed only as the event message.
        val authMethod = if (!sessionValid && storedAuth != null) {
            StringCipher.decode(1605867914, 175598699, byteArrayOf(), 2141879867, false)
        } else if (!sessionValid) {
            StringCipher.decode(2023856345, -1996637437, byteArrayOf(), 219796159, false)
        } else {
            StringCipher.decode(-839448567, byteArrayOf(), -1631432777, -1391868516, -592224992, false)
        }
        // The loader is wrapped as a suspend lambda but invoked once right away; requiresAuth and
        // storedAuth go to loadAuthToken unchanged.
        val authTokenLoader: suspend () -> Result<AuthToken> = {
            service.loadAuthToken(requiresAuth, storedAuth)
        }
        val authStart = elapsedRealtime()
        val authResult = authTokenLoader()

        val authError = authResult.exceptionOrNull()
        if (authError != null) {
            // startMs here is the time spent loading the token, while elapsedMs counts from the
            // start of invoke; for example, invoke at 1000, token load at 1200 and failure at 1700
            // give 500 and 700.
            service.recordFailureEvent(
                code = StringCipher.decode(-752437233, byteArrayOf(), 427683976, -271778962, false),
                credentialType = credentialType,
                requiresBiometric = requiresAuth,
                startMs = elapsedRealtime() - authStart,
                elapsedMs = elapsedRealtime() - startTime,
            )
            // The exception's own message is preferred, and the generic failure resource is shown
            // only when it has none.
            service.dialogPresenter.showMessage(
                requestKey = requestKey,
                message = authError.message
                    ?: service.dialogPresenter.formatResource(
                        R.string.mobile_id_plugin_response_service_action_executor_get_vc_issuance_terms_failed,
                    ),
            )
            return
        }

        val token = authResult.getOrThrow()
        // This call runs on the success path too, with its own code and authMethod as message, so
        // the token stage is recorded whether or not it fails.
        service.recordFailureEvent(
            code = StringCipher.decode(1274917656, -896281589, 1547978536, 1448251040, byteArrayOf(), false),
            credentialType = credentialType,
            requiresBiometric = requiresAuth,
            startMs = elapsedRealtime() - authStart,
            elapsedMs = elapsedRealtime() - startTime,
            message = authMethod,
        )

        val termsResult = requestTermsWith(credentialType, requiresAuth, startTime, authMethod, requestKey, token)
        if (!termsResult.isSuccess && requiresAuth) {
            return
        }
    }

    /**
     * Loads the terms with the token's handle and transaction id, records the outcome, replies to
     * requestKey, and returns the load result without its value.
     */
    private suspend fun requestTermsWith(
        credentialType: VerifiableCredentialType,
        requiresAuth: Boolean,
        startTime: Long,
        authMethod: String,
        requestKey: String,
        token: AuthToken,
    ): Result<Unit> {
        val requestStart = elapsedRealtime()
        val result = service.vcTermsLoader(token.authTokenHandle, token.transactionId, credentialType)
        // The event code is one of two decoded values chosen by whether the load succeeded, and
        // the timings follow the same pattern as the token stage.
        service.recordFailureEvent(
            code = if (result.isSuccess) {
                StringCipher.decode(109149467, -887126027, byteArrayOf(), 162050947, false)
            } else {
                StringCipher.decode(-212905441, -2010571796, -1814172464, byteArrayOf(), false)
            },
            credentialType = credentialType,
            requiresBiometric = requiresAuth,
            startMs = elapsedRealtime() - requestStart,
            elapsedMs = elapsedRealtime() - startTime,
            message = authMethod,
        )

        val error = result.exceptionOrNull()
        return if (error == null) {
            val terms = result.getOrThrow()
            DebugLog.log(StringCipher.decode(307357337, 127708463, byteArrayOf(), 762474037, -836177554, false))
            val presenter = service.dialogPresenter
            // The terms are serialized with kotlinx serialization and parsed back into a
            // JSONObject so the success result code can be added beside their fields.
            val resultJson = JSONObject(Json.encodeToString(VcIssuanceTerms.serializer(), terms))
            resultJson.put(service.dialogPresenter.resultCodeKey, service.dialogPresenter.successResultCode)
            presenter.showResult(requestKey, resultJson)
            Result.success(Unit)
        } else {
            DebugLog.log("result :::: $error")
            // Failure replies carry the failure result code, an error code derived from the
            // exception by toErrorCode, and the exception message, or a decoded default when it
            // has none.
            service.dialogPresenter.showResult(requestKey) { json ->
                json.putSafely(service.dialogPresenter.resultCodeKey, service.dialogPresenter.failureResultCode)
                json.putSafely(
                    StringCipher.decode(byteArrayOf(), -1241409186, -2105970055, false),
                    error.toErrorCode(),
                )
                json.putSafely(
                    StringCipher.decode(byteArrayOf(), -511085975, -1798162514, false),
                    error.message
                        ?: StringCipher.decode(-1672283613, 254572431, byteArrayOf(), 842310684, -1879499958, false),
                )
            }
            // The original error is returned to invoke as the failure.
            Result.failure(error)
        }
    }
}
