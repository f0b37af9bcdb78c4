/*
 * Builds a SignRequest from both strings plus the current time formatted by getDateFormat, then
 * returns SignApi's Result.
 */
package unnamed

import javax.inject.Inject

class SignSender @Inject constructor(private val api: SignApi) {

    suspend operator fun invoke(first: String, second: String): Result<SignRequest> {
        val request = SignRequest(first, second, getDateFormat().format(System.currentTimeMillis()))
        return api.send(request)
    }
}
