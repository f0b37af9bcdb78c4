/*
 * Supplies an access token by returning whatever text the injected TextSource fetches.
 */
package unnamed

import javax.inject.Inject

class AccessTokenSource @Inject constructor(
    private val textSource: TextSource
) {
    suspend fun fetchAccessToken(): String {
        return textSource.fetchText()
    }
}
