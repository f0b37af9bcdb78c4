/*
 * Runs the session's checkStateN when this object is invoked as a function.
 */
package unnamed

internal class MobileIdInitialActionRunner(
    private val session: AppSessionManager,
) {
    suspend operator fun invoke() {
        session.checkStateN()
    }
}
