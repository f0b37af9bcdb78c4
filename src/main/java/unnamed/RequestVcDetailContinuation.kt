/*
 * Delegates to fetchVcDetail with two null arguments, inferring its return type.
 */
package unnamed

private suspend fun MobileIdIssuer.requestVcDetail() = fetchVcDetail(null, null)
