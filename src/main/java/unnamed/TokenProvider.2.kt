/*
 * Exposes the load-status source's result as a suspending token fetch.
 */
package unnamed

import javax.inject.Inject

class TokenProvider @Inject constructor(
    private val loadStatus: LoadStatusSource
) {
    suspend fun fetchToken(): LoadStatusResult = loadStatus.loadStatus()
}
