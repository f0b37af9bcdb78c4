/*
 * Fixes an issuer and RSA key; each invocation passes the response string and that key to
 * verifyVcDetail.
 */
package unnamed

internal class VcDetailSuspendLambda(
    private val issuer: MobileIdIssuer,
    private val rsaKeyData: RsaKeyData,
) : suspend (String) -> VcDetail {

    override suspend operator fun invoke(response: String): VcDetail {
        return issuer.verifyVcDetail(response, rsaKeyData)
    }
}
