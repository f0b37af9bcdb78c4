/*
 * Represents an authentication outcome as one of three cases: success with optional JSON, failure
 * with a nullable error code, or continuing with a status code.
 */
package unnamed

import org.json.JSONObject

sealed class AuthResult5 {
    data class Success(
        val result: JSONObject? = null
    ) : AuthResult5()

    data class Failure(
        val errorCode: Int?,
        val description: String? = STLbgcz.STLbgdo(617566637, -555468656, ByteArray(0), false)
    ) : AuthResult5()

    data class Continuous(
        val statusCode: Int?,
        val description: String = STLbgcz.STLbgdp(ByteArray(0), 1546507971, 798762105, -1002262600, false)
    ) : AuthResult5()
}
