/*
 * Adapts navigateToLoginSyncFor into a suspend block over a scope, which it ignores, so it can run
 * as a coroutine body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoginJobCoroutine(
    private val navHost: DefaultNavHost,
    private val route: String
) : suspend (CoroutineScope) -> OperationResult2 {

    override suspend fun invoke(scope: CoroutineScope): OperationResult2 {
        return DefaultNavHost.navigateToLoginSyncFor(navHost, route)
    }
}
