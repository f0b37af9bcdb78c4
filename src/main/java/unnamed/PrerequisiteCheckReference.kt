/*
 * Suspend callable that returns the result of AppSessionManager.checkFlagB for its receiver.
 */
package unnamed

private class PrerequisiteCheckReference(private val receiver: AppSessionManager) {
    suspend operator fun invoke(): Boolean = AppSessionManager.checkFlagB(receiver)
}
