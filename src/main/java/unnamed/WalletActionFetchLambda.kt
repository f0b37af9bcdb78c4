/*
 * Returns the DID issue token loaded from this manager's session state, possibly null.
 */
package unnamed

class WalletActionFetchLambda(
    private val appSessionManager: AppSessionManager,
) : suspend () -> DidIssueToken? {
    override suspend fun invoke(): DidIssueToken? {
        return AppSessionManager.getSessionState(appSessionManager).loadDidIssueToken()
    }
}
