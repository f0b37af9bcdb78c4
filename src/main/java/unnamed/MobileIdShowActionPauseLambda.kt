package unnamed

/**
 * Forwards the call to the session manager's show-action handler, suspending until it returns.
 */
class MobileIdShowActionPauseLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke() {
        manager.handleShowAction()
    }
}
