/*
 * Adapts RemoteDataSource2 onto CaSecureProvider: each override forwards its arguments to one
 * provider call and returns that call's Result unchanged. Only the injected provider is held, so
 * calls need no order.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local

import javax.inject.Inject
import unnamed.DecryptedData
import unnamed.RemoteDataSource2
import unnamed.RsaKeyData

/**
 * JvmField makes the provider a public Java field as well as an injected constructor property.
 */
class SecureDataSourceImpl @Inject constructor(
    @JvmField val secureProvider: CaSecureProvider
) : RemoteDataSource2 {

    // --- PROVIDER IMPLEMENTATIONS ---

    override suspend fun fetchDeviceId(): Result<String> = secureProvider.generateRandomInitialVector()

    override suspend fun fetchSignature(hexData: String): Result<String> =
        secureProvider.generateSha256HashHexString(hexData)

    override suspend fun fetchToken(data: String): Result<String> =
        secureProvider.generateAuthTokenHash(data)

    override suspend fun signBytes(data: ByteArray, key: String, iv: String): Result<String> =
        secureProvider.encryptAes256(data, key, iv)

    /**
     * Uses the String overload of encryptAes256, while signBytes uses the ByteArray overload with
     * the same key and IV strings.
     */
    override suspend fun signDocument(data: String, key: String, iv: String): Result<String> =
        secureProvider.encryptAes256(data, key, iv)

    override suspend fun fetchSettings(): Result<RsaKeyData> = secureProvider.generateRsaKeys()

    override suspend fun downloadFile(hexEncryptedMessage: String, privateKey: String): Result<ByteArray> =
        secureProvider.decryptRsaAes(hexEncryptedMessage, privateKey)

    /**
     * Unlike downloadFile, this passes the RsaKeyData object as the key to another decryptRsaAes
     * overload, yielding DecryptedData rather than bytes.
     */
    override suspend fun submitRequest(
        hexEncryptedMessage: String,
        hexInitialVector: RsaKeyData
    ): Result<DecryptedData> =
        secureProvider.decryptRsaAes(hexEncryptedMessage, hexInitialVector)

    override suspend fun fetchCertificate(text: String, certificatePem: String): Result<String> =
        secureProvider.encryptRsaAes(text, certificatePem)

    /**
     * ECDSA verification of the text against the public key reports its outcome only through the
     * Result, with Unit as the value.
     */
    override suspend fun removeEntry(text: String, publicKey: String): Result<Unit> =
        secureProvider.verifyEcdsa(text, publicKey)

    override suspend fun encryptText(hexEncryptedMessage: String, privateKey: String, hexInitialVector: String): Result<String> =
        secureProvider.decryptAes256(hexEncryptedMessage, privateKey, hexInitialVector)

    /**
     * requestDidDocument receives the private key, client certificate and form fields unchanged.
     */
    override suspend fun postForm(
        privateKey: String,
        clientCertificate: String,
        formFields: Map<String, String>
    ): Result<String> =
        secureProvider.requestDidDocument(privateKey, clientCertificate, formFields)
}
