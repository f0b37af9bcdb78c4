package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource

class Aes256Cipher(
    @JvmField val secureDataSource: SecureDataSource
) : MobileIdService {

    // Returns the ciphertext paired with the IV that was used to produce it.
    private suspend fun encryptAes256(plain: String): Pair<String, String> {
        val secret = fetchSecretKey()
        val iv = createRandomInitialVector()
        return secureDataSource.encryptAes256(plain, secret, iv)
            .map { it to iv }
            .getOrThrow()
    }

    // Same as encryptAes256, but the plaintext buffer is zeroed afterwards whether or not encryption succeeds.
    private suspend fun encryptAes256AndClear(plain: ByteArray): Pair<String, String> {
        try {
            val secret = fetchSecretKey()
            val iv = createRandomInitialVector()
            return secureDataSource.encryptAes256AndClear(plain, secret, iv)
                .map { it to iv }
                .getOrThrow()
        } finally {
            plain.fill(0)
        }
    }

    private suspend fun decryptAes256(ciphertext: String, iv: String): String {
        val secret = fetchSecretKey()
        val decrypted = secureDataSource.decryptAes256(ciphertext, secret, iv).getOrThrow()
        MobileIdLog.log("decryptAes256 success plainLength=${decrypted.length}")
        return decrypted
    }
}
