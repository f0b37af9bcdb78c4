/*
 * Declares the remote operations as suspending calls that each report their outcome as a Result:
 * text encryption, byte and document signing, device id, token, signature and certificate
 * retrieval, settings, request submission, form posting, entry removal and file download.
 */
package unnamed

public interface RemoteDataSource {
    public suspend fun encryptText(
        publicKey: String,
        dataToEncrypt: String,
        scKey: String
    ): Result<String>
    public suspend fun signBytes(
        dataToSign: ByteArray,
        keyIndex: String,
        scKey: String
    ): Result<String>
    public suspend fun signDocument(
        dataToSign: String,
        keyIndex: String,
        scKey: String
    ): Result<String>
    public suspend fun fetchDeviceId(): Result<String>
    /**
     * The parameter names line up as a chain: a device id leads to a token, and a token to a
     * signature.
     */
    public suspend fun fetchToken(deviceId: String): Result<String>
    public suspend fun fetchSignature(token: String): Result<String>
    /**
     * Because signatureHex defaults to null, callers can request a certificate with only a device
     * id.
     */
    public suspend fun fetchCertificate(
        deviceId: String,
        signatureHex: String? =
            null
    ): Result<String>
    public suspend fun fetchSettings(): Result<RsaKeyData>
    /**
     * The RsaKeyData argument has the same type that fetchSettings returns.
     */
    public suspend fun submitRequest(
        data: String,
        rsaKeyData: RsaKeyData
    ): Result<KeyMaterial>
    public suspend fun postForm(
        requestId: String,
        scenario: String,
        data: Map<String, String> =
            emptyMap(),
    ): Result<String>
    public suspend fun removeEntry(deviceId: String, requestId: String): Result<Unit>
    public suspend fun downloadFile(publicKey: String, fileName: String): Result<ByteArray>
}
