/*
 * Reads the system status by invoking the wallet checker of the current session.
 */
package unnamed

import kotlin.Result

internal suspend fun AppSessionManager.SuspendFetchLambda(): Result<SystemStatus> =
    getSession().getSafeWalletChecker5().invoke()
