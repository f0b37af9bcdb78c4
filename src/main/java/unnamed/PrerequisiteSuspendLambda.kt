/*
 * Suspend callable that finishes once AppSessionManager.awaitFlagG returns for the held manager.
 */
package unnamed

private class PrerequisiteSuspendLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke() {
        AppSessionManager.awaitFlagG(manager)
    }
}
