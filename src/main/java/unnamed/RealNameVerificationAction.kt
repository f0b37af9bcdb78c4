/*
 * Runs a real-name verification request and answers the caller through executor.responder under
 * callbackId. The password is turned into bytes, transformed with the username and passed to
 * identifyVerifier. That call's encrypted CI, c1 and initial vector go to realNameVerifier
 * together with three auth-token fields from the current session. On success, CI values are stored
 * through Current.accessor and appTokenId is saved in settingsStore. A realNameVerifier failure, a
 * non-success result code or any caught exception clears settingsStore instead.
 */
package unnamed

import com.dalridex.oqf.mobileid.R

internal suspend fun requestRealnameVerificationAction(
    executor: AuthActionExecutor,
    verifyId: String,
    username: String,
    password: String,
    appTokenId: String,
    callbackId: String,
) {
    try {
        // Sensitive byte buffers are wiped as soon as they are no longer needed.
        val passwordBytes = executor.passwordToBytes(password)
        // The inner finally zeroes passwordBytes even when transformBytes throws, so the raw
        // password bytes never outlive this step.
        val pinPasswordBytes = try {
            executor.transformBytes(username, passwordBytes)
        } finally {
            passwordBytes.fill(0)
        }
        // This finally wipes pinPasswordBytes on every exit, including the early return inside
        // getOrElse below.
        val verificationResult = try {
            executor.identifyVerifier(verifyId, pinPasswordBytes, appTokenId)
                .getOrElse {
                    ErrorMessages.logVerifyIdentifyFailure(it)
                    executor.responder.respondWithError(
                        callbackId,
                        it,
                        executor.responder.formatResource(
                            R.string.mobile_id_plugin_response_raon_auth_action_executor_request_realname_verification_for_raon_failed,
                        ),
                    )
                    // This is a non-local return from the whole function through the inline
                    // getOrElse, made after the error response; settingsStore is left untouched on
                    // this path.
                    return
                }
        } finally {
            pinPasswordBytes.fill(0)
        }
        // currentSession may be null, and each field may be missing; in either case the value from
        // STLbgcz.STLbgdo is used, and the blank check below decides whether to continue.
        val session = executor.sessionManager.currentSession()
        val walletId = session?.authToken?.walletId
            ?: STLbgcz.STLbgdo(-146727962, 1866649297, byteArrayOf(), false)
        val hAuthToken = session?.authToken?.authTokenHandle
            ?: STLbgcz.STLbgdo(-146727962, 1866649297, byteArrayOf(), false)
        val transactionId = session?.authToken?.transactionId
            ?: STLbgcz.STLbgdo(-146727962, 1866649297, byteArrayOf(), false)

        // If any of the three values is blank, realNameVerifier is never called and the caller
        // gets respondWithFallback instead.
        if (walletId.isBlank() || hAuthToken.isBlank() || transactionId.isBlank()) {
            executor.responder.respondWithFallback(callbackId)
            return
        }
        // Only the length of hAuthToken is logged, not the token itself.
        ObfuscatedLogger.info(
            STLbgcz.STLbgdn(832598531, byteArrayOf(), 2057965090, false),
            "[P121 bind] walletId=${walletId}${transactionId}, hAuthTokenLength=${hAuthToken.length}, route=samsung",
        )
        val realNameVerificationResult = executor.realNameVerifier(
            walletId,
            hAuthToken,
            transactionId,
            verificationResult.encryptedCi,
            verificationResult.c1,
            verificationResult.secretInitialVector,
            appTokenId,
        ).getOrElse { error ->
            executor.settingsStore.clear()
            ErrorMessages.logRealNameFailure(error)

            // matchesErrorDetail picks the response: a matching error gets a result response whose
            // code and msg are repeated as body values, and any other error gets a generic error
            // response with the real-name failure string.
            if (ErrorMessages.matchesErrorDetail(error)) {
                executor.responder.respondWithResult(
                    callbackId = callbackId,
                    resultCode = STLbgcz.STLbgdo(-1173490191, -241291495, byteArrayOf(), false),
                    code = STLbgcz.STLbgdo(-1173490191, -241291495, byteArrayOf(), false),
                    msg = STLbgcz.STLbgdx(-814086480, -1999824250, -2053965202, -1321595175, byteArrayOf(), false),
                    responseBuilder = {
                        putValue(
                            STLbgcz.STLbgdm(byteArrayOf(), -413733726, 2042298493, false),
                            STLbgcz.STLbgdo(-1173490191, -241291495, byteArrayOf(), false),
                        )
                        putValue(
                            STLbgcz.STLbgdm(byteArrayOf(), 2145077459, -309074549, false),
                            STLbgcz.STLbgdx(-814086480, -1999824250, -2053965202, -1321595175, byteArrayOf(), false),
                        )
                    },
                )
            } else {
                executor.responder.respondWithError(
                    callbackId,
                    error,
                    executor.responder.formatResource(
                        R.string.mobile_id_plugin_response_real_name_verification_failed,
                    ),
                )
            }
            // settingsStore was already cleared above, so both failure branches leave it empty
            // before the function returns.
            return
        }
        val resultCode = realNameVerificationResult.resultCode
        val resultMsg = realNameVerificationResult.resultMessage

        // Only a result code equal to this STLbgdo value counts as success; every other code goes
        // to the else branch.
        if (resultCode == STLbgcz.STLbgdo(-1272595505, 432215044, byteArrayOf(), false)) {
            // If the verifier returns a blank transactionId, the session's transactionId is used
            // instead; here it only feeds the log line.
            val resolvedTransactionId = realNameVerificationResult.transactionId.ifBlank { transactionId }

            // The CI values are stored before the response is sent, so they are in place by the
            // time the caller hears of success.
            Current.accessor.setCi(realNameVerificationResult.ci)
            Current.accessor.setSignedCi(realNameVerificationResult.signedCi)
            Current.accessor.setEncryptedCi(verificationResult.encryptedCi)

            // appTokenId is persisted only on this success path.
            executor.settingsStore[STLbgcz.STLbgdp(byteArrayOf(), 1112785924, 677000581, 1889184981, false)] =
                appTokenId

            ObfuscatedLogger.info(
                STLbgcz.STLbgdn(832598531, byteArrayOf(), 2057965090, false),
                "[P121 success bind] walletId=${walletId}${resolvedTransactionId}, ciLength=${realNameVerificationResult.ci.length}, signedCiLength=${realNameVerificationResult.signedCi.length}",
            )

            // The success body carries resultKey set to successMessage, plus the raw resultCode
            // and resultMsg under the same keys used by the failure responses.
            executor.responder.respondWithJson(callbackId) {
                putValue(executor.responder.resultKey, executor.responder.successMessage)
                putValue(STLbgcz.STLbgdm(byteArrayOf(), -413733726, 2042298493, false), resultCode)
                putValue(STLbgcz.STLbgdm(byteArrayOf(), 2145077459, -309074549, false), resultMsg)
            }
        } else {
            executor.settingsStore.clear()
            // resultMsg may be null, and the resource string then takes its place, so the failure
            // response always carries a message.
            val failureMessage = resultMsg ?: executor.responder.formatResource(
                R.string.mobile_id_plugin_response_real_name_verification_failed
            )
            executor.responder.respondWithResult(
                callbackId = callbackId,
                resultCode = resultCode,
                code = resultCode,
                msg = failureMessage,
                responseBuilder = {
                    putValue(STLbgcz.STLbgdm(byteArrayOf(), -413733726, 2042298493, false), resultCode)
                    putValue(STLbgcz.STLbgdm(byteArrayOf(), 2145077459, -309074549, false), failureMessage)
                }
            )
        }
    } catch (e: Exception) {
        // This catch covers every step in the try, including the responder calls; it logs the
        // exception, clears settingsStore and responds with e.odpResultKey, or with a resource
        // string when that is null.
        ObfuscatedLogger.errorThrowableFormatted(
            e,
            STLbgcz.STLbgdx(-705377844, -2075128014, 819443463, -1860659411, byteArrayOf(), false),
        )
        executor.settingsStore.clear()
        executor.responder.respondWithMessage(
            callbackId = callbackId,
            message = e.odpResultKey ?: executor.responder.formatResource(
                R.string.mobile_id_plugin_response_raon_auth_action_executor_request_realname_verification_for_raon_failed_3
            ),
        )
    }
}
