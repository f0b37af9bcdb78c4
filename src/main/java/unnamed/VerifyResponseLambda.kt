/*
 * Asks the session's wallet client to verify a payload for an id and converts the reply to a
 * Result<Boolean>.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import kotlin.Result

class VerifyResponseLambda(private val appSessionManager: AppSessionManager) {
    suspend operator fun invoke(id: String, payload: String): Result<Boolean> {
        val session = appSessionManager.getSession()
        val walletClient = session.getWalletClient()
        val y_trick_arg = walletClient.verify(id, payload)

        // Only on success is the reply cast and its result turned into the Boolean; otherwise the
        // raw verify result is wrapped.
        val trick = if (ConstantTable.isSuccess(y_trick_arg)) {
            val c = y_trick_arg as M400MessageResponse
            val d = c.result
            ConstantTable.successFactory(ConstantTable.boolResult(d))
        } else {
            ConstantTable.successFactory(y_trick_arg)
        }
        val wrapped = ConstantTable.resultWrap(trick)
        return wrapped
    }
}
