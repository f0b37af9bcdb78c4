/*
 * Relays identity and certificate requests to two remote sources and collects device details such
 * as model, names, OS version, identifier and push token. Each remote call unwraps its result with
 * getOrThrow, so a failure reaches the caller as an exception. Two server settings are read once
 * into companion fields.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.local.datasource.DeviceDataSource

class CryptoService(
    @JvmField val chainGateway: RemoteDataSource2,
    @JvmField val remoteSource: WalletApi2,
    @JvmField val deviceContext: DeviceContext,
    @JvmField val deviceDataSource: DeviceDataSource,
    @JvmField val deviceIdProvider: TextSource,
) : MobileIdService2 {

    /**
     * Both values are taken from the server config when the companion initialises, so later config
     * changes are not picked up.
     */
    companion object {
        @JvmField
        val certifiedDid: String = ServerTypeHolder.getServerConfig().certifiedApplicationServiceDid

        @JvmField
        val blockChainNodeUrl: String = ServerTypeHolder.getServerConfig().mobileDrivingLicenceBlockChainNodeUrl
    }

    /**
     * Runs two calls in order: it looks up a certificate for certifiedDid at blockChainNodeUrl,
     * then sends plainText with that certificate and returns the second result. If the lookup
     * fails, the second call is never made.
     */
    @Throws(CryptoException::class)
    private suspend fun encryptRsaAesWithDidDocument(plainText: String): String {
        // The remaining parameter of the lookup keeps its default value
        val certificate = chainGateway.fetchCertificateWithDefaults(certifiedDid, blockChainNodeUrl).getOrThrow()
        return chainGateway.fetchCertificate(plainText, certificate).getOrThrow()
    }

    @Throws(ApiException::class)
    private suspend fun verifyIdentify(identity: String, code: String): String {
        return remoteSource.fetchChallenge(identity, code).getOrThrow()
    }

    @Throws(ApiException::class)
    private suspend fun realNameVerification(name: String, idNumber: String, dateOfBirth: String, phone: String, address: String, email: String, gender: Int, bankCode: String, accountNo: String, cardNo: String, issueDate: String, expiryDate: String, issuer: String, purpose: String): RealNameVerificationResult {
        // All fourteen values are forwarded in the same order. Most are Strings, so a swapped
        // argument would still compile.
        return remoteSource.submitRequest(name, idNumber, dateOfBirth, phone, address, email, gender, bankCode, accountNo, cardNo, issueDate, expiryDate, issuer, purpose).getOrThrow()
    }

    private fun getDeviceModel(): String = deviceDataSource.getModelName()

    private fun getDeviceIdentifier(): String {
        // The identifier is read on every call and is not cached.
        var deviceId = deviceContext.currentContext().readDeviceId()
        // Fall back to a fixed identifier when none is available
        if (deviceId.isBlank()) {
            deviceId = StringDecoder.decode(310972387, -452215478, -1365001813, byteArrayOf(), 2085110648, false)
        }
        return deviceId
    }

    private fun getDeviceNickName() = deviceDataSource.getDeviceNickName()

    private fun getDeviceDefaultName() = deviceDataSource.getDeviceDefaultName()

    private fun getPlatform() = StringDecoder.decode(byteArrayOf(), -925485276, 799045880, 943209415, 1289873498, false)

    private fun getOsVersion() = deviceDataSource.getOsVersion()

    private suspend fun getFcmToken(): String {
        val token = deviceIdProvider.fetchToken()
        // Only a null token is replaced. A blank token is returned as it is, unlike the blank
        // check in getDeviceIdentifier.
        return token ?: StringDecoder.decode(-387222131, 1343958439, 338597023, byteArrayOf(), false)
    }
}
