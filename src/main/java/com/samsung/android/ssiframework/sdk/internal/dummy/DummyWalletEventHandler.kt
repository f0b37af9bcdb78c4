/*
 * Answers SSI service messages with canned responses instead of performing real wallet work.
 * dispatch turns the message's event id into an SsiServiceEvent and picks a branch. Where a branch
 * depends on the wallet, it calls one DummyWallet24Status method and reads the Int it returns as
 * an outcome code that selects a Verdict. Every handled branch returns a DummyResponse, and events
 * with no branch throw. The handler keeps no state besides the wallet it was built with, so
 * answers depend only on the message and what the wallet returns at that moment.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy

import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestAuthV16
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuth
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseBioStatus
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceAuthV16
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceTempToken
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceTemplatesCount
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseHasEnrolledFingerprint
import com.samsung.android.ssiframework.sdk.commonsdk.getParcelablelAs

/**
 * Holds only the wallet reference, so repeated dispatches of the same message differ only if the
 * wallet's answers change.
 */
class DummyWalletEventHandler(private val wallet: DummyWallet24Status) {

    /**
     * Each branch returns directly. Any event not listed below reaches the final else, which
     * throws a plain Exception with no message, so callers must only send the events handled here.
     */
    fun dispatch(message: SsiMessage): DummyResponse {

        when (SsiServiceEvent.from(message.eventId)) {
            SsiServiceEvent.EVENT_GET_BIO_STATUS -> {
                // The try covers only the wallet call. The literal "caAppId" is passed every time,
                // not a value taken from the message.
                return try {
                    DummyResponse(
                        ResponseBioStatus(
                            status = wallet.getBioStatus("caAppId"),
                            authType = null
                        )
                    )
                } catch (e: Exception) {
                    // Any Exception from the wallet becomes status -1 with authType 1, while the
                    // normal path always leaves authType null.
                    DummyResponse(
                        ResponseBioStatus(
                            status = -1,
                            authType = 1
                        )
                    )
                }
            }

            SsiServiceEvent.EVENT_GET_FACE_TEMPLATES_COUNT -> {

                // The count is fixed at 2 whatever the wallet holds, because no wallet method is
                // called here.
                val count = 2
                return DummyResponse(
                    ResponseFaceTemplatesCount(count)
                )
            }

            SsiServiceEvent.EVENT_FINGERPRINT_AUTH -> {
                // The result is read once. For example, 2 gives ERROR and 7 gives SUCCESS. Every
                // variant carries the same one-byte zeroed array, two nulls and false, and differs
                // only in the verdict id.
                val test = wallet.authenticateFingerprint()
                when (test) {
                    1 -> return DummyResponse(
                        ResponseAuth(
                            ByteArray(1),
                            Verdict.FAIL.id,
                            null,
                            null,
                            false
                        )
                    )
                    2 -> return DummyResponse(
                        ResponseAuth(
                            ByteArray(1),
                            Verdict.ERROR.id,
                            null,
                            null,
                            false
                        )
                    )
                    3 -> return DummyResponse(
                        ResponseAuth(
                            ByteArray(1),
                            Verdict.HELP.id,
                            null,
                            null,
                            false
                        )
                    )
                    else -> return DummyResponse(
                        ResponseAuth(
                            ByteArray(1),
                            Verdict.SUCCESS.id,
                            null,
                            null,
                            false
                        )
                    )
                }
            }
            SsiServiceEvent.EVENT_FACE_AUTH -> {
                // If the bundle holds no RequestAuthV16, this is null and the request takes the
                // plain face path in the else branch.
                val isAuthTypeFG = message.bundleData.getParcelablelAs<RequestAuthV16>()?.authType

                // && binds tighter than ||, so each null check pairs with its own comparison. Both
                // the issue and the binding government types enter this branch.
                if (isAuthTypeFG != null && isAuthTypeFG == AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id ||
                    isAuthTypeFG != null && isAuthTypeFG == AuthType.FACE_AUTH_FROM_GOV_FOR_BINDING_VC.id
                ) {
                    // Each branch queries the wallet again
                    when {
                        // With an unchanging wallet answer of 4, the checks call the wallet four
                        // times and return CANCELED at the fourth. An answer that changes between
                        // calls can skip a code, so changes to the wallet's return sequence alter
                        // which verdict wins. All responses here report
                        // FACE_AUTH_FROM_GOV_FOR_ISSUE_VC even for binding requests.
                        wallet.authenticateFaceFromGovForIssueVcV11() == 1 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id,
                                Verdict.FAIL.id,
                                0
                            ),
                            0
                        )
                        wallet.authenticateFaceFromGovForIssueVcV11() == 2 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id,
                                Verdict.ERROR.id,
                                0
                            ),
                            0
                        )
                        wallet.authenticateFaceFromGovForIssueVcV11() == 3 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id,
                                Verdict.HELP.id,
                                0
                            ),
                            0
                        )
                        wallet.authenticateFaceFromGovForIssueVcV11() == 4 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id,
                                Verdict.CANCELED.id,
                                0
                            ),
                            0
                        )
                        // Unlike the codes above, REPORTING passes only authType and verdict, so
                        // the other fields keep the constructor defaults.
                        wallet.authenticateFaceFromGovForIssueVcV11() == 5 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                authType = AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id,
                                verdict = Verdict.REPORTING.id
                            ),
                            0
                        )
                        else -> return DummyResponse(
                            ResponseFaceAuthV16(
                                authType = AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.id,
                                verdict = Verdict.SUCCESS.id,
                                txId = "txid",
                                cmd = "cmd",
                            ),
                            0
                        )
                    }
                } else {
                    // The wallet is called once here, unlike the government branch. Only 1, 2 and
                    // 3 map to FAIL, ERROR and HELP, and any other code returns SUCCESS with the
                    // fixed txId and cmd strings.
                    when (wallet.authenticateFace()) {
                        1 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH.id,
                                Verdict.FAIL.id,
                                0
                            ),
                            0
                        )
                        2 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH.id,
                                Verdict.ERROR.id,
                                0
                            ),
                            0
                        )
                        3 -> return DummyResponse(
                            ResponseFaceAuthV16(
                                AuthType.FACE_AUTH.id,
                                Verdict.HELP.id,
                                0
                            ),
                            0
                        )
                        else -> {

                            return DummyResponse(
                                ResponseFaceAuthV16(
                                    authType = AuthType.FACE_AUTH.id,
                                    txId = "txid",
                                    cmd = "cmd",
                                    verdict = Verdict.SUCCESS.id
                                ),
                                0
                            )

                        }
                    }
                }
            }

            // All five token events share one handler and ask the same wallet method, so they
            // cannot be made to answer differently from one another.
            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_ADDING_VC_V11,
            SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_BINDING_VC_V11,
            SsiServiceEvent.EVENT_CREATE_FACE_ACCESS_TOKEN_V11,
            SsiServiceEvent.EVENT_AUTHENTICATE_FACE_ACCESS_TOKEN_V11,
            SsiServiceEvent.EVENT_ISSUE_FACE_REGISTER_TOKEN_HANDLE_V11,
                -> {
                val test = wallet.createFaceRegisterTempTokenForIssueVcV11()
                return when (test) {
                    // Failure passes null token fields and 0 positionally, while success sets only
                    // verdict and faceAuthToken by name and leaves the rest at defaults.
                    1 -> DummyResponse(
                        ResponseFaceTempToken(
                            Verdict.FAIL.id, null, 0, null
                        ),
                        0
                    )
                    else -> DummyResponse(
                        ResponseFaceTempToken(
                            verdict = Verdict.SUCCESS.id,
                            faceAuthToken = "faceToken"
                        ),
                        0
                    )
                }
            }

            SsiServiceEvent.EVENT_HAS_ENROLLED_FINGERPRINT_V11 -> {
                // Only a return of 1 reports no enrolled fingerprints, and every other value,
                // including 0 or an error-like negative, reports enrolled.
                return when (wallet.hasEnrolledFingerprintsV11()) {
                    1 -> DummyResponse(
                        ResponseHasEnrolledFingerprint(
                            isEnrolled = false
                        ),
                        0
                    )
                    else -> DummyResponse(
                        ResponseHasEnrolledFingerprint(
                            isEnrolled = true
                        ),
                        0
                    )
                }
            }

            else -> throw Exception()
        }
    }
}
