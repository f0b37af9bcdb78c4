/*
 * Suspend callable that returns AppSessionManager.checkFlagA for its fixed receiver.
 */
package unnamed

class AuthActionExecutorRaonFunctionRef(private val receiver: AppSessionManager) {
    suspend operator fun invoke(): Boolean {
        return AppSessionManager.checkFlagA(receiver)
    }
}
