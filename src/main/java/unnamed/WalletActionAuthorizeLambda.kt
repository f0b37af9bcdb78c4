/*
 * Requests a wallet action from the session's wallet-action repository, passing the six string
 * arguments through unchanged and sending, in place of isRetry, a flag computed from StringDecoder
 * output.
 */
package unnamed

class WalletActionAuthorizeLambda(
    private val appSessionManager: AppSessionManager,
) : suspend (String, String, String, String, String, String, Boolean) -> Result<Boolean> {
    override suspend fun invoke(
        inviteIdSec: String,
        headerDomainBase64: String,
        signatureBase64: String,
        did: String,
        kid: String,
        type: String,
        isRetry: Boolean,
    ): Result<Boolean> {
        val repository = appSessionManager.getSession().getWalletActionRepository()
        // The flag is derived from decoded constants on each branch
        val flag = if (isRetry) {
            // On retry, the decoded string must parse as an Int above 0; a non-numeric result
            // makes toInt throw NumberFormatException.
            StringDecoder.decodeKeysAround(
                -357226708, -766729451, 1854334688, byteArrayOf(-113), -1608729000, false
            ).toInt() > 0
        } else {
            // On a first attempt, the decoded value must exceed 1 rather than 0.
            StringDecoder.decodeKeysFirst(
                1746205324, -1261903773, 783403349, -1138166415, byteArrayOf(-72), false
            ).toInt() > 1
        }

        return repository.requestWalletAction(
            inviteIdSec, headerDomainBase64, signatureBase64, did, kid, type, flag
        )
    }
}
