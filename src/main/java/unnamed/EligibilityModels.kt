/*
 * Declares the values passed around an eligibility check: the incoming request, the result and the
 * stored per-request state, records of downloaded VCs and document registrations, authenticated
 * contexts and the ways a request can end. Every type here holds values only, except
 * EligibilityEngine, whose companion factories turn a callback result or two local flags into four
 * boolean decisions. EligibilityCheckResult and EligibilityRequestState share result, idOptions
 * and defaultScenarioKeys.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

/**
 * 자격 확인에서 다루는 도메인 모델을 모아 둔 파일입니다.
 */
data class EligibilityCheckRequest(
    /**
     * EligibilityCheckRequest의 transactionId 값입니다.
     */
    val transactionId: String,
    /**
     * EligibilityCheckRequest의 walletPurpose 값입니다.
     */
    val walletPurpose: WalletPurpose,
    /**
     * EligibilityCheckRequest의 authPurpose 값입니다.
     */
    val authPurpose: GovernmentMobileIdServerPurpose,
    /**
     * EligibilityCheckRequest의 relyingPartyId 값입니다.
     */
    val relyingPartyId: String,
    /**
     * EligibilityCheckRequest의 originUrl 값입니다.
     */
    val originUrl: String,
)

data class EligibilityCheckResult(
    /**
     * EligibilityCheckResult의 result 값입니다.
     */
    val result: EligibilityResult,
    /**
     * EligibilityCheckResult의 idOptions 값입니다.
     */
    val idOptions: List<VpIdOption>,
    /**
     * EligibilityCheckResult의 defaultScenarioKeys 값입니다.
     */
    val defaultScenarioKeys: List<String>,
)

/**
 * Extends the fields of EligibilityCheckResult with the request id and an FCM transport failure
 * reason that may be null.
 */
data class EligibilityRequestState(
    /**
     * EligibilityRequestState의 eligibilityRequestId 값입니다.
     */
    val eligibilityRequestId: String,
    /**
     * EligibilityRequestState의 result 값입니다.
     */
    val result: EligibilityResult,
    /**
     * EligibilityRequestState의 idOptions 값입니다.
     */
    val idOptions: List<VpIdOption>,
    /**
     * EligibilityRequestState의 defaultScenarioKeys 값입니다.
     */
    val defaultScenarioKeys: List<String>,
    val fcmTransportFailureReason: FcmTransportFailureReason?,
)

/**
 * Beside status, both revokedAtEpochMs and docEventPayloadSnapshot may be null, and the snapshot
 * map's values may themselves be null.
 */
data class DownloadedVcRecord(
    /**
     * DownloadedVcRecord의 id 값입니다.
     */
    val id: String,
    /**
     * DownloadedVcRecord의 downloadedDocumentRegistryId 값입니다.
     */
    val downloadedDocumentRegistryId: String,
    /**
     * DownloadedVcRecord의 vcTypeCode 값입니다.
     */
    val vcTypeCode: String,
    /**
     * DownloadedVcRecord의 downloadedVcDocumentNumber 값입니다.
     */
    val downloadedVcDocumentNumber: String,
    /**
     * DownloadedVcRecord의 downloadedAtEpochMs 값입니다.
     */
    val downloadedAtEpochMs: Long,
    val status: DownloadedVcStatus,
    val revokedAtEpochMs: Long?,
    val docEventPayloadSnapshot: Map<String, Any?>?,
)

data class EligibilityAuthenticatedContext(
    /**
     * EligibilityAuthenticatedContext의 authContext 값입니다.
     */
    val authContext: EligibilityAuthContext,
    /**
     * EligibilityAuthenticatedContext의 wasecRequest 값입니다.
     */
    val wasecRequest: SybWasecRequest,
)

/**
 * The message is an untyped string-keyed map, so readers must look up and cast each entry
 * themselves.
 */
data class ReceivedEligibilityMessage(
    /**
     * ReceivedEligibilityMessage의 eligibilityRequestId 값입니다.
     */
    val eligibilityRequestId: String,
    /**
     * ReceivedEligibilityMessage의 message 값입니다.
     */
    val message: Map<String, Any?>,
)

data class DownloadIssuanceTokens(
    /**
     * DownloadIssuanceTokens의 pinHash 값입니다.
     */
    val pinHash: String,
    /**
     * DownloadIssuanceTokens의 scenarioJwt 값입니다.
     */
    val scenarioJwt: String,
)

/**
 * Each flag is set directly by the constructor, which stays public, and every companion factory
 * sets shouldRePostAliveState to true.
 */
