package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDetailResult

/**
 * Reads the attribute from [vcViewerResult]; falls back to the customer name of
 * [maskNameVerifiableCredential], then to a default text.
 */
fun decodeResultOrFallback(
    vcViewerResult: VcDetailResult,
    maskNameVerifiableCredential: VcInfo? = null
): String =
    CredentialClaimUtils.findAttributeValue(
        vcDetailResult = vcViewerResult,
        key = STLbgcz.STLbgdx(-1303489680, -1993417723, 979887461, 566745420, byteArrayOf(), false)
    )?.let { String(it) }
        ?: maskNameVerifiableCredential?.customerName
        ?: STLbgcz.STLbgdt(byteArrayOf(), 2112150235, 102945115, 472456471, -323054102, false)

/**
 * Reads the attribute from [vcViewerResult] (or a default text) and hands the result
 * to the logger when [maskNameVerifiableCredential] is given.
 */
fun decodeResultAndLog(
    vcViewerResult: VcDetailResult,
    maskNameVerifiableCredential: VcInfo? = null
): String {
    return (CredentialClaimUtils.findAttributeValue(
        vcDetailResult = vcViewerResult,
        key = STLbgcz.STLbgdt(byteArrayOf(), 1083094877, 713503819, -448372120, -1336207315, false),
    )?.let { String(it) }
        ?: STLbgcz.STLbgdt(byteArrayOf(), 2112150235, 102945115, 472456471, -323054102, false)).also {
        maskNameVerifiableCredential?.run {
            VcLogger.log(
                maskNameVerifiableCredential,
                name = it
            )
        }
    }
}
