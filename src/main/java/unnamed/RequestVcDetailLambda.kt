/*
 * Fetches one credential's detail from the wallet API, builds a display model using the
 * credential's type number, and logs the request and its outcome to analytics; the detail is wiped
 * and closed whether or not building succeeds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun VcRepository.requestVcDetailLambda(
    coroutineScope: CoroutineScope,
    vcID: String,
    walletId: String
): Result<VcDetailData> {

    Analytics.trackEvent(
        decodeObfuscatedString(-1445135128, 1120653889, -450481585, byteArrayOf(), 2124884001, false),
        mapOf(decodeStringA(-1429581976, 922442071, byteArrayOf(), false) to vcID)
    )

    val vcDetails = walletApi.getVcDetail(walletId, vcID)

    try {
        // A failing or unmatched meta lookup falls back to type -1 rather than aborting the
        // request.
        val vcType = try {
            walletApi.getVcMetas(walletId)
                .firstOrNull { it.vcId == vcID }?.vcTypeNumber ?: -1
        } catch (e: Throwable) { -1 }
        val displayModel = buildDisplayModel(vcDetails!!, vcType)

        Analytics.trackEvent(
            decodeStringB(-1646044782, 76020260, byteArrayOf(), -272519316, -55698994, false),
            mapOf(
                decodeStringA(-1429581976, 922442071, byteArrayOf(), false) to vcID,
                decodeStringG(1396560269, -996050573, 999928927, byteArrayOf(), false) to vcType,
                decodeStringF(1399188180, byteArrayOf(), -1211593155, false) to (displayModel.moreInfo != null),
                decodeStringB(825421160, -334017444, byteArrayOf(), 1540959108, -765049606, false) to displayModel.childVcTypes.size
            )
        )

        // Exceptions from building propagate to the caller instead of becoming a failure Result.
        return Result.success(displayModel)
    } finally {
        // The detail is always wiped and released, also when building the model fails
        wipePrivacyData(vcDetails!!)
        // Close errors are swallowed so they cannot replace the return value or an exception
        // already in flight.
        runCatching { vcDetails.close() }
    }
}
