/*
 * Encrypts a PIN together with FIDO bytes by fetching the device ID and passing it, as the public
 * key, to the injected encryptor.
 */
package unnamed

import javax.inject.Inject

import timber.log.Timber

class PinEncryptor @Inject constructor(
        private val keyProvider: DeviceIdProvider,
        private val encryptor: PublicKeyEncryptor
) {
    fun encryptPin(pin: String, fido: ByteArray): String {
        val publicKey = keyProvider.getDeviceId()

        Timber.d("publicKey = $publicKey")

        return encryptor.encrypt(publicKey, pin, fido)
    }
}