data class EligibilityEngine(
    val allowsSession: Boolean,
    val shouldPersistAuthenticatedState: Boolean,
    val shouldQueueSybChallenge: Boolean,
    val shouldRePostAliveState: Boolean,
) {
    companion object {
        /**
         * allowsSession and shouldQueueSybChallenge are both the negation of isInvalidResult, so
         * they always match; persistence follows result.authenticated on its own, so an
         * authenticated but invalid result gives allowsSession false with
         * shouldPersistAuthenticatedState true.
         */
        fun fromBeforeCallback(result: EligibilityResult): EligibilityEngine =
            EligibilityEngine(
                allowsSession = !result.isInvalidResult(),
                shouldPersistAuthenticatedState = result.authenticated,
                shouldQueueSybChallenge = !result.isInvalidResult(),
                shouldRePostAliveState = true,
            )

        /**
         * Ignores any result: it allows the session and queues the challenge but never asks to
         * persist authenticated state.
         */
        fun fromVerifyQrCallback(): EligibilityEngine =
            EligibilityEngine(
                allowsSession = true,
                shouldPersistAuthenticatedState = false,
                shouldQueueSybChallenge = true,
                shouldRePostAliveState = true,
            )

        /**
         * With vcUserEntity false and vcDocumentRegistryEntity true, all four flags are true; with
         * both true, session and persistence turn false while the challenge is still queued; with
         * vcDocumentRegistryEntity false, only shouldRePostAliveState is true.
         */
        fun fromLegacyLocalState(
            vcUserEntity: Boolean,
            vcDocumentRegistryEntity: Boolean,
        ): EligibilityEngine =
            EligibilityEngine(
                allowsSession = !vcUserEntity && vcDocumentRegistryEntity,
                shouldPersistAuthenticatedState = !vcUserEntity && vcDocumentRegistryEntity,
                shouldQueueSybChallenge = vcDocumentRegistryEntity,
                shouldRePostAliveState = true,
            )
    }
}

/**
 * Exactly three endings: two data-free objects and Fail, the only one that carries error details.
 */
sealed interface EligibilityRequestTerminalOutcome {
    data object CompleteWithoutSubmit : EligibilityRequestTerminalOutcome

    data object CompleteAfterCredSend : EligibilityRequestTerminalOutcome

    /**
     * Carries an error code, its message and a payload to send in place of the usual alive-state
     * payload.
     */
    data class Fail(
        val errorCode: String,
        val errorMessage: String,
        val payloadOverride: SybAliveStatePayload,
    ) : EligibilityRequestTerminalOutcome
}

/**
 * A two-case marker with no data, chosen by callers.
 */
sealed interface WasecChallengeBinding {
    data object PairedChallengeAuthenticatesMutation : WasecChallengeBinding

    data object RequiresDistinctBootstrapChallenge : WasecChallengeBinding
}

data class DownloadedDocumentRegistryEntity(
    /**
     * DownloadedDocumentRegistryEntity의 id 값입니다.
     */
    val id: String,
    /**
     * DownloadedDocumentRegistryEntity의 vcRecordId 값입니다.
     */
    val vcRecordId: String,
    /**
     * DownloadedDocumentRegistryEntity의 relyingPartyId 값입니다.
     */
    val relyingPartyId: String,
    /**
     * DownloadedDocumentRegistryEntity의 downloadedVcDocumentNumber 값입니다.
     */
    val downloadedVcDocumentNumber: String,
    /**
     * DownloadedDocumentRegistryEntity의 downloadedAtEpochMs 값입니다.
     */
    val downloadedAtEpochMs: Long,
)

/**
 * Takes no arguments, so it carries no message or cause.
 */
class EligibilityStateException : IllegalStateException()

/**
 * The result holds Any?, so callers must check success or failure and then cast the value.
 */
data class VcEligibilityCheckResult(
    /**
     * VcEligibilityCheckResult의 vcTypeCode 값입니다.
     */
    val vcTypeCode: String,
    /**
     * VcEligibilityCheckResult의 result 값입니다.
     */
    val result: Result<Any?>,
)

/**
 * The token's source is kept as a free-form String next to the token, transaction id and both
 * purposes.
 */
data class EligibilityAuthContext(
    /**
     * EligibilityAuthContext의 issuedAuthToken 값입니다.
     */
    val issuedAuthToken: IssuedToken,
    /**
     * EligibilityAuthContext의 transactionId 값입니다.
     */
    val transactionId: String,
    /**
     * EligibilityAuthContext의 walletPurpose 값입니다.
     */
    val walletPurpose: WalletPurpose,
    /**
     * EligibilityAuthContext의 authPurpose 값입니다.
     */
    val authPurpose: GovernmentMobileIdServerPurpose,
    /**
     * EligibilityAuthContext의 tokenSource 값입니다.
     */
    val tokenSource: String,
)
