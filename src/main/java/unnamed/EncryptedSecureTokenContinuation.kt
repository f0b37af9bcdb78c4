/*
 * Requests an access token from the key service, passing the API's secure token key.
 */
package unnamed

private suspend fun AuthRepositoryImpl.encryptedSecureTokenContinuation(): String {
    return keyService.requestAccessToken(authApi.secureTokenKey())
}
