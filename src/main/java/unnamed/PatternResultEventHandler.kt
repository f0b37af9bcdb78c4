package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes the pattern registration coroutine with the registration outcome.
 */
internal class PatternResultEventHandler(
    private val k: Continuation<ExternalAuthRegisterOutcome>,
) : (ExternalAuthRegisterOutcome) -> Unit {
    override fun invoke(ev: ExternalAuthRegisterOutcome) = k.resumeWith(Result.success(ev))
}
