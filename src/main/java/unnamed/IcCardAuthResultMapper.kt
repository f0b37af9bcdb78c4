/*
 * Converts the repository-layer IcCardAuthenticateResultData into the domain
 * IcCardAuthenticateResult by copying each of its six fields by name, with no checks, conversions
 * or defaults applied.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardAuthenticateResultData

fun toIcCardAuthenticateResult(data: IcCardAuthenticateResultData): IcCardAuthenticateResult {
    return IcCardAuthenticateResult(
        command = data.command,
        transactionId = data.transactionId,
        failCause = data.failCause,
        remainingTry = data.remainingTry,
        resultCode = data.resultCode,
        credentialOffer = data.credentialOffer
    )
}
