/*
 * Holds one submission record with its verifier name, service name and content.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneId

data class VpSubmitHistoryData (
    val date: LocalDateTime = LocalDateTime.now(
        ZoneId.of(STLbgcz.STLbgdr(-2117662008, -1577422475, byteArrayOf(), -2074289468, false))
    ),
    val verifierName: String,
    val serviceName: String,
    val content: String,
)
