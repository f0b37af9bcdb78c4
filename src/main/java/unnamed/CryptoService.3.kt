package unnamed

class CryptoService(
    @JvmField val chainGateway: RemoteDataSource2,
    @JvmField val apiClient: CredentialStore
) : MobileIdService2 {

    // Pairs the encrypted value with the initial vector used to produce it.
    @Throws(EncryptionException::class)
    private suspend fun encryptAes256(bytesToEncrypt: ByteArray): Result<Pair<String, String>> {
        val secret = getSecretKey()
        val iv = generateRandomInitialVector()
        val encryptedPin = chainGateway.signBytes(bytesToEncrypt, secret, iv)
        return encryptedPin.map { Pair(it, iv) }
    }

    // Returns the current FCM token only when it differs from the stored one.
    private suspend fun checkFcmTokenUpdated() = this.isFcmTokenUpdated()
        .takeIf { it.first }?.second

    private suspend fun isFcmTokenUpdated(): Pair<Boolean,String> {
        val fcmToken = getFcmToken()
        val fcmTokenStored = getStoredFcmToken()
        return !fcmToken.contentEquals(fcmTokenStored) to fcmToken
    }

    private suspend fun storeOnBoardingFcmToken(storedFcmToken: String) {
        apiClient.verifyToken(storedFcmToken)
    }
}
