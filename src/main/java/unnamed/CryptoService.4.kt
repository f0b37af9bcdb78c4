package unnamed

class CryptoService(
    @JvmField val chainGateway: RemoteDataSource2,
    @JvmField val apiClient: CredentialStore
) : MobileIdService2 {

    // Falls back to a default value when the token can't be loaded.
    private suspend fun loadOnBoardingFcmToken(): String {
        val deviceId: Result<String> = apiClient.fetchAccountId()
        return deviceId.getOrDefault(STLbgcz.STLbgds(-387222131, 1343958439, 338597023, ByteArray(0), false))
    }

    private suspend fun loadVpSubmitKey(): String {
        val deviceId: String = apiClient.fetchDeviceId().getOrThrow()
        return deviceId
    }

    // Returns the encrypted data paired with the IV used for it.
    private suspend fun encryptAes256(data: String): Result<Pair<String, String>> {
        val secretKey: String = getSecretKey()
        val iv: String = generateRandomInitialVector()
        val decryptedData: Result<String> = chainGateway.signDocument(data, secretKey, iv)
        return if (decryptedData.isSuccess) {
            val encryptedData: String = decryptedData.getOrThrow()
            Result.success(Pair(encryptedData, iv))
        } else {
            Result.failure(decryptedData.exceptionOrNull() ?: Exception())
        }
    }
}
