package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import org.json.JSONObject

object ErrorMapper {

    private fun shouldRetry(error: GovernmentResponse): Boolean {
        val code = error.code
        val message = error.errorMessage
            ?: StringDecoder.decodeString(-367599239, -2000627748, 1990433368, ByteArray(0), -1814559637, false)
        // Since && binds tighter than ||, this is true either when the code is an expired-token
        // code or when the message contains both decoded substrings.
        return SsiErrorParser.isExpiredAuthTokenError(code.toString()) ||
                message.contains(
                    StringDecoder.decryptString(-1301795180, 603550588, 761096927, byteArrayOf(), false)
                ) &&
                message.contains(
                    StringDecoder.decipherString(597639813, byteArrayOf(), 1073820784, 1391088352, false)
                )
    }

    // Extracts the JSON object embedded in the exception message.
    private fun parseGovernmentError(exception: Throwable): GovernmentResponse? {
        val raw = exception.message
            ?: StringDecoder.decodeString(-367599239, -2000627748, 1990433368, ByteArray(0), -1814559637, false)
        if (raw.isBlank()) {
            return null
        }

        // The first '{' and the last '}' are used, so nested objects survive. For example, "HTTP
        // 400 {"a":{"b":1}} end" keeps the whole outer object.
        val startIndex = raw.indexOf('{')
        val endIndex = raw.lastIndexOf('}')
        if (startIndex < 0 || endIndex <= startIndex) {
            return null
        }

        val jsonText = raw.substring(startIndex, endIndex + 1)

        // A malformed JSON slice makes JSONObject throw. getOrElse turns that into null instead of
        // passing the exception on.
        return runCatching {
            val json = JSONObject(jsonText)
            // A missing or non-numeric key falls back to 0.
            val code = json.optInt(StringDecoder.unscrambleString(byteArrayOf(), -271189941, 1107584824, false), 0)
            val detail = json.optString(StringDecoder.resolveString(byteArrayOf(), -1586264774, -844466004, 1330020453, -88644910, false))
                .takeIf { it.isNotBlank() }

            // A code of 0 with a blank detail counts as no usable error, so the caller falls back
            // to UNKNOWN.
            if (code > 0 || !detail.isNullOrBlank()) {
                // With no detail, both errorMessage and detail become the raw message. The raw
                // message is dropped only when it is identical to detail.
                GovernmentResponse(
                    code = code,
                    errorMessage = detail ?: raw,
                    detail = if (raw == detail) null else raw
                )
            } else {
                null
            }
        }.getOrElse {
            null
        }
    }

    fun toDomainException(exception: Throwable): Throwable {

        val error = when (exception) {
            is GovernmentResponse -> exception
            else -> {
                val parsedGovernmentError = parseGovernmentError(exception)
                when {
                    parsedGovernmentError != null -> parsedGovernmentError
                    else -> return GovernmentException(
                        errorMessage = exception.message,
                        location = ExceptionLocation.UNKNOWN,
                        exceptionType = ExceptionType.UNKNOWN
                    )
                }
            }
        }

        return when {
            shouldRetry(error) -> {
                // The numeric code goes into message as text, so code 401 becomes "401".
                AuthTokenExpiredException(
                    message = error.code.toString(),
                    errorMessage = error.errorMessage,
                    detail = error.detail,
                    location = ExceptionLocation.GOVERNMENT,
                    exceptionType = ExceptionType.COMMON
                )
            }

            else -> GovernmentException(
                message = error.code.toString(),
                errorMessage = error.errorMessage,
                detail = error.detail,
                location = ExceptionLocation.GOVERNMENT,
                exceptionType = ExceptionType.COMMON
            )
        }
    }
}
