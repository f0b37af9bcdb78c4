/*
 * Runs the wallet checker from the manager's dependencies and returns its SystemStatus Result
 * unchanged.
 */
package unnamed

suspend fun walletCheckStep4(manager: AppSessionManager): Result<SystemStatus> {
    val dependencies = manager.getDependencies()
    val walletChecker = dependencies.walletChecker()
    val result = walletChecker.invoke()
    return result
}
