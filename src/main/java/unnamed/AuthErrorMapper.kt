/*
 * Maps an ApiError to a OneSignPatternAuthError. A ResponseError is sorted by its error code into
 * WrongPattern counts 1 to 4, WrongPinOver5times or Exception, and every other error becomes
 * Exception.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignPatternAuthError

/**
 * ApiError를 OneSignPatternAuthError로 변환한다
 */
fun mapAuthError(error: ApiError): OneSignPatternAuthError {
    // Converted once, so every branch, fallbacks included, carries the same network error.
    val base = error.toNetworkError()
    return when (error) {
        is ApiError.ResponseError -> {
            val code = error.errorCode
            // Checks run top to bottom and the first match wins; an unmatched code becomes
            // Exception.
            when {
                // 해시 값으로 판별하는 오류 코드
                code.hashCode() == -894757625 -> OneSignPatternAuthError.WrongPattern(1, networkError = base)
                code.hashCode() == -894757624 -> OneSignPatternAuthError.WrongPattern(2, networkError = base)
                // From here, codes are compared by string equality with values returned by
                // StringDecoder instead of by hash.
                code == StringDecoder.decodeKeysFirst(270335284, -59221270, byteArrayOf(), false) -> OneSignPatternAuthError.WrongPattern(
                    3,
                    networkError = base,
                )
                code == StringDecoder.decodeBytesFirst(byteArrayOf(), -263681065, 1763880450, 2109723528, -874359216, false) -> OneSignPatternAuthError.WrongPattern(
                    4,
                    networkError = base,
                )
                code == StringDecoder.decodeBytesBetween(-1615324117, byteArrayOf(), 1700083747, false) -> OneSignPatternAuthError.WrongPinOver5times(base)
                else -> OneSignPatternAuthError.Exception(base)
            }
        }
        else -> OneSignPatternAuthError.Exception(base)
    }
}
