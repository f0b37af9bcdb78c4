/*
 * Exposes the manager's prerequisite check as a suspending no-argument function yielding its
 * Boolean.
 */
package unnamed

internal class PrerequisiteCheckLambda(
    private val appSessionManager: AppSessionManager
) : suspend () -> kotlin.Boolean {

    override suspend fun invoke(): kotlin.Boolean {
        return appSessionManager.checkPrerequisite()
    }
}
