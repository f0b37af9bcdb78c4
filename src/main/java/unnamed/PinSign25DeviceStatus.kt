/*
 * Holds a device's PinSign25 issue status as an immutable value.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus

data class PinSign25DeviceStatus(
    val issueStatus: PinSign25IssueStatus,
)
