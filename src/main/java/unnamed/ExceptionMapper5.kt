/*
 * Turns any Throwable into a single result of type T by routing it to caller-supplied callbacks.
 * Each exception class gets its own error code, message, ExceptionLocation and ExceptionType.
 * Wallet, face-token, raw-token and coded failures, and everything else, each map to fixed
 * location and type values. The optional secure and unknown callbacks get the first chance on
 * their cases, and default handles the rest, so it is the only required handler.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

object ExceptionMapper5 {
    fun <T> mapException(
        exception: Throwable,
        unknown: ((exception: Throwable) -> T)? = null,
        secure: ((
            errorCode: String,
            errorMessage: String,
            exceptionLocation: ExceptionLocation,
            exceptionType: ExceptionType,
            sourceName: String,
            sourceDetail: String?
        ) -> T)? = null,
        default: (
            errorCode: String?,
            errorMessage: String,
            exceptionLocation: ExceptionLocation,
            exceptionType: ExceptionType,
            sourceName: String?,
        ) -> T
    ): T {
        // Branches are checked top to bottom, so an exception that matches more than one of these
        // types is handled by the first matching branch only.
        return when (exception) {
            is WalletException2 -> {
                // The error code passed to default is the error number converted to a String
                // through ConstantTable, not the raw number.
                default(
                    ConstantTable.invokeCode(
                        null,
                        ConstantTable.intToStringCode,
                        arrayOfNulls<Any?>(if (StringDecoder.decodeStringD(1882666446, 1210838252, 965708988, 349798510, byteArrayOf(-96), false).toInt() > 0) 1 else 0).also {
                            it[if (StringDecoder.decodeStringI(30114419, -421486609, 1709085714, byteArrayOf(-11), false).toInt() > 1) 1 else 0] = exception.getErrorNumber()
                        }
                    ) as String,
                    exception.getErrorCode().toString(),
                    ExceptionLocation.WALLET,
                    ExceptionType.COMMON,
                    ConstantTable.invokeCode(exception, ConstantTable.messageCode, arrayOfNulls<Any?>(if (StringDecoder.decodeStringI(30114419, -421486609, 1709085714, byteArrayOf(-11), false).toInt() > 1) 1 else 0)) as String?,
                )
            }
            is RawFaceTokenException2 -> {
                // If secure is null or returns null, control falls through to default with the
                // same code, message and source name. sourceDetail is dropped on that path.
                secure?.invoke(
                    exception.getErrorCode(),
                    exception.getErrorMessage() ?: StringDecoder.decodeStringH(-183699036, byteArrayOf(), 1778095571, 1843296750, -466020461, false),
                    ExceptionLocation.CAS,
                    ExceptionType.COMMON,
                    exception.getSourceName(),
                    exception.getSourceDetail()
                )?.let { return it }
                default(
                    exception.getErrorCode(),
                    exception.getErrorMessage() ?: StringDecoder.decodeStringH(-183699036, byteArrayOf(), 1778095571, 1843296750, -466020461, false),
                    ExceptionLocation.CAS,
                    ExceptionType.COMMON,
                    exception.getSourceName(),
                )
            }
            is RawTokenException -> {
                // Same mapping as the face-token branch, but without a secure hook.
                default(
                    exception.getErrorCode(),
                    exception.getErrorMessage() ?: StringDecoder.decodeStringH(-183699036, byteArrayOf(), 1778095571, 1843296750, -466020461, false),
                    ExceptionLocation.CAS,
                    ExceptionType.COMMON,
                    exception.getSourceName(),
                )
            }
            is CodedException2 -> {
                // Coded Exception 처리
                default(
                    ConstantTable.invokeCode(null, ConstantTable.intToStringCode, arrayOf<Any?>(exception.getErrorNumber())) as String,
                    exception.getErrorMessage() ?: StringDecoder.decodeStringH(-183699036, byteArrayOf(), 1778095571, 1843296750, -466020461, false),
                    ExceptionLocation.SECURE,
                    ExceptionType.COMMON,
                    null,
                )
            }
            else -> {
                // 기타 Exception 처리
                unknown?.invoke(exception)?.let { return it }
                // Reached when unknown is absent or returns null. There is no error code or source
                // here. The message comes from ConstantTable, and if that yields null, from the
                // shared decoded fallback string.
                default(
                    null,
                    (ConstantTable.invokeCode(exception, ConstantTable.messageCode, arrayOfNulls<Any?>(0)) as String?) ?: StringDecoder.decodeStringH(-183699036, byteArrayOf(), 1778095571, 1843296750, -466020461, false),
                    ExceptionLocation.UNKNOWN,
                    ExceptionType.UNKNOWN,
                    null,
                )
            }
        }
    }
}
