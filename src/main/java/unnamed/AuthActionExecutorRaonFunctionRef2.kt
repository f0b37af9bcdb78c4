/*
 * Suspend callable that returns AppSessionManager.checkFlagB for its fixed receiver.
 */
package unnamed

class AuthActionExecutorRaonFunctionRef2(private val receiver: AppSessionManager) {
    suspend operator fun invoke(): Boolean {
        return AppSessionManager.checkFlagB(receiver)
    }
}
