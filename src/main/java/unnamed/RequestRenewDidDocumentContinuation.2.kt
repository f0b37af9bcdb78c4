/*
 * Returns the Result from verifyPin, called with null API key, pin and mobileId.
 */
package unnamed

private suspend fun MobileIdIssuer.requestRenewDidDocument(): Result<ResponseUpdateDidDocument> {
    return verifyPin(xVfyApiKey = null,pin = null, mobileId = null)
}
