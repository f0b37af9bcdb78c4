/*
 * Declares the suspend crypto operations of the wallet's secure data layer: RSA key generation,
 * combined RSA/AES encryption and decryption, AES-256 with a Base64 key and IV, auth-token hashing
 * and ECDSA verification. Every method reports its outcome through a Result.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import unnamed.CustomerData
import unnamed.RsaKeyData2

interface SecureDataSource {
    suspend fun generateRsaKeys(): Result<RsaKeyData2>
    /**
     * This overload decrypts with a generated key pair into CustomerData, while the next takes
     * Base64 random data and returns plain text.
     */
    suspend fun decryptRsaAes(base64EncryptData: String, rsaKeyData: RsaKeyData2): Result<CustomerData>
    suspend fun decryptRsaAes(base64EncryptData: String, base64RandomData: String): Result<String>
    /**
     * didDocument defaults to null, so callers may omit it.
     */
    suspend fun encryptRsaAes(plainText: String, didDocument: String? = null): Result<String>
    suspend fun generateAuthTokenHash(authToken: String): Result<String>
    suspend fun verifyEcdsa(origin: String, sign: String): Result<Unit>
    suspend fun generateRandomInitialVector(): Result<String>
    suspend fun decryptAes256(
        base64EncryptData: String,
        base64SecretKey: String,
        base64SecretInitialVector: String,
    ): Result<String>
    suspend fun encryptAes256(
        plainText: String,
        base64SecretKey: String,
        base64SecretInitialVector: String,
    ): Result<String>
    /**
     * Unlike encryptAes256, this takes raw bytes instead of a String.
     */
    suspend fun encryptAes256AndClear(
        plainBytes: ByteArray,
        base64SecretKey: String,
        base64SecretInitialVector: String,
    ): Result<String>
}
