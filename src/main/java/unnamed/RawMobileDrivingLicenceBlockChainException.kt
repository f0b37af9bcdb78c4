/*
 * Exception whose optional error code and message, null by default, go to ErrorCodeException.
 */
package unnamed

data class RawMobileDrivingLicenceBlockChainException(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
) : ErrorCodeException(errorCode, errorMessage)
