/*
 * Calls the session manager's state check and hands nothing back to the caller.
 */
package unnamed

suspend fun runStep10(session: AppSessionManager) {
    session.checkState()
}
