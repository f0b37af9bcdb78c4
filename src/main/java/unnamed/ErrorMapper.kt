/*
 * Converts wallet throwables into the app's exception types, with one mapping for wallet
 * operations and one for PIN operations. Both first send a WalletException2 that isTokenExpired
 * recognises to ExceptionFactory.Default.convert, ahead of every other branch. Other cases get
 * wrapped with a string error code and the original message.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

object ErrorMapper {

    /**
     * A raw numeric code that counts as token expiry, alongside the enum's own value.
     */
    const val tokenExpiredCode = 21007

    // Looked for in exception messages by isTokenExpired
    @JvmField
    val expiredMessageFragment: String =
        STLbgcz.STLbgdp(byteArrayOf(), 1585015622, -1319794829, 288640805, false)

    /**
     * Any one of four checks is enough: the enum code, the enum's numeric value, tokenExpiredCode,
     * or a case-insensitive match of expiredMessageFragment in the message. A null message is
     * replaced by a fallback string before contains runs.
     */
    private fun isTokenExpired(exception: WalletException2): Boolean =
        exception.errorCode == WalletErrorCode.ERROR_WALLET_TOKEN_EXPIRED
            || exception.errorCodeValue() == WalletErrorCode.ERROR_WALLET_TOKEN_EXPIRED.value
            || exception.errorCodeValue() == tokenExpiredCode
            || (exception.message ?: STLbgcz.STLbgdo(-383661557, -84721134, byteArrayOf(), false))
                .contains(expiredMessageFragment, ignoreCase = true)

    fun mapToWalletError(
        exception: Throwable,
        walletId: String? = null,
    ): Throwable {
        return when {
            // This must stay above the plain WalletException2 branch. Otherwise expired-token
            // errors would be wrapped in WalletException8.
            exception is WalletException2 && isTokenExpired(exception) -> {
                ExceptionFactory.Default.convert(exception)
            }
            exception is WalletError2 -> {
                // The walletId argument takes priority. The exception's own walletId is used only
                // when the argument is null.
                VcIssuanceException(
                    errorCode = exception.errorCode3.value.toString(),
                    errorMessage = exception.message,
                    walletId = walletId ?: exception.walletId,
                )
            }
            exception is WalletException3 -> {
                WalletException5(
                    errorCode = exception.errorCode3.value.toString(),
                    errorMessage = exception.message,
                )
            }
            exception is WalletException2 -> {
                // A WalletException2 that is not token expiry keeps its numeric code as a decimal
                // string.
                WalletException8(
                    errorCode = exception.errorCodeValue().toString(),
                    errorMessage = exception.message,
                )
            }
            else -> {
                // Any unrecognised throwable becomes WalletException5 that carries only the
                // message and no error code.
                WalletException5(
                    errorMessage = exception.message,
                )
            }
        }
    }

    /**
     * Same check order as mapToWalletError, but WalletError5 maps to WalletPinException and
     * WalletError4 to WalletException9.
     */
    fun mapToPinError(
        exception: Throwable,
        walletId: String? = null,
    ): Throwable {
        return when {
            exception is WalletException2 && isTokenExpired(exception) -> {
                ExceptionFactory.Default.convert(exception)
            }
            exception is WalletError5 -> {
                WalletPinException(
                    errorCode = exception.errorCode4.value.toString(),
                    errorMessage = exception.message,
                    walletId = walletId ?: exception.walletId,
                )
            }
            exception is WalletError4 -> {
                WalletException9(
                    errorCode = exception.errorCode4.value.toString(),
                    errorMessage = exception.message,
                )
            }
            exception is WalletException2 -> {
                WalletException8(
                    errorCode = exception.errorCodeValue().toString(),
                    errorMessage = exception.message,
                )
            }
            else -> {
                // The fallback for the PIN flow carries only the message, with no error code.
                WalletException9(
                    errorMessage = exception.message,
                )
            }
        }
    }
}
