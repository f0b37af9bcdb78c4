/*
 * Builds a suspend lambda that sends the token handle and transaction id to the CAS verifyIdentify
 * call only when invoked, returning its response.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.VerifyIdentifyRequest

/** 본인확인 요청 블록. 전체 = repository.casApiService.verifyIdentify(request). */
internal fun verifyIdentifyBlock(
    authTokenHandle: String,
    transactionId: String,
    repository: CasAuthRepository,
) = suspend {
    repository.casApiService.verifyIdentify(
        VerifyIdentifyRequest(authTokenHandle, transactionId)
    )
}
