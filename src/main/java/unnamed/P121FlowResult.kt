/*
 * Groups a transaction's strings and its registration status into one immutable value; as a data
 * class, instances compare by content and support copy.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus

data class P121FlowResult(
    val transactionId: String,
    val command: String,
    val encryptedCi: String,
    val deviceRegistrationStatus: DeviceRegistrationStatus,
    val ci: String,
    val signedCi: String,
    val phoneNumber: String
)
