/*
 * Implements the WalletRegistry operations by running each call inside runCatching, so a thrown
 * exception comes back as a failed Result converted by toWalletException, while a success passes
 * through unchanged. Issuing packs the six caller strings into a UserIdentification for the SSI
 * API client's issueDidDoc.
 */
package unnamed

import com.samsung.android.ssiframework.sdk.data.UserIdentification

internal class MobileIdIssuer : WalletRegistry {

    // --- WalletRegistry ----------------------------------------------------

    override suspend fun isSafeWalletSupportedDevice(): Result<Boolean> =
        runCatching {
            getSafeWalletSupportedDevice()
        }.let { result ->
            // A failure is passed on as the wallet's own exception type
            result.exceptionOrNull()?.let { Result.failure<Boolean>(toWalletException(it)) } ?: result
        }

    override suspend fun requestIssueWallet(
        info: String,
        version: String,
        userPin: String,
        birthday: String,
        userName: String,
        mobileNumber: String,
    ): Result<Boolean> =
        runCatching {
            // The six strings are passed by position, so this order must match
            // UserIdentification's constructor, or fields such as birthday and userName would be
            // swapped without any error.
            val userIdentification = UserIdentification(
                info,
                version,
                userPin,
                birthday,
                userName,
                mobileNumber,
            )
            // The Boolean from issueDidDoc becomes the success value, and the client is fetched on
            // every call rather than kept in a field.
            fetchSsiApiClient().issueDidDoc(userIdentification)
        }.let { result ->
            // A failure is passed on as the wallet's own exception type
            result.exceptionOrNull()?.let { Result.failure<Boolean>(toWalletException(it)) } ?: result
        }

    /**
     * No runCatching is applied here, so the Result and any failure mapping come from updatePin as
     * they are.
     */
    override suspend fun changePin(
        oldPin: String,
        newPin: String,
    ): Result<Unit> = updatePin(oldPin, newPin)
}
