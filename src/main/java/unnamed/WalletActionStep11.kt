/*
 * Makes the same session state check as runStep10 and likewise returns nothing.
 */
package unnamed

suspend fun runStep11(session: AppSessionManager) {
    session.checkState()
}
