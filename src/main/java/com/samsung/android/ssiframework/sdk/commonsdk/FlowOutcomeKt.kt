/*
 * Classifies an SsiMessage reply as a FlowOutcome and builds a short text label for a service
 * event. flowOutcome first looks for a common error response in the message bundle, then reads the
 * payload Parcelable from it and picks a rule by the payload's concrete type. Each rule reduces to
 * one of three helpers: verdictOutcome for payloads carrying a verdict integer, resultCodeOutcome
 * for payloads carrying a nullable result code, or a fixed Ok for payloads with no status field.
 * ResponseAuthPin has its own rule. No state is shared between calls other than the class loader
 * that is set on the bundle being read.
 */
@file:JvmName("FlowOutcomeKt")

package com.samsung.android.ssiframework.sdk.commonsdk

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestFaceSecureObject
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestFaceSecureObjectV11
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestNonce
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAvailableCredentials
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseBioStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCaList
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseCheckWalletValidationRemote
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseClearInvalidCaConnection
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseConnectSecondCa
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDeleteVC
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDeleteWallet
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDidAssertion
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDisconnectWallet
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseElecSignatureOptions
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseElecSignatureVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseEncryptedVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceAuthV16
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceTempToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceTemplatesCount
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportTempTokenPurposes
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwSupportVcTypes
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletId
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletIdAndCaAppUserId
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetVcStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetWalletState
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseHasEnrolledFingerprint
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIcCardAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIcNo
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIsConnected
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIssueDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseIssuedVcMeta
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseKeyExpiryPeriod
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponsePinFailCount
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponsePublicKey
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseQrAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseRenewDidDoc
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseResetWalletByPush
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseSecureObject
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseSupportedProfileVersion
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseUpsertAuthPin
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseUserIdentify
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVC
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCAddr
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCDetail
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVCList
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVcMeta
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseVp
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletInformation
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletToken

/**
 * Events listed here are labelled by id alone, without their enum name; add an event here to drop
 * its name from the label.
 */
private val FLOW_EVENT_NAME_OMITTED = setOf(
    SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13,
)

/**
 * Builds the label as the event id, followed by a comma and the enum name unless the event is in
 * FLOW_EVENT_NAME_OMITTED; an event with id 7 and name X gives "7, X", while an omitted event
 * gives just "7".
 */
fun flowEventLabel(event: SsiServiceEvent): String =
    if (event in FLOW_EVENT_NAME_OMITTED) "${event.id}" else "${event.id}, ${event.name}"

/**
 * The checks run in a fixed order: a common error response in the bundle wins over everything
 * else, then a missing payload means Ok, then the payload's type selects the rule. A payload type
 * not named in the when block ends as Unknown rather than Ok.
 */
