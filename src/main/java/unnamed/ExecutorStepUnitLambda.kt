/*
 * Exposes the manager's prerequisite step as a suspending no-argument function returning Unit.
 */
package unnamed

internal class ExecutorStepUnitLambda(
    private val appSessionManager: AppSessionManager
) : suspend () -> kotlin.Unit {

    override suspend fun invoke(): kotlin.Unit {
        appSessionManager.executePrerequisiteStep()
    }
}
