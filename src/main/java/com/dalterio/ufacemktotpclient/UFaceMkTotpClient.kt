/*
 * Runs text through two calls into the loaded mktotp library and back, Base64-encoding each
 * result. encryptDataTOTP wraps the text with a uuid and random string. decryptDataTOTP undoes the
 * outer layer, splits out the three parts and passes them on. getRandomNumber makes a ten-digit
 * string.
 */
package com.dalterio.ufacemktotpclient

import android.util.Base64
import com.dalterio.mktotp
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom
import kotlin.ranges.IntRange

object UFaceMkTotpClient {

    init {
        System.loadLibrary("mktotp")
    }

    fun encryptDataTOTP(uuid: String, random: String, data: String): String {
        System.loadLibrary("mktotp")
        if (data.isEmpty()) {
            return ""
        }
        val clear = data.toByteArray()
        val mkResult = mktotp.MKEncryptedDataOTP(uuid, random, clear, clear.size)
        val base64Result = String(Base64.encode(mkResult, Base64.NO_WRAP))
        // The fields are joined with '|', and decryptDataTOTP splits on it, so a uuid or random
        // value containing '|' changes which fields are read back.
        val encInput = "${base64Result}|${uuid}|${random}"
        val encInputBuf = encInput.toByteArray()
        val encOutputBuf = mktotp.ezSCEncrypt(encInputBuf, encInputBuf.size)
        val data = Base64.encode(encOutputBuf, Base64.NO_WRAP)
        return String((data))
    }

    fun decryptDataTOTP(data: String): String {
        System.loadLibrary("mktotp")
        if (data.isEmpty()) {
            return ""
        }
        val b64EncInputBuf = data.toByteArray()
        val b64EncInput = Base64.decode(b64EncInputBuf, Base64.NO_WRAP)
        val encOutputBuf = mktotp.ezSCDecrypt(b64EncInput, b64EncInput.size)
        val s = String(encOutputBuf)
        val s1 = s.split("|")
        // Fewer than three fields gives an empty string, and fields after the third are ignored.
        if (s1.size > 2) {
            val base64Result = Base64.decode(s1[0], Base64.NO_WRAP)
            val uuid = s1[1]
            val rnd = s1[2]
            // Passes the current Unix time in seconds along with the fixed values 6 and -120.
            val ret = mktotp.MKDecryptedDataOTP_new(
                6, System.currentTimeMillis() / 1000, -120, uuid, rnd, base64Result, base64Result.size
            )
            return String(ret)
        }
        return ""
    }

    fun getRandomNumber(): String {
        var randomNumber = ""
        val secureRandom: Random = SecureRandom().asKotlinRandom()
        // Each of ten passes appends one digit from 0 to 9, so the result is always ten characters
        // and may start with 0, for example "0384719265".
        for (i in 0..9) {
            randomNumber += IntRange(0, 9).random(
                secureRandom
            )
        }
        return randomNumber
    }
}
