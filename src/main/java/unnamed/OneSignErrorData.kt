/*
 * Immutable value holding a result code, error details, PIN retry counts and a store-broken flag.
 */
package unnamed

data class OneSignErrorData(val resultCode: Int, val errorCode: Int, val errorMessage: String, val storeErrorCode: String, val pinRetryCount: Int, val maxPinRetryCount: Int, val isStoreBroken: Boolean)
