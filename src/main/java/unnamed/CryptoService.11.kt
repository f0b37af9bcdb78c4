package unnamed

import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LostDeviceUnlockResultData

// This excerpt holds the FCM token refresh and lost-device unlock flows of the service. It uses these members declared elsewhere in the class:
// private suspend fun requestPushTokenUpdate(s: String, s1: String)
// private suspend fun loadPushToken(): String?
// private suspend fun storeFcmToken(s: String)
// private suspend fun loadWalletId(): String
class CryptoService(
    private val keyDerivationEngine: KeyDerivationEngine,
    private val secureKeyStore: SecureKeyStore,
    @JvmField val remoteSource: WalletApi,
    private val credentialCache: CredentialCache,
    private val firebasePushTokenProvider: PushTokenProvider,
    private val localSecretStore: LocalSecretStore,
    private val credentialLocalStore: CredentialLocalStore
) : MobileIdService {
    override suspend fun refreshMobileIdFcmToken(): Result<Unit> = try {
        val pushToken = loadPushToken()
        // Nothing to register without a token
        if (pushToken.isNullOrEmpty()) {
            Result.success(Unit)
        } else {
            val walletId = loadWalletId()
            requestPushTokenUpdate(walletId, pushToken)
            storeFcmToken(pushToken)
            Result.success(Unit)
        }
    } catch (t: Throwable) {
        Result.failure(ThrowableMapper.toError(t))
    }

    override suspend fun requestLostDeviceUnlock(
        userId: String,
        nonce: String
    ): Result<LostDeviceUnlockResult> = try {
        val response: LostDeviceUnlockResultData = remoteSource.unlockLostDevice(userId, nonce).getOrThrow()
        Result.success(LostDeviceUnlockResultMapper.toDomain(response))
    } catch (t: Throwable) {
        Result.failure(ThrowableMapper.toError(t))
    }
}
