/*
 * Encrypts a PIN, with optional FIDO bytes, under a public key into a string.
 */
package unnamed

interface PublicKeyEncryptor {
    fun encrypt(publicKey: String, pin: String, fido: ByteArray?): String
}
