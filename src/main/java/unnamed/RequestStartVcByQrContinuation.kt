/*
 * Forwards to startVcByQr with nulls, false in fourth position, returning its result.
 */
package unnamed

private suspend fun MobileIdIssuer.requestStartVcByQr(): Result<StartVcResponse> {
    return startVcByQr(
        null,
        null,
        null,
        false,
        null
    )
}
