package unnamed

/** Runs the wallet checker and returns its result. */
class MobileIdStartSuspendLambda(
    private val manager: AppSessionManager
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> {
        return manager.getDependencies().getWalletChecker().invoke()
    }
}
