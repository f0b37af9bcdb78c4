/*
 * Forwards to startVcByIcCard with nulls, false in fourth position, returning its result.
 */
package unnamed

private suspend fun MobileIdIssuer.requestStartVcByIcCard(): Result<StartVcResponse> {
    return startVcByIcCard(
        null,
        null,
        null,
        false,
        null
    )
}
