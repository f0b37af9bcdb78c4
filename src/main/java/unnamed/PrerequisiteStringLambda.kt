/*
 * Passes a string to the session's prerequisite use case and returns that call's Result.
 */
package unnamed

internal class PrerequisiteStringLambda(
    private val appSessionManager: AppSessionManager
) : suspend (String) -> kotlin.Result<kotlin.Unit> {

    override suspend fun invoke(p1: String): kotlin.Result<kotlin.Unit> {
        // The session is read anew on every invocation.
        return appSessionManager.session.prerequisiteUseCase.execute(p1)
    }
}
