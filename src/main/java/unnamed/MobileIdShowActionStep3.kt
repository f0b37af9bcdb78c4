/*
 * Fetches the manager's session and runs its load call before returning.
 */
package unnamed

suspend fun loadIdentityStep3(manager: AppSessionManager) {
    val session = AppSessionManager.getSession(manager)
    session.load()
}
