/*
 * Forwards to completeIssue with null identifiers and types, isSameDevice false, returning its
 * result.
 */
package unnamed

private suspend fun MobileIdIssuer.requestIssueVc(): Result<VcIssueSession> {
    return completeIssue(
        destinationIdentifier = null,
        jarmResponse = null,
        isSameDevice = false,
        issuedVcType = null,
    )
}
