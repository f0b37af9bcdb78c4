/*
 * Requests a nonce for the customer number from the injected API and returns that call's result
 * directly.
 */
package unnamed

import javax.inject.Inject

class VcRequester @Inject constructor(
    // API Service를 주입합니다.
    private val api: VcIssueApi,
) {
    suspend fun requestVc(customerNumber: String): VcRequestResult =
        api.requestNonce(customerNumber)
}
