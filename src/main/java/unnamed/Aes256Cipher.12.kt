/*
 * Implements MobileIdService by forwarding two calls to a SafeWalletApi and returning each outcome
 * as a Result rather than throwing. requestNotifyVcIssuanceResult passes the issuance parameters
 * through, replacing its two Boolean flags with values computed from STLbgcz helpers, and wraps
 * any failure with ExceptionWrapper. sendCaAppLog fills a blank app id from LocalDataSource,
 * records an event through QaService with selected log fields, then submits the updated log. The
 * two injected dependencies are the only state the class holds.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

/**
 * The only call made on localDataSource is loadAppId, in sendCaAppLog.
 */
internal class Aes256Cipher constructor(
    private val agreementApi: SafeWalletApi,
    private val localDataSource: LocalDataSource
) : MobileIdService {

    /**
     * Every string argument is forwarded unchanged; only isDuplicate and isRegenerated are
     * converted before the call.
     */
    override suspend fun requestNotifyVcIssuanceResult(
        encryptedPayload: String,
        isRevoked: String,
        transactionId: String,
        didRawJson: String?,
        vcType: String?,
        isDuplicate: Boolean,
        isRegenerated: Boolean,
        customDidType: String?,
        didHost: String?,
    ): Result<NotifyVcIssuanceResult> {
        // runCatching turns both an exception thrown by notifyVcIssuance and the one rethrown by
        // getOrThrow into a failed Result for the let block below.
        return runCatching {
            // For each flag, the true branch compares an STLbgcz.STLbgdq result with 0 and the
            // false branch compares an STLbgcz.STLbgdx result with 1, so the Boolean sent is the
            // outcome of that comparison, not the flag itself.
            agreementApi.notifyVcIssuance(
                encryptedPayload,
                isRevoked,
                transactionId,
                didRawJson,
                vcType,
                if (isDuplicate) STLbgcz.STLbgdq(1477705459, byteArrayOf(-58), -1212724963, -1305681096, false).toInt() > 0
                else STLbgcz.STLbgdx(-1783095954, -323113361, 1732993014, 1644049586, byteArrayOf(), false).toInt() > 1,
                if (isRegenerated) STLbgcz.STLbgdq(1477705459, byteArrayOf(-58), -1212724963, -1305681096, false).toInt() > 0
                else STLbgcz.STLbgdx(-1783095954, -323113361, 1732993014, 1644049586, byteArrayOf(), false).toInt() > 1,
                customDidType,
                didHost,
            ).getOrThrow()
        }.let { result ->
            // A failure is handed back with its exception wrapped
            val error = result.exceptionOrNull()
            // On success the Result from the API is returned as it is.
            if (error != null) Result.failure(ExceptionWrapper.wrapException(error)) else result
        }
    }

    /**
     * Unlike requestNotifyVcIssuanceResult, this method does not pass failures through
     * ExceptionWrapper.
     */
    override suspend fun sendCaAppLog(payload: AppLog): Result<SubmitVcIssuanceResult> {
        // Logging and submission run in one runCatching, so a throw from logEvent skips the
        // submission and becomes a failed Result.
        return runCatching {
            // Falls back to the stored app id when the log carries none
            val appId =
                payload
                    .uuidValue
                    .takeIf { it.isNotBlank() }
                    ?: localDataSource.loadAppId().getOrDefault(
                        STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
                    )
            // copy keeps every other field; only uuidValue can change, for example a blank value
            // becomes the stored app id.
            val updated = payload.copy(uuidValue = appId)
            // Two fields are logged as given, three nullable text fields fall back to an STLbgcz
            // default when null, and extraValue and vcOrWalletId are logged only as their lengths.
            QaService.logEvent(
                STLbgcz.STLbgdp(byteArrayOf(), 704676224, -110104615, 423232178, false),
                mapOf(
                    STLbgcz.STLbgdw(-1037806053, -1505337949, -839947701, byteArrayOf(), 1774951907, false) to
                        updated.dstSystemId,
                    STLbgcz.STLbgdu(700729860, byteArrayOf(), 1609696136, -814265365, -594518190, false) to
                        updated.eventCd,
                    STLbgcz.STLbgdv(-1229871076, 625987390, byteArrayOf(), -1546207911, -1002518083, false) to
                        (updated.purpose ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)),
                    STLbgcz.STLbgdv(1699000064, -528988639, byteArrayOf(), -1881781867, 1497438626, false) to
                        (updated.extraValue ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)).length,
                    STLbgcz.STLbgdo(-1575487551, 422305392, byteArrayOf(), false) to
                        (updated.vcOrWalletId ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)).length,
                    STLbgcz.STLbgdw(1303695904, -393644000, 1150907087, byteArrayOf(), 2090050436, false) to
                        (updated.successYnValue ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)),
                    STLbgcz.STLbgdn(743709587, byteArrayOf(), -293085859, false) to
                        (updated.userCancelYnValue ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false))
                )
            )
            // The updated copy, not the original payload, is submitted, so the filled-in app id
            // reaches the API.
            agreementApi.submitVcIssuance(updated).getOrThrow()
        }.let { result ->
            val error = result.exceptionOrNull()
            // Failures keep their original exception here.
            if (error != null) Result.failure(error) else result
        }
    }

}
