/*
 * Makes the token source's getToken callable as a suspend function and returns the token
 * unchanged.
 */
package unnamed

import javax.inject.Inject

class TokenRequester @Inject constructor(
    private val tokenSource: TokenSource
) {
    suspend operator fun invoke(): String {
        return tokenSource.getToken()
    }
}
