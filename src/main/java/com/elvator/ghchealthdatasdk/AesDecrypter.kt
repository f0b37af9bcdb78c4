/*
 * Decrypts Base64 AES-CBC ciphertext with PKCS5 padding, using the given key and IV, and returns
 * the plaintext as UTF-8 text.
 */
package com.elvator.ghchealthdatasdk

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecrypter {
    fun decrypt(keyBytes: ByteArray, ivBytes: ByteArray, encryptedDataBase64: String): String {
        val ivParameterSpec = IvParameterSpec(ivBytes)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A key that is not 16, 24 or 32 bytes, or an IV that is not 16 bytes, makes init throw;
        // bad padding makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        val encryptedData = Base64.decode(encryptedDataBase64, Base64.DEFAULT)
        val decryptedData = cipher.doFinal(encryptedData)
        return String(decryptedData, Charset.forName("UTF-8"))
    }
}
