/*
 * Holds one failed PIN signing outcome as an immutable value: result and error codes, message,
 * store error code, PIN retry counts and whether the store is broken.
 */
package unnamed

internal data class PinSignErrorData(
    val resultCode: Int,
    val errorCode: Int,
    val errorMessage: String,
    val storeErrorCode: String,
    val pinRetryCount: Int,
    val maxPinRetryCount: Int,
    val isStoreBroken: Boolean,
) {

    /**
     * Prints all seven fields in declaration order, under the label PinSign25ErrorData rather than
     * the class name.
     */
    override fun toString(): String =
        "PinSign25ErrorData(resultCode=$resultCode, errorCode=$errorCode, errorMessage=$errorMessage" +
            ", storeErrorCode=$storeErrorCode, pinRetryCount=$pinRetryCount, maxPinRetryCount=$maxPinRetryCount" +
            ", isStoreBroken=$isStoreBroken)"
}
