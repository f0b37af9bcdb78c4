/*
 * Within this activity, three private suspend helpers each call one use case, log the outcome
 * through AuthLoggerInstance and pass on a reduced result. The keypad key call returns nothing,
 * while the verification and profile calls return the success value, or null when the call fails.
 * Because they suspend, they must be called from a coroutine.
 */
package com.dalridex.oqf.app.feature.mobileid

import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityMobileidWebBinding
import unnamed.AuthLoggerInstance
import unnamed.STLbgcz

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class MobileIdVpEntryActivity :
    OqfFeatureActivity<ActivityMobileidWebBinding>() {

    /**
     * Logs only whether the fetched key is non-blank, never the key itself; a failure is logged
     * and swallowed, so the caller gets no signal either way.
     */
    private suspend fun prepareSecureKeypadPublicKey() {
        when (val result = getSecureKeypadPublicKeyUseCase()) {
            is DomainResult.Success -> AuthLoggerInstance.debugFormatted(
                STLbgcz.STLbgdn(82527484, byteArrayOf(), -742100865, false),
                result.data.isNotBlank(),
            )
            is DomainResult.Failure -> AuthLoggerInstance.warnFormatted(
                STLbgcz.STLbgdq(1388965328, byteArrayOf(), -1897333106, 558994458, false),
                result.error,
            )
        }
    }

    /**
     * A null m200 goes straight to the use case, and the log lines use safe calls, so the id
     * prints as null.
     */
    private suspend fun requestSpVerification(m200: M200Message?): Boolean? {
        val result = requestSpVerificationUseCase.verify(m200)
        result.onSuccess {
            AuthLoggerInstance.infoFormatted(
                "MID_FLOW MobileIdVpEntryActivity " +
                        "requestSpVerification(${m200?.profileObject?.id}) success = $it",
            )
        }
        result.onFailure {
            AuthLoggerInstance.warnErrorFormatted(
                it,
                "MID_FLOW MobileIdVpEntryActivity " +
                        "requestSpVerification(${m200?.profileObject?.id}) failed",
            )
        }
        // Null stands for failure here; the cause appears only in the log.
        return result.getOrNull()
    }

    private suspend fun requestVpProfile(m200: M200Message): M310Message? {
        val result = requestVpProfileUseCase(m200)
        // Logs the transaction code and profile length, not the profile text.
        result.onSuccess { data ->
            AuthLoggerInstance.infoFormatted(
                STLbgcz.STLbgdw(-1710272986, -875470776, 887210991, byteArrayOf(), -1685763620, false),
                data.transactionCode,
                data.profile.length,
            )
        }
        // On failure the log records the request's transaction code and host, since there is no
        // response to report.
        result.exceptionOrNull()?.let {
            AuthLoggerInstance.warnErrorFormatted(
                it,
                STLbgcz.STLbgdm(byteArrayOf(), -1953792072, 1153727889, false),
                m200.transactionCode,
                m200.host,
            )
        }
        return result.getOrNull()
    }
}
