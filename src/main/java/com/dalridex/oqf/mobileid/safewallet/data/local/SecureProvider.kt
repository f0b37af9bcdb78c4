/*
 * Declares suspend operations for random IV and RSA key generation, hashing, AES-256 and RSA/AES
 * encryption and decryption, ECDSA verification and DID document retrieval. Each one returns a
 * Result, so callers check success or failure instead of getting a raw value.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local

import unnamed.DecryptedPayload
import unnamed.RsaKeyData

/**
 * 보안 처리를 총괄하는 인터페이스
 */
interface SecureProvider {

    /*
     * ------------------------------------------------------------------------------------------------------------------------
     * Generate
     * ------------------------------------------------------------------------------------------------------------------------
     */

    /** 랜덤 초기화 벡터(IV) 생성 */
    suspend fun generateRandomInitialVector_IoAF18A() : Result<String>

    suspend fun generateAuthTokenHash_gIAlu_s(authToken: String) : Result<String>

    suspend fun generateSha256HashHexString_gIAlu_s(value: String) : Result<String>

    suspend fun generateRsaKeys_IoAF18A() : Result<RsaKeyData>

    /*
     * ------------------------------------------------------------------------------------------------------------------------
     * Encryption
     * ------------------------------------------------------------------------------------------------------------------------
     */
    suspend fun encryptAes256_BWLJW6A(plainText: ByteArray, base64SecretKey: String, base64SecretInitialVector: String) : Result<String>

    /**
     * String overload of the AES encryption above; in both, the key and IV are passed as Base64
     * strings.
     */
    suspend fun encryptAes256_BWLJW6A_2(plainText: String, base64SecretKey: String, base64SecretInitialVector: String) : Result<String>

    /**
     * didDocument defaults to null, so callers may leave it out.
     */
    suspend fun encryptRsaAes_0E7RQCE(plainText: String, didDocument: String? = null) : Result<String>

    /*
     * ------------------------------------------------------------------------------------------------------------------------
     * Decryption
     * ------------------------------------------------------------------------------------------------------------------------
     */
    suspend fun decryptAes256_BWLJW6A(base64EncryptData: String, base64SecretKey: String, base64SecretInitialVector: String) : Result<String>

    /**
     * There are two RSA/AES decryption paths: this one takes an RsaKeyData and returns a
     * DecryptedPayload, while the next takes Base64 random data and returns raw bytes.
     */
    suspend fun decryptRsaAes_0E7RQCE_2(base64EncryptData: String, rsaKeyData: RsaKeyData) : Result<DecryptedPayload>

    suspend fun decryptRsaAes_0E7RQCE(base64EncryptData: String, base64RandomData: String) : Result<ByteArray>


    /*
     * ------------------------------------------------------------------------------------------------------------------------
     * etc.
     * ------------------------------------------------------------------------------------------------------------------------
     */
    suspend fun verifyEcdsa_0E7RQCE(origin: String, sign: String): Result<Unit>

    /**
     * headers defaults to an empty map, so a call may pass only did and url.
     */
    suspend fun requestDidDocument_BWLJW6A(
        did: String,
        url: String,
        headers: Map<String, String> = emptyMap()
    ): Result<String>
}
