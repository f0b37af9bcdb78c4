/*
 * Private helpers read device details from deviceInfoDataSource, cryptoProvider and
 * fcmTokenProvider, and realNameVerification passes verification data to
 * agreementApi.registerDevice. FCM token handling falls back twice: a null token becomes an
 * STLbgcz value, and a blank one becomes fcmTokenProvider.fallbackToken(). The chosen token then
 * goes to eventLogger.verifyDigest before it is returned.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.DeviceInfoDataSource

class Aes256Cipher(
    private val agreementApi: SafeWalletApi,
    private val cryptoProvider: AuthContext,
    private val deviceInfoDataSource: DeviceInfoDataSource,
    private val fcmTokenProvider: FcmTokenProvider,
    private val eventLogger: DigestVerifier
) : DeviceRegistrar {

    /**
     * Passes all fourteen arguments unchanged and in the same order to
     * agreementApi.registerDevice, and returns that call's result.
     */
    private suspend fun realNameVerification(
        transactionId: String,
        m5: String,
        privateKeyBase64: String,
        signatureBase64: String,
        userName: String,
        phoneNumber: String,
        phoneTelecom: Int,
        birthDate: String,
        sex: String,
        foreignerYn: String,
        userDi: String,
        inputHash: String,
        layerId: String,
        licenseData: String
    ): RealNameVerificationResult {
        val result = agreementApi.registerDevice(
            transactionId,
            m5,
            privateKeyBase64,
            signatureBase64,
            userName,
            phoneNumber,
            phoneTelecom,
            birthDate,
            sex,
            foreignerYn,
            userDi,
            inputHash,
            layerId,
            licenseData
        )
        // Only the result's runtime class name is logged, not its contents.
        AppLogger.info("realNameVerification success resultType=${result::class.simpleName}")
        return result
    }

    private fun getModelName(): String = deviceInfoDataSource.getModelName()

    /**
     * An empty or whitespace-only id from cryptoProvider is replaced by the value STLbgcz.STLbgdn
     * returns.
     */
    private fun getNonBlankDeviceId(): String = cryptoProvider.getDeviceId().ifBlank {
        STLbgcz.STLbgdn(1841889951, byteArrayOf(), 1048920242, false)
    }

    private fun getDeviceNickname(): String = deviceInfoDataSource.getDeviceNickName()

    private fun getDeviceDefaultName(): String = deviceInfoDataSource.getDeviceDefaultName()

    private fun getDefaultPlatformTag(): String = STLbgcz.STLbgdn(-635659481, byteArrayOf(), -1780396672, false)

    private fun getOsVersion(): String = deviceInfoDataSource.getOsVersion()

    /**
     * Only null is replaced here; a blank token passes through and is handled by
     * getAndStoreFcmTokenOrFallback.
     */
    private suspend fun getFcmToken(): String = fcmTokenProvider.getToken()
        ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, byteArrayOf(), false)

    private suspend fun getAndStoreFcmTokenOrFallback(): String {
        // A blank value, including a blank null-fallback, is replaced by fallbackToken() before
        // being stored and returned.
        val token = getFcmToken().ifBlank { fcmTokenProvider.fallbackToken() }
        storeOnboardingFcmToken(token)
        return token
    }

    private suspend fun storeOnboardingFcmToken(token: String) {
        val result = eventLogger.verifyDigest(
            STLbgcz.STLbgdw(-1118428576, 1529550504, -1710714518, byteArrayOf(), -1757353009, false),
            token
        )
        // A false result only logs a warning; getAndStoreFcmTokenOrFallback still returns the
        // token.
        if (!result) {
            AppLogger.warn(STLbgcz.STLbgdt(byteArrayOf(), 1071716762, 785500431, 2061750067, -878524426, false))
        }
    }
}
