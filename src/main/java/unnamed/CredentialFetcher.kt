/*
 * Suspends while the injected handler serves a mobile ID request, then passes its nullable save
 * result back unchanged.
 */
package unnamed

import javax.inject.Inject

class CredentialFetcher @Inject constructor(
    val requestHandler: MobileIdRequestHandler,
) {
    suspend fun fetch(request: MobileIdRequest): SaveImageResult? {
        val safeGetResult = requestHandler.request(request)
        return safeGetResult
    }
}
