/*
 * Runs a key exchange with a partner server and sends the user's CI value in encrypted form.
 * sendPartnerKey posts the partner key and a partner public key to the secure-session endpoint.
 * sendUserInfo uses the publicKey and sessionId already set on the instance: it encrypts the user
 * info with fresh random key material, wraps that material with the RSA public key, and passes the
 * results to sendSessionData. The companion can also produce a short-lived self-signed certificate
 * as PEM.
 */
package com.elvator.ghchealthdatasdk

import android.util.Log
import androidx.collection.ArrayMap
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.X509Certificate
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.util.encoders.Base64
import org.json.JSONObject

class PartnerKeyExchange {
    companion object {
        @JvmField
        var instance: PartnerKeyExchange? = null

        /**
         * Creates a new 2048-bit RSA pair and self-signs a certificate with it. The issuer is
         * dc=ElvaTor, the subject cn=selfsigned, the serial is the current time in milliseconds,
         * and it is valid from now for two days. Only the PEM is returned, and the private key is
         * not kept.
         */
        fun generateCertificatePem(): String {
            // Adding a provider that is already registered has no effect, so repeated calls do not
            // stack providers.
            Security.addProvider(BouncyCastleProvider())
            val kpg = KeyPairGenerator.getInstance("RSA")
            kpg.initialize(2048)
            val kp = kpg.generateKeyPair()
            val privkeyEntry: PrivateKey = kp.private

            val cn = X500Name("cn=selfsigned")

            val dc = X500Name("dc=ElvaTor")
            val c = Calendar.getInstance()
            c.timeInMillis = System.currentTimeMillis()
            val issuedDate = c.time
            c.add(Calendar.DAY_OF_YEAR, 2)
            val expiryDate = c.time
            val issuerDN: X500Name = dc
            val subjectDN: X500Name = cn
            val v3CertGen = JcaX509v3CertificateBuilder(
                issuerDN,
                BigInteger.valueOf(System.currentTimeMillis()),
                issuedDate,
                expiryDate,
                subjectDN,
                kp.public
            )
            val signer: ContentSigner = JcaContentSignerBuilder("SHA256WithRSA")
                .setProvider(BouncyCastleProvider())
                .build(privkeyEntry)
            val certHolder = v3CertGen.build(signer)
            val factory = JcaX509CertificateConverter()
            val cert = factory.getCertificate(certHolder)

            return toPem(cert)
        }

        /**
         * The Base64 body is a single unwrapped line between the markers, with CRLF line endings.
         */
        fun toPem(cert: X509Certificate): String {
            val base64Bytes = Base64.encode(cert.encoded)

            return "-----BEGIN CERTIFICATE-----\r\n${String(base64Bytes)}\r\n" +
                    "-----END CERTIFICATE-----\r\n"
        }

    }

    var partnerKey: String? = null
    var sessionId: String? = null
    var userCi: String = ""
    var publicKey: String = ""
    var callback: GhcHealthDataService.GhcCallback? = null

    /**
     * Both send methods share this map and clear it first; its entries are copied into the JSON
     * body before the request is queued.
     */
    private val params = ArrayMap<String, String?>()

    fun sendPartnerKey(partnerPublicKey: String) {
        params.clear()
        params["partner_key"] = partnerKey
        params["partner_public_key"] = partnerPublicKey

        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The response is handled by SessionKeyCallback2, which receives this instance.
        RetrofitProvider.getApiService().setSecureSession(body).enqueue(SessionKeyCallback2(this))
    }

    fun sendSessionData(secretKey: String, secretIv: String, sessionId: String?, encryptedData: String) {
        params.clear()
        params["partner_key"] = partnerKey
        params["secret_key"] = secretKey
        params["secret_iv"] = secretIv
        params["session_id"] = sessionId
        params["encrypted_data"] = encryptedData

        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        RetrofitProvider.getApiService().deleteUser(body).enqueue(JsonResponseCallback(this))
    }

}

/**
 * Draws a random 32-byte key and 16-byte IV, RSA-encrypts each with the parsed publicKey, encrypts
 * the JSON holding user_ci with them, and sends the three Base64 strings with sessionId. Any
 * earlier failure, such as an unparsable public key, is only logged, and nothing is sent.
 */
fun PartnerKeyExchange.sendUserInfo() {
    try {
        val userInfo = JSONObject()
        userInfo.put("user_ci", userCi)

        val key = ByteArray(32)
        val iv = ByteArray(16)
        SecureRandom().nextBytes(key)
        SecureRandom().nextBytes(iv)

        val defaultValue = CryptoUtil.DEFAULT_VALUE

        val publicKey = CryptoUtil.parsePublicKey(this.publicKey)
        // Base64.DEFAULT wraps its output, so line separators are removed to send each value as
        // one line.
        val secretKey = android.util.Base64.encodeToString(CryptoUtil.rsaEncrypt(publicKey, key), android.util.Base64.DEFAULT).replace(System.lineSeparator(), "")
        val secretIv = android.util.Base64.encodeToString(CryptoUtil.rsaEncrypt(publicKey, iv), android.util.Base64.DEFAULT).replace(System.lineSeparator(), "")

        val encryptedBytes = CryptoUtil.aesEncrypt(key, iv, userInfo.toString().toByteArray())
        val encryptedData = Base64.toBase64String(encryptedBytes)

        sendSessionData(secretKey, secretIv, sessionId, encryptedData)
    }
    catch (e: Exception) {
        Log.e("GhcHealthData", e.message!!)
    }
}