fun SsiMessage.flowOutcome(): FlowOutcome {
    val bundle = bundleData

    // The common error is checked before the payload is read, so a bundle holding both an error
    // response and a success payload still yields Fail carrying the error's errorType.
    bundle.getCommonErrorResponse()?.let { return FlowOutcome.Fail(it.errorType) }

    // Each branch returns directly, so the first matching type decides the result. The branch
    // groups are verdict-based, result-code-based (ResponseClearInvalidCaConnection feeds its
    // failCode through the same nullable-code rule), and fixed Ok for pure data queries.
    when (val payload = bundle.getPayloadParcelable()) {
        // A null bundle, or a bundle with no Parcelable under the payload key, counts as success.
        // Messages that carry no payload are therefore never reported as Unknown.
        null -> return FlowOutcome.Ok

        is ResponseAuth -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseCheckWalletValidationRemote -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseConnectSecondCa -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseDeleteWallet -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseDisconnectWallet -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseFaceAuth -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseFaceAuthV16 -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseFaceTempToken -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseGetWalletState -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseIsConnected -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseIssueDidDoc -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseKeyExpiryPeriod -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponsePinFailCount -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponsePublicKey -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseRenewDidDoc -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseResetWalletByPush -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseSecureObject -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseToken -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseUserIdentify -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseWalletInformation -> return payload.verdict.verdictOutcome(payload.failCode)
        is ResponseWalletToken -> return payload.verdict.verdictOutcome(payload.failCode)
        is RequestNonce -> return payload.verdict.verdictOutcome(payload.failCode)
        is RequestFaceSecureObject -> return payload.verdict.verdictOutcome(null)
        is RequestFaceSecureObjectV11 -> return payload.verdict.verdictOutcome(null)

        is ResponseAuthPin -> {
            // A non-null resultCode fails at once and carries that code, whatever isSuccess says.
            // For example, resultCode 5 with isSuccess true gives Fail(5).
            if (payload.resultCode != null) return FlowOutcome.Fail(payload.resultCode)
            // With no resultCode, success needs both flags: isSuccess true and isWalletDeleted
            // false give Ok, while isSuccess true and isWalletDeleted true give Fail(null), since
            // no code is available to report.
            return if (payload.isSuccess && !payload.isWalletDeleted) FlowOutcome.Ok else FlowOutcome.Fail(null)
        }
        is ResponseAvailableCredentials -> return payload.resultCode.resultCodeOutcome()
        is ResponseBioStatus -> return payload.resultCode.resultCodeOutcome()
        is ResponseCaList -> return payload.resultCode.resultCodeOutcome()
        is ResponseDeleteVC -> return payload.resultCode.resultCodeOutcome()
        is ResponseDidAssertion -> return payload.resultCode.resultCodeOutcome()
        is ResponseElecSignatureOptions -> return payload.resultCode.resultCodeOutcome()
        is ResponseElecSignatureVp -> return payload.resultCode.resultCodeOutcome()
        is ResponseEncryptedVp -> return payload.resultCode.resultCodeOutcome()
        is ResponseGetVcStatus -> return payload.resultCode.resultCodeOutcome()
        is ResponseIcCardAuth -> return payload.resultCode.resultCodeOutcome()
        is ResponseIcNo -> return payload.resultCode.resultCodeOutcome()
        is ResponseIssuedVcMeta -> return payload.resultCode.resultCodeOutcome()
        is ResponseQrAuth -> return payload.resultCode.resultCodeOutcome()
        is ResponseSupportedProfileVersion -> return payload.resultCode.resultCodeOutcome()
        is ResponseUpsertAuthPin -> return payload.resultCode.resultCodeOutcome()
        is ResponseVC -> return payload.resultCode.resultCodeOutcome()
        is ResponseVCAddr -> return payload.resultCode.resultCodeOutcome()
        is ResponseVCDetail -> return payload.resultCode.resultCodeOutcome()
        is ResponseVCList -> return payload.resultCode.resultCodeOutcome()
        is ResponseVcMeta -> return payload.resultCode.resultCodeOutcome()
        is ResponseVp -> return payload.resultCode.resultCodeOutcome()
        is ResponseClearInvalidCaConnection -> return payload.failCode.resultCodeOutcome()

        is ResponseFaceTemplatesCount -> return FlowOutcome.Ok
        is ResponseGetFwSupportTempTokenPurposes -> return FlowOutcome.Ok
        is ResponseGetFwSupportVcTypes -> return FlowOutcome.Ok
        is ResponseGetFwWalletId -> return FlowOutcome.Ok
        is ResponseGetFwWalletIdAndCaAppUserId -> return FlowOutcome.Ok
        is ResponseHasEnrolledFingerprint -> return FlowOutcome.Ok
    }

    // Reached only when a non-null payload matched none of the branches, so a newly added response
    // class shows up as Unknown until a rule is written for it.
    return FlowOutcome.Unknown
}

/**
 * Returns the Parcelable stored under "TAG_PARCELABLE", or null when the receiver is null or the
 * key holds nothing. Its type is only Parcelable, and flowOutcome narrows it with is checks.
 */
private fun Bundle?.getPayloadParcelable(): Parcelable? {
    if (this == null) return null
    // Sets the bundle's class loader to the one that loaded this library, so that unparcelling can
    // find the library's own Parcelable classes; without it, reading a custom type from a bundle
    // that arrived over IPC can fail to resolve the class. This changes the classLoader of the
    // caller's bundle.
    classLoader = FlowOutcome::class.java.classLoader
    // From API 33 the typed overload is used and asked for a plain Parcelable; older releases fall
    // back to the untyped call, which is deprecated on newer releases, hence the suppression.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable("TAG_PARCELABLE", Parcelable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable("TAG_PARCELABLE")
    }
}

/**
 * Any non-null code counts as failure, zero included: a code of 0 gives Fail(0), and only null
 * gives Ok. A payload type whose success value is a number rather than null would therefore be
 * reported as a failure here.
 */
private fun Int?.resultCodeOutcome(): FlowOutcome = if (this != null) {
    FlowOutcome.Fail(this)
} else {
    FlowOutcome.Ok
}

/**
 * The receiver is the raw verdict value. FAIL and ERROR both become Fail carrying failCode.
 * CANCELED and REPORTING keep their own outcomes. Every other verdict, including any value
 * Verdict.from does not map to these four, counts as Ok.
 */
private fun Int.verdictOutcome(failCode: Int?): FlowOutcome = when (Verdict.from(this)) {
    // The failCode comes from the caller unchanged. The two face secure object requests pass null,
    // so a FAIL or ERROR verdict from them becomes Fail(null).
    Verdict.FAIL, Verdict.ERROR -> FlowOutcome.Fail(failCode)
    Verdict.CANCELED -> FlowOutcome.Canceled
    Verdict.REPORTING -> FlowOutcome.Reporting
    else -> FlowOutcome.Ok
}
