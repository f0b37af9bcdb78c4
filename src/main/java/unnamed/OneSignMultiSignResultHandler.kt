/*
 * Bridges a signing callback to a suspended coroutine: invoking it resumes the stored continuation
 * with the result, which is allowed only once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class OneSignMultiSignResultHandler(
    private val continuation: Continuation<SigningResult<SignedData.Content>>,
) : Function1<SigningResult<SignedData.Content>, Unit> {
    override fun invoke(result: SigningResult<SignedData.Content>) {
        continuation.resume(result)
    }
}
