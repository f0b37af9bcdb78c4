/*
 * Stores the issue token's type, kid, token, exp and did, passed straight through, into this
 * manager's session state.
 */
package unnamed

class WalletActionNotifyLambda(
    private val appSessionManager: AppSessionManager,
) : suspend (String, String, String, String, String) -> Unit {
    override suspend fun invoke(type: String, kid: String, token: String, exp: String, did: String) {
        AppSessionManager.getSessionState(appSessionManager).storeIssueToken(type, kid, token, exp, did)
    }
}
