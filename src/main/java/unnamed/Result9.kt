/*
 * Models three outcomes as data classes: Continuous with a status code, Success with a JSON body,
 * and Failure with an error code.
 */
package unnamed

import org.json.JSONObject

/**
 * Because the class is sealed, a when over Result9 can cover all three subclasses without an else
 * branch.
 */
sealed class Result9 {
    data class Continuous(val statusCode: Int?,val description:String=StringDecoder.decodeStringA(ByteArray(0), -1715794922, 1718247493, false)):Result9()
    data class  Success(val response: JSONObject?): Result9()
    data class  Failure(val errorCode: Int?,val description:String?=StringDecoder.decodeKeyedString(-1066714893, ByteArray(0), 156745081, -1033188265, false)):Result9()
}
