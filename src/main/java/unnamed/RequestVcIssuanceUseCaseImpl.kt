/*
 * Issues a verifiable credential through the remote source, then records it in the local store,
 * all in one Result chain. issueCredential calls remoteSource.issueVc. On success, mapCatching
 * fills a missing vcId through resolveIssuedVcId, which may make a second remote call for the
 * wallet's VC list. It then stores the transaction id, wallet id, type code and vcId, and returns
 * the possibly updated result. Any exception thrown in those later steps becomes a failed Result
 * before logResult runs.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import javax.inject.Inject

class RequestVcIssuanceUseCaseImpl @Inject constructor(
    private val remoteSource: VcRemoteSource,
    private val localStore: MobileIdService,
) : RequestVcIssuanceUseCase {
    override suspend fun issueCredential(
        walletToken: String,
        authToken: String,
        transactionId: String,
        vcType: VerifiableCredentialType,
        oauthCompletionMode: String,
        finalRedirectUrl: String,
    ): Result<VcIssueResult> {
        // Only the lengths of the tokens, transaction id, mode and redirect URL are written, plus
        // the type code.
        UseCaseLogger.log(
            "[USECASE][RAON] RequestVcIssuanceUseCase " +
                "walletTokenHandleLength=${walletToken.length}, authTokenHandleLength=${authToken.length}, " +
                "transactionIdLength=${transactionId.length}, vcTypeCode=${vcType.code}, " +
                "authModeLength=${oauthCompletionMode.length}, credentialOfferLength=${finalRedirectUrl.length}",
        )

        // A failed issueVc skips the whole mapCatching block, so nothing is resolved or stored.
        return remoteSource.issueVc(
            walletToken = walletToken,
            authToken = authToken,
            transactionId = transactionId,
            vcType = vcType,
            oauthCompletionMode = oauthCompletionMode,
            finalRedirectUrl = finalRedirectUrl,
        ).mapCatching { issueResult ->
            val resolvedVcId = resolveIssuedVcId(
                walletToken = walletToken,
                vcType = vcType,
                issueResult = issueResult,
            )

            // The copy happens only when the response lacked a vcId and resolution found one. For
            // example, a response vcId of "" and a list entry with vcTypeNumber 3 for code "3"
            // holding "abc" gives a result whose vcId is "abc".
            val normalizedIssueResult = if (resolvedVcId.isNotBlank() && issueResult.vcMeta.vcId.isBlank()) {
                issueResult.copy(vcMeta = issueResult.vcMeta.copy(vcId = resolvedVcId))
            } else {
                issueResult
            }

            // A null walletId falls back to the STLbgcz.STLbgdm value rather than failing.
            val walletId = normalizedIssueResult.walletId
                ?: STLbgcz.STLbgdm(byteArrayOf(), -1899490307, -918133315, false)
            // getOrThrow turns a storage failure into an exception, which mapCatching reports as
            // failure of the whole issuance even though the remote issue succeeded.
            localStore.storeCredential(
                transactionId = transactionId,
                id = walletId,
                vcType = vcType.code,
                vcId = normalizedIssueResult.vcMeta.vcId,
            ).getOrThrow()
            normalizedIssueResult
        }.logResult(STLbgcz.STLbgdq(-3778124, byteArrayOf(), -2136003321, -286504623, false))
    }

    private suspend fun resolveIssuedVcId(
        walletToken: String,
        vcType: VerifiableCredentialType,
        issueResult: VcIssueResult,
    ): String {
        val directVcId = issueResult.vcMeta.vcId
        // A non-blank vcId from the response is returned without any list fetch. Past this point a
        // failed fetchVcList throws and fails the caller's chain. A null list or no match yields
        // the STLbgcz.STLbgdm value, and the first matching entry in list order wins.
        if (directVcId.isNotBlank()) return directVcId

        // Without a vcId in the issue response, take it from the matching entry of the wallet's VC list
        val matchedVcId = remoteSource.fetchVcList(walletToken = walletToken).getOrThrow()
            ?.toSupportVcTypes()
            ?.firstNotNullOfOrNull { supportVcType ->
                (supportVcType as? SupportVcType.VcMeta)
                    ?.takeIf { it.vcTypeNumber.toString() == vcType.code && it.vcId.isNotBlank() }
                    ?.vcId
            }
            ?: STLbgcz.STLbgdm(byteArrayOf(), -1899490307, -918133315, false)

        // The logged source label records whether the list lookup found a non-blank vcId.
        val source = if (matchedVcId.isNotBlank()) {
            STLbgcz.STLbgdx(-1037992961, 305842619, -2081120476, -380754434, byteArrayOf(), false)
        } else {
            STLbgcz.STLbgdv(-1949275828, 425426235, byteArrayOf(), 1813546851, -983044525, false)
        }
        UseCaseLogger.log(
            "[P211-8 vcId resolve] source=" + source + "" +
                (issueResult.transactionId ?: STLbgcz.STLbgdm(byteArrayOf(), -1899490307, -918133315, false)) +
                "" + vcType.code +
                ", issuedVcIdLength=${directVcId.length}, fallbackVcIdLength=${matchedVcId.length}",
        )

        // When nothing matched, this is the fallback value, and issueCredential uses it only if it
        // is not blank.
        return matchedVcId
    }
}
