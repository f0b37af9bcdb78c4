/*
 * Copies the history fields by position into VpSubmitHistory, so their order must match its
 * constructor.
 */
package unnamed

fun VpSubmitHistoryData.mapToVpSubmitHistory(): VpSubmitHistory {
    return VpSubmitHistory(
        date,
        status,
        serviceName,
        id,
    )
}
