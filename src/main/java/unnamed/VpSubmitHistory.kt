/*
 * Immutable record of one submission: its time, verifier, service and content.
 */
package unnamed

import java.time.LocalDateTime

data class VpSubmitHistory(
    val date: LocalDateTime,
    val verifierName: String,
    val serviceName: String,
    val content: String
)
