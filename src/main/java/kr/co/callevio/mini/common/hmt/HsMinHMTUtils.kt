/*
 * One process-wide E2E helper. The caller creates a random key with generateSecretKey and passes
 * it to encSecretKey, which wraps it with RSA. Only after that can the AES methods work: before
 * the exchange, encryption returns null and decryption throws.
 */
package kr.co.callevio.mini.common.hmt

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * E2E 암호화: 서버 공개키(pub)와 시각(ts)을 메모리에 두고, 만든 비밀키를 공개키로 암호화해 교환한 뒤
 * 그 비밀키로 요청과 응답을 AES-256(CBC, IV는 키의 앞 16바이트)으로 암복호화한다.
 */
class HsMinHMTUtils {
    companion object {
        @Volatile
        private var instance: HsMinHMTUtils? = null

        private const val KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

        @JvmStatic
        fun getInstance(): HsMinHMTUtils {
            // The volatile read lets the fast path skip the lock, and the second check inside it
            // stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: HsMinHMTUtils().also {
                    instance = it
                }
            }
        }

        fun clearInstance() {
            instance = null
        }
    }

    var pubKey: String? = null
        private set
    var timeStamp: String? = null
        private set
    private var secretKey: String? = null

    fun setInitData(pub: String?, ts: String?) {
        pubKey = pub
        timeStamp = ts
    }

    fun generateSecretKey(length: Int): String {
        val random = SecureRandom()
        val key = StringBuilder(length)
        // Each character is drawn uniformly from the 62 letters and digits; a length of 32 gives
        // 32 UTF-8 bytes, which is an AES-256 key.
        repeat(length) { key.append(KEY_CHARS[random.nextInt(KEY_CHARS.length)]) }
        return key.toString()
    }

    /** 비밀키를 서버 공개키(RSA)로 암호화해 Base64로 돌려주고, 이후 암복호화에 쓰도록 보관한다. */
    fun encSecretKey(pub: String?, secretKey: String): String? {
        // A null or empty key returns null and keeps any earlier secret key.
        if (pub.isNullOrEmpty()) return null
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(pub, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val enc = Base64.encodeToString(cipher.doFinal(secretKey.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        // The key is stored only after RSA encryption succeeds, so a failure leaves the previous
        // secret in place.
        this.secretKey = secretKey
        return enc
    }

    fun aes256EncB64(data: String): String? {
        val cipher = aesCipher(Cipher.ENCRYPT_MODE) ?: return null
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun aes256DecB64(encData: String): String {
        val cipher = aesCipher(Cipher.DECRYPT_MODE) ?: throw IllegalStateException("E2E secret key is not exchanged")
        return String(cipher.doFinal(Base64.decode(encData, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private fun aesCipher(mode: Int): Cipher? {
        val key = secretKey?.toByteArray(Charsets.UTF_8) ?: return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key's byte length sets the AES size (16, 24 or 32 bytes); any other length throws in
        // init.
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(key.copyOfRange(0, 16)))
        return cipher
    }
}
