/*
 * Handles a terms-agreement request on a coroutine and answers the caller through dialogPresenter,
 * keyed by callbackId. It reads a credential type code, issuer ids and a JSON array of term items
 * from the request. If the code matches a VerifiableCredentialType, it calls apiClient.issue and
 * replies with success at once. Otherwise it gets an issue token from sessionManager and sends the
 * collected agree items, with that token's handle and transaction id, to termsAgreeSubmitter. Each
 * path that completes normally sends one reply: respond, respondError or respondEmpty.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

open class MobileIdService3 {
    /**
     * Returns at once; the work runs in scope, so callbackId is the only link between this call
     * and the later reply.
     */
    fun registerTermsAgreement(request: JSONObject, callbackId: String) {
        scope.launch {
            // optString gives an empty string for a missing key, and takeIf turns that into null,
            // so an absent code fails the match below instead of comparing against "".
            val vcTypeCode =
                request.optString(
                        STLbgcz.STLbgdx(-1970132682, 728634138, -501383084, 2025382544, byteArrayOf(), false)
                    ).takeIf { it.isNotEmpty() }
            // A second request key is tried when the first code matches no credential type.
            val selectedDocument = VerifiableCredentialType.values().firstOrNull { it.code == vcTypeCode }
                ?: run {
                    // The fallback key follows the same empty-to-null rule; if neither code
                    // matches, selectedDocument stays null and the token path below runs.
                    val fallbackCode =
                        request.optString(
                                STLbgcz.STLbgdr(
                                        Kfoiuj9(-20892039310747, 190286052, 11641343),
                                        Kfoiuj9(-216025952893537, 2, 11328698),
                                        byteArrayOf(1, 3, 1, 4),
                                        Kfoiuj9(-21384478657872, 2, 8559283),
                                        false
                                    )
                            ).takeIf { it.isNotEmpty() }
                    VerifiableCredentialType.values().firstOrNull { it.code == fallbackCode }
                }
            // The apiClient value is passed to issue unchanged, next to the request-derived issuer
            // id.
            val issuerId = apiClient.issuerId
            // A blank request value is replaced by apiClient.defaultIssuerId; for example, a
            // missing key gives "" from optString, which becomes defaultIssuerId.
            val effectiveIssuerId =
                (request.optString(
                            STLbgcz.STLbgdr(
                                    Kfoiuj9(-41331914369400, 999999999, 99),
                                    Kfoiuj9(-1401583590490627, 1269257425, 46),
                                    Kfoiuj9(-800880444848734, 981465463, 77),
                                    Kfoiuj9(-29673903990688, 96673346, 21),
                                    byteArrayOf(),
                                    false
                                )
                        ) ?: STLbgcz.STLbgdw(981635021, 40329058, 175144169, byteArrayOf(), -1988378003, false))
                    .ifBlank { apiClient.defaultIssuerId }
            // A missing or non-array value yields an empty JSONArray, so the loop runs zero times
            // and issue receives "[]".
            val parsedTerms =
                request.optJSONArray(
                        STLbgcz.STLbgdq(
                                Kfoiuj9(-37022685065261, 999999999, 86),
                                Kfoiuj9(-1352487334515893, 2049029985, 44),
                                Kfoiuj9(-452924898475148, 32, 4),
                                Kfoiuj9(-35034723505119, 7409761, 28),
                                byteArrayOf(14),
                                false
                            )
                    )
                    ?: JSONArray()
            val agreeItems = ArrayList<MobileIdServiceTermAgreeItem>()
            // getJSONObject throws JSONException for an element that is not an object, which ends
            // the coroutine before any reply is sent.
            for (index in 0 until parsedTerms.length()) {
                val item = parsedTerms.getJSONObject(index)
                // A missing key gives an empty string, so an incomplete term still produces an
                // agree item rather than being skipped.
                val info1 =
                    item.optString(
                            STLbgcz.STLbgds(
                                    Kfoiuj9(-35001491220392, 81, 89462059),
                                    Kfoiuj9(-997739431667752, 681648803, 77),
                                    Kfoiuj9(-636444475798536, 29, 99),
                                    byteArrayOf(),
                                    Kfoiuj9(-10847766455232, 16, 0),
                                    Kfoiuj9(-1376879, 12, 62235439)
                                )
                        )
                val info2 =
                    item.optString(
                            STLbgcz.STLbgdk(
                                    Kfoiuj9(-35001756689271, 81, 88922894),
                                    Kfoiuj9(-997632042523313, 197675251, 77),
                                    byteArrayOf(25, 27, 32, 32, 25, 58, 3),
                                    Kfoiuj9(-10812521233629, 44, 0),
                                    Kfoiuj9(-2161938144, 10, 30354952)
                                )
                        )
                // Items keep the request array's order.
                agreeItems.add(MobileIdServiceTermAgreeItem(info1, info2))
            }
            // This path sends the raw terms array as serialized JSON and does not use agreeItems.
            if (selectedDocument != null) {
                ObfuscatedLogger.debugFormatted(
                        STLbgcz.STLbgdr(639754033, -1563390075, byteArrayOf(), -2138231194, false)
                    )
                // The success reply below is sent only after issue returns without throwing.
                apiClient.issue(selectedDocument, parsedTerms.toString(), issuerId, effectiveIssuerId)
                dialogPresenter.respond(callbackId) { out ->
                    out.putSafely(
                        dialogPresenter.resultKey,
                        dialogPresenter.successMessage
                    )
                }
                // Without this return, an issued document would also go through the token and
                // submit path and reply a second time.
                return@launch
            }
            ObfuscatedLogger.debugFormatted(
                    STLbgcz.STLbgdm(byteArrayOf(), -18692254, -749070193, false)
                )
            // Reuse the stored token when the wallet check passes, otherwise issue one.
            val storedIssueToken: IssueTokenHolder? = if (walletCheck()) {
                // This may return null, which leads to blank nonce and uuid values and an empty
                // reply below.
                sessionManager.currentStoredIssueToken()
            } else {
                // If loading or issuing the token fails, the throwable goes back to the caller as
                // an error reply, and the return ends the coroutine.
                sessionManager.loadOrIssueStoredIssueToken(
                        purpose = WalletPurpose.ISSUE_DID,
                        serverPurpose = GovernmentMobileIdServerPurpose.ISSUE_DID,
                        warningMessage = STLbgcz.STLbgdt(byteArrayOf(), -1015401223, -333701592, -431344862, 1263166682, false)
                    ).getOrElse { throwable ->
                        dialogPresenter.respondError(
                            callbackId,
                            throwable,
                            STLbgcz.STLbgdm(byteArrayOf(), 1165225959, 241527722, false)
                        )
                        return@launch
                    }
            }
            // A null token, auth token or handle falls back to the same STLbgcz value used
            // elsewhere for missing strings.
            val nonce =
                storedIssueToken?.authToken?.authTokenHandle
                    ?: STLbgcz.STLbgdw(981635021, 40329058, 175144169, byteArrayOf(), -1988378003, false)
            // The transaction id from the same token is paired with the handle above; each side
            // falls back on its own.
            val uuid =
                storedIssueToken?.authToken?.transactionId
                    ?: STLbgcz.STLbgdw(981635021, 40329058, 175144169, byteArrayOf(), -1988378003, false)
            // If either value is blank, the caller gets an empty reply and nothing is submitted.
            if (nonce.isBlank() || uuid.isBlank()) {
                dialogPresenter.respondEmpty(callbackId)
            } else {
                // fold gives each of the two outcomes its own reply: success adds the result code,
                // message and transaction id, and failure adds error info and the error message.
                termsAgreeSubmitter(nonce, uuid, agreeItems).fold(
                    onSuccess = { result ->
                        ObfuscatedLogger.debugFormatted("result :::: " + result)
                        dialogPresenter.respond(callbackId) { out ->
                            out.putSafely(
                                dialogPresenter.resultKey,
                                dialogPresenter.successMessage
                            )
                            // resultCode is stored with plain put, while the other fields use
                            // putSafely.
                            out.put(
                                STLbgcz.STLbgdp(byteArrayOf(), 1065533083, -1543939208, 2083090094, false),
                                result.resultCode
                            )
                            // A null resultMessage falls back to the shared missing-string value,
                            // so this key is still set.
                            out.putSafely(
                                STLbgcz.STLbgdr(2067606296, 908438511, byteArrayOf(), 588371808, false),
                                result.resultMessage
                                    ?: STLbgcz.STLbgdw(981635021, 40329058, 175144169, byteArrayOf(), -1988378003, false)
                            )
                            // The transaction id here comes from the submit result, not from the
                            // token's uuid.
                            out.putSafely(
                                STLbgcz.STLbgdq(1774867355, byteArrayOf(), 1413284129, -545517689, false),
                                result.transactionId
                            )
                        }
                    },
                    onFailure = { error ->
                        ObfuscatedLogger.debugFormatted("result :::: " + error)
                        dialogPresenter.respond(callbackId) { out ->
                            out.putSafely(
                                dialogPresenter.resultKey,
                                dialogPresenter.failMessage
                            )
                            // toErrorInfo turns the throwable into the error payload sent back
                            // under this key.
                            out.putSafely(
                                STLbgcz.STLbgdq(-999298635, byteArrayOf(), 1968355256, -595390952, false),
                                error.toErrorInfo()
                            )
                            // A throwable with no message falls back to a separate STLbgcz value,
                            // so the message key is still set.
                            out.putSafely(
                                STLbgcz.STLbgdr(2067606296, 908438511, byteArrayOf(), 588371808, false),
                                error.message
                                    ?: STLbgcz.STLbgdv(-442517825, 1721326652, byteArrayOf(), 1454863105, -1841309033, false)
                            )
                        }
                    }
                )
            }
        }
    }
}
