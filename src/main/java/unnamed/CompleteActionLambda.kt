/*
 * Gets the current session's wallet checker, runs it, and returns its outcome as a Result<Unit>
 * after passing it through ConstantTable.resultWrap.
 */
package unnamed

import kotlin.Result
import kotlin.Unit

class CompleteActionLambda(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(): Result<Unit> {
        val session = appSessionManager.getSession()
        val walletChecker = session.getWalletChecker()
        val outcome = walletChecker.invoke()

        val wrapped = ConstantTable.resultWrap(outcome)
        return wrapped
    }
}
