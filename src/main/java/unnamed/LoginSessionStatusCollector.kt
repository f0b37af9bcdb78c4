/*
 * Passes every value of the session manager's session flow to a LoginSessionCollector for this
 * owner.
 */
package unnamed

class LoginSessionStatusCollector(
    private val owner: AutoLogout
) {
    suspend fun collectLoginSessionStatus() {
        owner.sessionManager.sessionFlow.collect(LoginSessionCollector(owner))
    }
}
