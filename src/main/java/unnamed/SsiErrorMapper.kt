/*
 * Classifies throwables and converts them into wallet error or failure models. The two predicates
 * match only specific SsiException error types. Each converter maps an SsiException to an
 * SSI-specific model that carries its code and message, and maps any other throwable to a generic
 * model with just its message.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException

fun isClearCaDataError(e: Throwable): Boolean =
    e is SsiException && e.errorType == ErrorType.ERROR_SHOULD_CLEAR_CA_DATA

/**
 * True only for the two VC status error types; every other error type, and any non-SsiException
 * throwable, gives false.
 */
fun isRetryableVcError(e: Throwable): Boolean =
    e is SsiException && when (e.errorType) {
        ErrorType.ERROR_VC_FAILED_TO_GET_VC_STATUS,
        ErrorType.ERROR_VC_STATUS_UPDATE_FAIL -> true
        else -> false
    }

fun Throwable.toWalletFailure(): WalletFailure = when (this) {
    is SsiException -> SsiWalletFailure(
        value = this.code,
        rawMessage = this.message ?: STLbgcz.STLbgdp(ByteArray(0), -664649546, 1703731139, 1187878353, false),
        ssiTransactionId = STLbgcz.STLbgdp(ByteArray(0), -664649546, 1703731139, 1187878353, false)
    )
    else -> WalletFailure(message = message)
}

fun Throwable.toSsiError(): WalletError = when (this) {
    is SsiException -> SsiError(
        value = this.code,
        rawMessage = this.message ?: STLbgcz.STLbgdp(ByteArray(0), -664649546, 1703731139, 1187878353, false)
    )
    else -> WalletError(message = message)
}

fun Throwable.toWalletError(): WalletError = when (this) {
    is SsiException -> SsiWalletError(
        code = this.code,
        rawMessage = this.message ?: STLbgcz.STLbgdp(ByteArray(0), -664649546, 1703731139, 1187878353, false)
    )
    else -> WalletError(message = message)
}

fun Throwable.toWalletIdError(): WalletFailure = when (this) {
    is SsiException -> SsiWalletIdFailure(
        value = this.code,
        rawMessage = this.message ?: STLbgcz.STLbgdp(ByteArray(0), -664649546, 1703731139, 1187878353, false),
        ssiTransactionId = STLbgcz.STLbgdp(ByteArray(0), -664649546, 1703731139, 1187878353, false)
    )
    else -> WalletFailure(message = message)
}
