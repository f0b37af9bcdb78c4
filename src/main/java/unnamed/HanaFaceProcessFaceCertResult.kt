/*
 * Bundles an address, port, timeout and string outcome fields as one immutable value with value
 * equality.
 */
package unnamed

data class HanaFaceProcessFaceCertResult(
    val ipAddress: String,
    val port: Int,
    val timeOut: Int,
    val code: String,
    val errorCode: String,
    val message: String,
    val score: String,
    val uuid: String,
    val customerNumber: String,
    val errorTotalCount: String,
    val result: String
)
