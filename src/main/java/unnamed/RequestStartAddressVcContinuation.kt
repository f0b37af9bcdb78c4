/*
 * Forwards to startAddressVc with nulls, false in fourth position, returning its result.
 */
package unnamed

private suspend fun MobileIdIssuer.requestStartAddressVc(): Result<StartVcResponse> {
    return startAddressVc(
        null,
        null,
        null,
        false,
        null
    )
}
