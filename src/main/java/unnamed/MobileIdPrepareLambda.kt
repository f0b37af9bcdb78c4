package unnamed

/**
 * Suspends the caller on the session manager's timer until its await returns.
 */
class MobileIdPrepareLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke() {
        val timer2 = manager.timer
        timer2.await()
    }
}
