/*
 * Runs a verification by dispatching a VerifyMobileIdCardApp destination on the session host, then
 * suspends until that destination reports back. invoke gives ErrorMapper.awaitCallback the input
 * and a lambda. That lambda forwards a pad id, a user name and a callback to startAction.
 * startAction builds a VerifyRequest and attaches reportOutcome as the destination's listener.
 * reportOutcome maps the Result7 it receives to a result and hands it to the callback, which
 * resumes the suspended invoke.
 */
package unnamed

import kotlin.Result
import kotlin.Unit

class SubmitActionLambda(private val appSessionManager: AppSessionManager) {
   /**
    * Success yields component1 as a success, and Fail yields an IllegalStateException carrying the
    * reason.
    */
   private fun reportOutcome(
        function: (Result<String>) -> Unit,
        outcome: Result7
    ) {
        val value: Any? =
            when (outcome) {
                is Result7.Success -> ConstantTable.successFactory(outcome.component1())
                is Result7.Fail -> {
                    var message: CharSequence = outcome.reason
                    // A blank reason is replaced by a default message
                    if (ConstantTable.isBlankText(message))
                    {
                        message = STLbgcz.STLbgdt(byteArrayOf(), -1387582091, -84280356, 640941438, -1239404774, false)
                    }
                    // The cast throws ClassCastException if the reason is a CharSequence that is
                    // not a String.
                    val nv = message as String
                    val y_trick_res = ConstantTable.failureFactory(IllegalStateException(nv))
                    val y2 = y_trick_res as Any
                    ConstantTable.successFactory(y2)
                }
                else ->
                    when {
                        // Pending and Idle both become an argument-less failure, wrapped the same
                        // way as Fail.
                        ConstantTable.matches(
                            outcome,
                            Result7.Pending
                        ) -> {
                            val t = ConstantTable.failureFactory()
                            ConstantTable.successFactory(t)
                        }
                        ConstantTable.matches(
                            outcome,
                            Result7.Idle
                        ) -> {
                            val t2 = ConstantTable.failureFactory()
                            ConstantTable.successFactory(t2)
                        }
                        else ->
                            throw NoWhenBranchMatchedException()
                    }

            }
        val wrapped = ConstantTable.resultWrap(value)
        ConstantTable.callbackInvoke(function, wrapped)
    }

    private fun startAction(
        session: AppSessionManager,
        padId: String,
        userName: String,
        function: (Result<String>) -> Unit
    ) {
        // The lambda returns Unit after reporting, so the listener's result carries nothing.
        session.getHost().dispatch(
            Destination.VerifyMobileIdCardApp(
                VerifyRequest(padId, userName),
                { outcome -> Unit.also { reportOutcome(function, outcome) } }
            )
        )
    }

    suspend operator fun invoke(input: String): Result<String> {
        // The session manager is captured here, so callers supply only the input.
        val function: (String, String, (Result<String>) -> Unit) -> Unit = { padId, userName, callback ->
            startAction(appSessionManager, padId, userName, callback)
        }
        // Suspends until the dispatched action reports back through the callback
        return ErrorMapper.awaitCallback<String>(input, function)
    }
}
