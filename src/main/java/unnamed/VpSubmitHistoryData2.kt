/*
 * Immutable history record of verifier, service and content, plus a timestamp.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneId

data class VpSubmitHistoryData2(
    val date: LocalDateTime = LocalDateTime.now(ZoneId.of(STLbgcz.STLbgdt(byteArrayOf(), 917670633, -1050256998, -332585205, 1504337286, false))),
    val verifierName: String,
    val serviceName: String,
    val content : String
) {
    /**
     * Labeled VpSubmitHistoryData, without the 2.
     */
    override fun toString(): String =
        "VpSubmitHistoryData(date=$date, verifierName=$verifierName, serviceName=$serviceName, content=$content)"
}
