/*
 * Forwards to registerWallet with all six arguments null, returning its Result unchanged.
 */
package unnamed

private suspend fun MobileIdIssuer.requestIssueWallet(): Result<WalletState> {
    return registerWallet(
        xVfyApiKey = null,
        fcmToken = null,
        sessionCode = null,
        didArray = null,
        passPhrase = null,
        userInfo = null
    )
}
