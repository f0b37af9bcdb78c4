/*
 * Turns the PINsign certificate-issue callbacks into a coroutine result. The listener holds the
 * suspended caller's continuation and resumes it once, with Success carrying the BerryInfo or
 * Failure carrying an error built from the library exception.
 */
package unnamed

import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.PINsign

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CertIssueListener(
    private val continuation: Continuation<IssueResult<BerryInfo>>,
    private val storeBrokenErrorCodes: List<String>
) : PINsign.IssueCompleteListener {

    /**
     * The result code is ignored; only the response reaches the caller.
     */
    override fun success(resultCode: PINsign.IssueCompleteListener.ResultCode, response: BerryInfo) {
        continuation.resume(IssueResult.Success(response))
    }

    override fun fail(
        resultCode: PINsign.IssueCompleteListener.ResultCode,
        message: String?,
        error: AndroidPINsignException
    ) {
        // Classification is left to the factory, which gets the exception, the configured
        // store-broken codes and the optional message.
        val issueError = IssueErrorFactory.create(error, storeBrokenErrorCodes, message)
        continuation.resume(IssueResult.Failure(issueError))
    }

}
