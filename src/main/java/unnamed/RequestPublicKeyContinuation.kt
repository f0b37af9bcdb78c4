/*
 * Returns the RsaKeyData from fetchPublicKey, passing null for both arguments.
 */
package unnamed

private suspend fun MobileIdIssuer.requestPublicKey(): RsaKeyData {
    return fetchPublicKey(null,null)
}
